/*
 * Fetches a one-time-password configuration from the server, saves it in shared preferences and
 * draws a Code128 barcode built from the channel code, the account number and a six-digit TOTP.
 * onViewCreated loads the saved cards in initView and then calls sendRequestTaraBarcodeConfig,
 * which sends a signed request for the first card. On success the presenter callback stores the
 * config and calls generateBarcode. generateBarcode reads the config back, draws the barcode, and
 * posts a new request after the time-to-live, which repeats the cycle. Pending refreshes are
 * cancelled on back press and in onDestroyView. Error paths show a dialog that
 * dialogOnClickListener dismisses.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.warrenstrange.googleauth.GoogleAuthenticator;
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgTaraBarcodeGeneratorBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraRefreshToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.barcodeModels.Code128;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgTaraGenerateBarcode extends Fragment implements IDialogShowAllMessage {

    private FrgTaraBarcodeGeneratorBinding mDataBinding;
    private ImageView progressBar;
    private View mView;
    Animation animation, animationBlink;
    private FrameLayout progressBarHolder;
    private TextView txtProgress;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Holds the most recent config call; each refresh cycle replaces it.
     */
    private Call<ResponseTaraBarcodeConfig> callTAraBarcodeConfig;
    Call<ResponseTaraRefreshToken> call;

    private NavController navController;
    private List<CardList> cardLists;
    /**
     * Stays null until generateBarcode first succeeds. The try blocks around
     * removeCallbacksAndMessages catch the exception that arises before then.
     */
    private Handler handler;

    public void handleBackPress(FragmentActivity activity) {

        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.generateBarcode), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController authNavController = Navigation.findNavController(Objects.requireNonNull(getActivity()),
                        R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(authNavController);
                // After leaving for the wallet, any pending refresh is cleared so that no further
                // config request fires for this screen.
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);

                try {
                    handler.removeCallbacksAndMessages(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_tara_barcode_generator, container, false);

        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // initView must run first, because this request reads cardLists.get(0).
        sendRequestTaraBarcodeConfig(view);
        handleBackPress(requireActivity());
    }

    /**
     * Expects text of the form "Y/M/D h:m:s" in the Jalali calendar. It returns false only when
     * the parsed instant is earlier than the current time. Any split or parse failure returns
     * true.
     */
    private boolean checkExpireDateValidation(String expireDate) {
        try {
            String datePart = expireDate.split(" ")[0];
            String timePart = expireDate.split(" ")[1];
            int persianYear = Integer.parseInt(datePart.split("/")[0]);
            int persianMonth = Integer.parseInt(datePart.split("/")[1]);
            int persianDay = Integer.parseInt(datePart.split("/")[2]);
            int persianHour = Integer.parseInt(timePart.split(":")[0]);
            int persianMinute = Integer.parseInt(timePart.split(":")[1]);
            int persianSecond = Integer.parseInt(timePart.split(":")[2]);
            PersianDate persianDate = new PersianDate()
                    .initJalaliDate(persianYear, persianMonth, persianDay, persianHour, persianMinute, persianSecond);

            if (System.currentTimeMillis() > persianDate.getTime()) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }

        return true;
    }

    private void generateBarcode() {
        try {
            // Sets the system property named for the authenticator library's random-number
            // provider to the first registered SHA1PRNG provider. If no provider is registered,
            // indexing [0] throws. The catch then skips everything, so no barcode is drawn and no
            // refresh is scheduled.
            System.setProperty("com.warrenstrange.googleauth.rng.algorithmProvider", Security.getProviders("SecureRandom.SHA1PRNG")[0].getName());
            // TARA_TIME_TO_LIVE is used directly as the TOTP step in milliseconds, so a stored
            // 30000 gives 30-second steps. The same value is used as the refresh delay below.
            final GoogleAuthenticatorConfig config = new GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
                    .setTimeStepSizeInMillis(Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "TARA_TIME_TO_LIVE"))
                    .setWindowSize(Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "TARA_WINDOWS_SIZE")).build();
            final GoogleAuthenticator gAuth = new GoogleAuthenticator(config);
            // getTotpPassword returns an int, so leading zeros are lost; padLeft restores them,
            // turning 4213 into "004213".
            String code = padLeft(String.valueOf(gAuth.getTotpPassword(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "TARA_SECRET_KEY"))), 6, '0');
            int channelCode = Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "TARA_CHANNEL_CODE");
            String accountNumber = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "TARA_ACCOUNT_NUMBER");
            // The parts are joined as plain strings. For example, channel 12, account "0011223344"
            // and code "004213" give "120011223344004213".
            String barcode = channelCode + accountNumber + code;
            drawBarcode(barcode);// channel code, then account number, then the OTP
            // refresh the config (and so the barcode) once the OTP time step has passed
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    sendRequestTaraBarcodeConfig(mView);
                }
            }, Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "TARA_TIME_TO_LIVE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims cp, then prepends z until the length reaches len. For "42", 6, '0', the loop passes
     * while len is 6, 5, 4 and 3, adding four zeros to give "000042". A longer input only triggers
     * a toast and is returned unchanged, without truncation.
     */
    public String padLeft(String cp, int len, char z) {
        cp = cp.trim();
        if (cp.length() > len) {
            Toast.makeText(requireActivity(), "invalid len " + cp.length() + "/" + len, Toast.LENGTH_SHORT).show();
        }
        StringBuilder builder = new StringBuilder(len);
        // Post-decrement compares the old value of len before reducing it, which is why exactly
        // len minus cp.length() characters are added.
        while (len-- > cp.length()) {
            builder.append(z);
        }
        builder.append(cp);
        return builder.toString();
    }

    /**
     * Draws the barcode at the full screen width and a quarter of the screen height. A 1080×2340
     * display gives a 1080×585 bitmap.
     */
    private void drawBarcode(String barcode) {
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Code128 code128 = new Code128(requireActivity());
        code128.setData(barcode);
        Bitmap bitmap = code128.getBitmap(width, height / 4);
        mDataBinding.imgBarcode.setImageBitmap(bitmap);
    }

    /**
     * Starts rotate and blink animations with infinite repeat on the overlay views.
     * hideProgressBar hides the overlay and cancels both animations.
     */
    private void initProgressBar(View v) {
        progressBar = v.findViewById(R.id.progress);
        txtProgress = v.findViewById(R.id.txtProgress);
        progressBarHolder = v.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initView(View view) {
        mView = view;
        // The request only ever uses index 0, so the saved list must hold at least one card.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    private void sendRequestTaraBarcodeConfig(View view) {
        IFTaraBarcodeConfig.ViewTaraBarcodeConfig viewTaraBarcodeConfig = new IFTaraBarcodeConfig.ViewTaraBarcodeConfig() {
            @Override
            public void successTaraBarcodeConfig(ResponseTaraBarcodeConfig responseObject) {
                // A response can arrive after the fragment is detached; returning early here
                // avoids the requireNonNull calls below throwing.
                if (getContext() == null) {
                    return;
                }
                // All values are stored before generateBarcode runs, because it reads them back
                // from preferences rather than from responseObject.
                Share.getInstance().storeInteger(Objects.requireNonNull(getContext()), "TARA_CHANNEL_CODE", responseObject.getChannelCode());
                Share.getInstance().storeInteger(Objects.requireNonNull(getContext()), "TARA_WINDOWS_SIZE", responseObject.getTotpWindowSize());
                Share.getInstance().storeInteger(Objects.requireNonNull(getContext()), "TARA_TIME_TO_LIVE", responseObject.getTotpTimeToLive());
                Share.getInstance().storeString(Objects.requireNonNull(getContext()), "TARA_SECRET_KEY", responseObject.getSecretKey());
                Share.getInstance().storeString(Objects.requireNonNull(getContext()), "TARA_EXPIRE_TIME", responseObject.getExpirationTime());
                generateBarcode();
            }

            @Override
            public void errorTaraBarcodeConfig(ErrorModel errorBody) {
                if (getContext() == null) {
                    return;
                }
                // The dialog is kept in a field so that dialogOnClickListener can dismiss it.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken),
                        getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraGenerateBarcode.this);
            }

            @Override
            public void failTaraBarcodeConfig() {
                // requireContext throws when the fragment is detached, and this try block absorbs
                // that exception.
                try {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireContext(), getResources().getString(R.string.failInOperation),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraGenerateBarcode.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The presenter is a shared instance, so this fragment's callback is registered before the
        // call is sent to make the response reach it.
        PresenterTaraBarcodeConfig.getInstance().initTaraBarcodeConfig(viewTaraBarcodeConfig);
        RequestTaraBarcodeConfig requestTaraBarcodeConfig = new RequestTaraBarcodeConfig();
        requestTaraBarcodeConfig.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestTaraBarcodeConfig.setPan(cardLists.get(0).getPan());
        requestTaraBarcodeConfig.setTokenExpire(cardLists.get(0).getExpire());
        // The request carries the saved phone number, the first card's pan and expiry, and the
        // stored public token.
        requestTaraBarcodeConfig.setTaraGeneralToken(Share.getInstance().retrieveString(requireContext(), "TARA_PUBLIC_TOKEN"));
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String data = gson.toJson(requestTaraBarcodeConfig);
        // the request signature is computed over the sorted bytes of the whitespace-free, lower-cased JSON
        byte[] sortedBytes = new byte[0];
        try {
            sortedBytes = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            // Sorting makes the signed bytes independent of the order of characters in the JSON.
            // If the encoding throws, sortedBytes stays an empty array and is signed as is.
            Arrays.sort(sortedBytes);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }

        String encodeByte = null;
        try {
            // If encoding fails, encodeByte stays null and the request is still sent with it.
            encodeByte = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", sortedBytes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The first card's token and the computed signature go with the request body; the
        // presenter handles the response through the callback registered above.
        callTAraBarcodeConfig = apiInterface.taraBarcodeConfig(cardLists.get(0).getToken(), encodeByte, requestTaraBarcodeConfig);
        PresenterTaraBarcodeConfig.getInstance().sendRequestTaraBarcodeConfig(callTAraBarcodeConfig);
    }

    @Override
    public void dialogOnClickListener() {
        // dialogShowAllMessage is created only on the error paths, so it can still be null here.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Cancels the scheduled refresh so that sendRequestTaraBarcodeConfig does not run with
            // a destroyed view.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
