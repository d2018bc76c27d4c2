/*
 * Builds a Retrofit implementation of APIInterface for the base address in URL, backed by an
 * OkHttp client whose SSLContext trusts a key store holding the single certificate parsed from a
 * raw resource, with 60-second timeouts and basic logging. createAdapter runs its steps in order:
 * parse the certificate, make an empty key store, make the trust manager factory, then the TLS
 * context, the client, the logging client and Retrofit. Each later step is guarded by a null check
 * on an object made before it, so when one of those objects cannot be created the method returns
 * null; caught exceptions are only printed. A successful build is also kept in the static
 * REST_CLIENT.
 */
package ir.jalredor.cardholder.dariush.util.retrofit;

import android.content.Context;

import ir.jalredor.cardholder.dariush.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit client whose TLS trust comes only from the certificate in R.raw.jalredor.
 */
public class RestClientSSL {

    /**
     * Holds the last interface built by createAdapter; a failed build returns null without
     * clearing it, so it can still hold an earlier client.
     */
    public static APIInterface REST_CLIENT;

    // Rest adapter for retrofit
    public static String URL= "https://api.service.example/api/";

    // Singleton
    private static RestClientSSL mRestClientSSL = null;

    private RestClientSSL() {
    }

    public static RestClientSSL getInstance() {
        if (mRestClientSSL == null) {
            mRestClientSSL = new RestClientSSL();
        }
        return mRestClientSSL;
    }

    /**
     * Delegates to createAdapter, so every call parses the certificate again and builds new
     * clients rather than reusing REST_CLIENT.
     */
    public APIInterface getRestClient(Context context) {
        return createAdapter(context);
    }

    public APIInterface createAdapter(final Context context) {
        // load CAs from an InputStream
        // (could be from a resource or ByteArrayInputStream or ...)
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        InputStream caInput = context.getResources().openRawResource(R.raw.jalredor);
        // ca stays null when the factory is missing or parsing fails, and that null is what
        // reaches setCertificateEntry below.
        Certificate ca = null;
        if (cf != null) {
            try {
                ca = cf.generateCertificate(caInput);
            } catch (CertificateException e) {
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

// Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(keyStoreType);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        if (keyStore != null) {
            try {
                // An empty store must be initialised by load(null, null) before
                // setCertificateEntry accepts an entry.
                keyStore.load(null, null);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }
        if (keyStore != null) {
            try {
                // The alias only names the entry inside this in-memory store.
                keyStore.setCertificateEntry("ca", ca);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }

// Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = null;
        try {
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (tmf != null) {
            try {
                tmf.init(keyStore);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }

// Create an SSLContext that uses our TrustManager
        SSLContext context_ssl = null;
        try {
            context_ssl = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (context_ssl != null && tmf != null) {
            try {
                // Null key managers mean no client certificate is offered, and a null SecureRandom
                // lets the provider pick its default source.
                context_ssl.init(null, tmf.getTrustManagers(), null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }

        OkHttpClient client = null;
        if (context_ssl != null) {
            // Replacing the socket factory changes which server certificates are accepted, while
            // the client's other settings stay at OkHttp's defaults.
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(context_ssl.getSocketFactory())
                    .build();
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient loggingClient = null;
        if (client != null) {
            // newBuilder keeps the base client's socket factory and adds the timeouts and the
            // logger, which at BASIC level logs request and response lines without headers or
            // bodies.
            loggingClient = client.newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();
        }
        Retrofit retrofit = null;
        if (loggingClient != null) {
            // Retrofit requires a base URL that ends in a slash, as URL does, and relative
            // endpoint paths in APIInterface resolve against it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(URL)
                    .client(loggingClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        if (retrofit != null) {
            REST_CLIENT = retrofit.create(APIInterface.class);
        }
        else {
            return  null;
        }
        return REST_CLIENT;
    }
}
