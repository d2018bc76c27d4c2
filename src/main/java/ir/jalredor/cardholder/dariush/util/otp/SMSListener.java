/*
 * Receives SMS broadcasts and forwards the body of the first message PDU to whichever listener is
 * currently bound through the static bindListener and unbindListener methods.
 */
package ir.jalredor.cardholder.dariush.util.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSListener extends BroadcastReceiver {
    /**
     * Static, so every receiver instance forwards to the same listener; it stays bound until
     * unbindListener is called.
     */
    private static Common.OTPListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pduArray;
        SmsMessage sms;
        Bundle myBundle = intent.getExtras();
        if (myBundle != null)
            pduArray = (Object[]) myBundle.get("pdus");
        else
            pduArray = new Object[0];

        if (pduArray != null && pduArray.length > 0) {
            // Only the first PDU is decoded, so a message split into several parts arrives cut
            // down to its first part.
            sms = SmsMessage.createFromPdu((byte[]) pduArray[0]);
            if (mListener != null)
                mListener.onOTPReceived(sms.getMessageBody());
        }
    }

    public static void bindListener(Common.OTPListener listener) {
        mListener = listener;
    }

    public static void unbindListener() {
        mListener = null;
    }
}
