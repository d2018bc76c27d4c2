/*
 * Runs one fingerprint authentication with the platform FingerprintManager and reports a match to
 * the IFFingerPrintHelper given at construction. If the fingerprint permission is missing,
 * startAuth returns silently without scanning; otherwise the system calls back into this object. A
 * successful read triggers onSuccessFinger and a non-matching finger shows a short toast. Errors
 * and help messages are ignored, so the caller gets no signal for them.
 */
package ir.jalredor.cardholder.dariush.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.view.fragment.credit.storeList.IFFingerPrintHelper;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private IFFingerPrintHelper mCallBackIF;

    public FingerprintHandler(Context mContext, IFFingerPrintHelper mCallBackIF) {
        context = mContext;
        this.mCallBackIF = mCallBackIF;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        // A new signal is made for each call but not kept, so nothing outside this method can
        // cancel the scan later.
        CancellationSignal cancellationSignal = new CancellationSignal();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(context, "عدم مطابقت اثر انگشت", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        mCallBackIF.onSuccessFinger();
    }

    private void update(String t) {
        Activity act = (Activity) context;
        TextView tv = act.findViewById(R.id.forgetPass);
        tv.setText(t);
    }
}
