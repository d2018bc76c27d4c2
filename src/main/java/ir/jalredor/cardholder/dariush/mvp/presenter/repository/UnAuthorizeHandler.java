/*
 * Handles an unauthorized user in two ways. sendRequestLoginCredit logs in again in the
 * background, using the values stored under "phoneNumber", "nc" and "ps", and reports the outcome
 * to the caller's IFUnAuthorize. handleUnAuthorizeToLogin instead moves the user to the
 * login-credit screen. The handler keeps no state of its own. The login path depends on the shared
 * PresenterLoginCredit, whose registered view it replaces before sending.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFUnAuthorize;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.StoreCardList;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import retrofit2.Call;

public class UnAuthorizeHandler {

    private static final UnAuthorizeHandler ourInstance = new UnAuthorizeHandler();

    public static UnAuthorizeHandler getInstance() {
        return ourInstance;
    }

    private UnAuthorizeHandler() {
    }

    public void sendRequestLoginCredit(Context context, IFUnAuthorize ifUnAuthorize) {
        // Registering this anonymous view replaces any view that the shared PresenterLoginCredit
        // held, so that screen will not see this reply. It must happen before the send below.
        PresenterLoginCredit.getInstance().initLoginCredit(new IFLoginCredit.ViewLoginCredit() {
            @Override
            public void successLoginCredit(ResponseLoginCredit responseLoginCredit) {
                /* check user response code */
                if (Integer.valueOf(responseLoginCredit.getResponseCode()) == 1) {
                    StoreCardList.getInstance().storeValueToList(responseLoginCredit.getCardLists(), context);
                    ifUnAuthorize.successUnAuthorize();
                } else {
                    ifUnAuthorize.errorUnAuthorize(responseLoginCredit.getResponseInfo());
                }
            }

            @Override
            public void errorLoginCredit(ErrorModel errorModel) {
                // A server-side error is reduced to its message text before it reaches the caller.
                ifUnAuthorize.errorUnAuthorize(errorModel.getResponseMessage());
            }

            @Override
            public void failLoginCredit() {
                ifUnAuthorize.failUnAuthorize();
            }
        });
        // The credentials are read from Share at call time, so they reflect the values last saved
        // there.
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(context);
        RequestLoginCredit requestLoginCredit = new RequestLoginCredit();
        requestLoginCredit.setMobileNumber(Share.getInstance().retrieveString(context, "phoneNumber"));
        requestLoginCredit.setNationalCode(Share.getInstance().retrieveString(context, "nc"));
        requestLoginCredit.setPassword(Share.getInstance().retrieveString(context, "ps"));
        /* To pass request to byte array */
        String json = new Gson().toJson(requestLoginCredit);
        // Starts empty so that data is still defined if encoding throws.
        byte[] data = new byte[0];
        try {
            // The JSON has all whitespace removed and is lowercased. Its UTF-8 bytes are then
            // sorted in ascending order: for the text "ba", the bytes 98 and 97 become 97 and 98.
            data = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Any exception is only printed, and the request is still built and sent.
            GenerateKeyHelper.getInstance().encodeByte("YOUR_API_KEY", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is built with null as its first argument and the same key string used above.
        // Sending it through the presenter makes the reply reach the view registered earlier.
        Call<ResponseLoginCredit> call = apiInterface.loginCredit(null, "YOUR_API_KEY", requestLoginCredit);
        PresenterLoginCredit.getInstance().sendRequestLoginCredit(call);
    }

    /**
     * This method handle user unauthorized and then send them back to login page...
     */
    public void handleUnAuthorizeToLogin(FragmentActivity activity, int selectedFragment) {
        // Navigation.findNavController throws IllegalStateException if the activity has no
        // NavController for this id.
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController); // For animations
        Bundle bundle = new Bundle();
        bundle.putString("nc", Share.getInstance().retrieveString(activity.getApplicationContext(), "nc"));
        // The caller's fragment number travels in the bundle together with the stored "nc" value.
        bundle.putInt("selectFragment", selectedFragment);
        navController.navigate(R.id.fragmentLoginCredit, bundle, navOptions);
    }
}
