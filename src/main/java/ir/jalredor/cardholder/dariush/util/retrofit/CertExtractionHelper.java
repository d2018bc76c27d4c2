/*
 * Parses an X.509 certificate from the raw resource isipaymentcertapi into an empty in-memory key
 * store and reads its public key. It also loads the asset isi.jks with a fixed password to read
 * the public and private key under the alias jalredorKey, and reads a named asset into a String.
 * The two key methods catch their checked exceptions, print the stack trace and return normally,
 * while getJSONFileFromAsset passes its IOException to the caller. The methods share no state, so
 * they can be called in any order.
 */
package ir.jalredor.cardholder.dariush.util.retrofit;

import android.content.Context;
import android.content.res.AssetManager;

import ir.jalredor.cardholder.dariush.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class CertExtractionHelper {

    // Singleton
    private static CertExtractionHelper mCertExtraction = null;

    private CertExtractionHelper() {
    }

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CertExtractionHelper getInstance() {
        if (mCertExtraction == null) {
            mCertExtraction = new CertExtractionHelper();
        }
        return mCertExtraction;
    }



    public void extractFromCert(Context context) {

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        // The stream is opened before the factory check, so both the finally block and the else
        // branch close it.
        InputStream caInput = context.getResources().openRawResource(R.raw.isipaymentcertapi);
        if (cf != null) {
            try {
                Certificate ca = cf.generateCertificate(caInput);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                if (keyStore != null) {
                    // Loading with a null stream creates an empty store, and a key store must be
                    // loaded before setCertificateEntry will accept an entry.
                    keyStore.load(null, null);
                    keyStore.setCertificateEntry("jalredorKey", ca);


                    //get public key
                    Certificate certificate = keyStore.getCertificate("jalredorKey");
                    PublicKey publicKey = certificate.getPublicKey();
                }
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } finally {
                try {
                    caInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                caInput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void extractKeys(Context context) throws UnrecoverableKeyException {
        KeyStore keyStore = null;
        InputStream fis = null;
        try {
            //Get file
            fis = context.getAssets().open("isi.jks");
            //KeyStore is where certificates are stored

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // This one password unlocks both the store and the "jalredorKey" entry's protection.
            char[] password = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();

            // A file not in the KeyStore.getDefaultType() format, or a password that does not
            // match, makes load throw one of the exceptions caught below.
            keyStore.load(fis, password);

            //get public key
            Certificate certificate = keyStore.getCertificate("jalredorKey");
            // If the store holds no jalredorKey entry, getCertificate returns null and this line
            // throws a NullPointerException, which none of the catch blocks handle.
            PublicKey publicKey = certificate.getPublicKey();

            //get private key
            KeyStore.ProtectionParameter passwordProtection = new KeyStore.PasswordProtection(password);
            // The cast assumes the alias holds a private key entry together with its certificate
            // chain.
            KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) keyStore
                    .getEntry("jalredorKey", passwordProtection);
            PrivateKey privateKey = pkEntry.getPrivateKey();

        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } finally {
            // fis is still null when open failed, so only a stream that was opened is closed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sizes the buffer from available(), fills it with a single read call, then decodes the bytes
     * with the platform default charset; a name with no matching asset makes open throw
     * IOException to the caller.
     */
    public String getJSONFileFromAsset(String jsonFileName, Context context) throws IOException {

        AssetManager manager = context.getAssets();
        InputStream file = manager.open(jsonFileName);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        return new String(formArray);
    }
}
