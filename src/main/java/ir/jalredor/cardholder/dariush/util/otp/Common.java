/*
 * Declares the callback that receives a text message body as a code.
 */
package ir.jalredor.cardholder.dariush.util.otp;

public interface Common {

    interface OTPListener {
        void onOTPReceived(String otp);

    }

}
