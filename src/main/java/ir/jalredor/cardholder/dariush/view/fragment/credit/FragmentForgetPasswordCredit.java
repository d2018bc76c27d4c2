/*
 * Screen where a user enters a national code and a new numeric password twice, and the code
 * submits them to a register endpoint for credit cards. On a tap of the register button,
 * validatePass checks the fields, and only then does sendRequestValidatePass show a progress
 * overlay, register callbacks with the presenter singleton and hand it the call. A successful
 * reply with cards stores the password and card list, then navigates to a destination chosen by
 * the "selectFragment" argument. Failures show a dialog that dialogOnClickListener closes. The nc
 * and selectedFragment values come from the arguments and are passed back on every navigation.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgForgetPassCreditBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.RequestPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomPopUpGenerator;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.NationalCodeChecker;
import ir.jalredor.cardholder.dariush.util.user.StoreCardList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;

public class FragmentForgetPasswordCredit extends Fragment implements View.OnClickListener, IDialogShowAllMessage {
    /**
     * Loaded in initProgressBar and cancelled in hideProgressBar, so it stays null until the first
     * request is sent.
     */
    Animation animation;
    Animation animationBlink;
    private DialogShowAllMessage dialogShowAllMessage;
    private NavOptions navOptions;
    private FrgForgetPassCreditBinding mDataBinding;
    private NavController navController;
    private View mView;
    /**
     * National code taken from the arguments; it is only forwarded in navigation bundles, while
     * the request reads the code from the input field.
     */
    private String nc;
    /**
     * Chooses the destination in gotoLoginFragment. It defaults to 0, which leads to the credit
     * screen.
     */
    private int selectedFragment;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_forget_pass_credit, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull throws if the fragment is not attached to an activity when its view is
        // created.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        // Back-press handling is bound to the view lifecycle, so it stops when this view is
        // destroyed.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());

        initOnClicks();
        manageEdts();
        // The root view is kept because the progress views are looked up in it later, when a
        // request starts.
        mView = view;

        // Single-top launch keeps a second copy of a destination from being stacked on top of
        // itself.
        navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)//block agin start
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)
                .build();

        // Throws if the fragment was opened without an arguments bundle; missing keys fall back to
        // "" and 0.
        nc = Objects.requireNonNull(getArguments()).getString("nc", "");
        selectedFragment = Objects.requireNonNull(getArguments()).getInt("selectFragment", 0);

    }

    private void manageEdts() {
        // All three fields open a numeric keyboard, and the password variation masks the typed
        // digits.
        mDataBinding.edtNationalCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mDataBinding.edtConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mDataBinding.edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private void initOnClicks() {
        mDataBinding.registerForgetPass.setOnClickListener(this);
        mDataBinding.discardForgetPass.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.registerForgetPass:
                // validatePass returns "" when every check passes and "fail" after it has shown a
                // popup, so a request is only sent for valid input.
                if ("".equals(validatePass())) {
                    sendRequestValidatePass();
                }
                break;
            case R.id.discardForgetPass:
                // Cancelling returns to the credit login screen with the same nc and
                // selectFragment values, so that screen gets back its context.
                Bundle bundle = new Bundle();
                bundle.putString("nc", nc);
                bundle.putInt("selectFragment", selectedFragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                navController.navigate(R.id.fragmentLoginCredit, bundle, navOptions);
                break;
        }
    }

    private void gotoLoginFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("nc", nc);
        bundle.putInt("selectFragment", selectedFragment);

        // Maps the argument to a destination: 0 to credit, 2 to wallet, 3 to refund and 6 to
        // coupon. Any other value, for example 1 or 4, goes to frgC.
        if (selectedFragment == 0) {
            //Credit
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(R.id.fragmentCredit, bundle, navOptions);
        } else if (selectedFragment == 2) {
            //Wallet
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(R.id.fragmentWallet, bundle, navOptions);
        } else if (selectedFragment == 3) {
            //Refund
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(R.id.fragmentRefund, bundle, navOptions);
        } else if (selectedFragment == 6) {
            //Coupon
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(R.id.fragmentCoupon, bundle, navOptions);
        } else {
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(R.id.frgC, bundle, navOptions);
        }
    }

    /**
     * Needs a prior initProgressBar call, since that call assigns these views and both animations.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        // Both animations are loaded again on each request and repeat without end until
        // hideProgressBar cancels them.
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

    private void sendRequestValidatePass() {
        initProgressBar(mView);
        // The callbacks are registered before the call is handed over, so the presenter already
        // has a receiver when the reply arrives.
        PresenterPrivateRegisterCredit.getInstance().initPrivateRegisterCredit(new IFPrivateRegisterCredit.ViewPrivateRegisterCredit() {
            @Override
            public void successPrivateRegisterCredit(ResponsePrivateRegisterCredit responsePrivateRegisterCredit) {
                // A null context means the fragment was detached while the request was pending, so
                // no UI work is done.
                if (getContext() == null) return;
                // Success needs a response code that parses to 1 and a non-empty card list. Code
                // "1" with no cards falls through to the message dialog. parseInt throws on a
                // non-numeric code.
                if (Integer.parseInt(responsePrivateRegisterCredit.getResponseCode()) == 1 &&
                        responsePrivateRegisterCredit.getCardLists().size() != 0) {
                    // The entered password is stored under "ps", and the card list is saved before
                    // navigating, so the next screen can read them.
                    Share.getInstance().storeString(getContext(), "ps",
                            String.valueOf(mDataBinding.edtPassword.getText()).toString());
                    StoreCardList.getInstance().storeValueToList(responsePrivateRegisterCredit.getCardLists(), getContext());
                    gotoLoginFragment();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + responsePrivateRegisterCredit.getResponseInfo(),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentForgetPasswordCredit.this);
                    hideProgressBar();
                }

                hideProgressBar();
            }

            @Override
            public void errorPrivateRegisterCredit(ErrorModel errorModel) {
                if (getContext() == null) return;
                // The code is compared as the string "500", which means a broken server
                // connection. Any other code shows the server's own message with an error title.
                if ("500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentForgetPasswordCredit.this);

                    hideProgressBar();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + errorModel.getResponseMessage(),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentForgetPasswordCredit.this);

                    hideProgressBar();
                }
            }

            @Override
            public void failPrivateRegisterCredit() {
                if (getContext() == null) return;
                // Called when no usable reply came back; a generic failure message is shown.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.failInOperation),
                        getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentForgetPasswordCredit.this);

                hideProgressBar();
            }
        });


        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());

        RequestPrivateRegisterCredit requestPrivateRegisterCredit = new RequestPrivateRegisterCredit();
        requestPrivateRegisterCredit.setConfirmPassword(Objects.requireNonNull(mDataBinding.edtPassword.getText()).toString());
        requestPrivateRegisterCredit.setPassword(Objects.requireNonNull(mDataBinding.edtPassword.getText()).toString());
        requestPrivateRegisterCredit.setNationalCode(Objects.requireNonNull(mDataBinding.edtNationalCode.getText()).toString());
        // The mobile number is not typed on this screen; it is read from the value stored earlier
        // under "phoneNumber".
        requestPrivateRegisterCredit.setMobileNumber(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "phoneNumber"));

        Gson gson = new Gson();
        // The request is serialized with Gson so its text can be turned into key bytes.
        String jsonString = gson.toJson(requestPrivateRegisterCredit);

        byte[] keyData = new byte[0];
        try {
            // Whitespace is removed, the text is lowercased and the UTF-8 bytes are sorted
            // ascending. The bytes then depend only on which characters occur, not on their order,
            // so "ba" and "ab" give the same array.
            keyData = jsonString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(keyData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Any exception here is only printed; the request is still built and sent.
            GenerateKeyHelper.getInstance().encodeByte("YOUR_API_KEY", keyData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is only created here; it is run by the presenter.
        Call<ResponsePrivateRegisterCredit> call = restClient.privateRegisterCredit(
                null,
                "YOUR_API_KEY",
                requestPrivateRegisterCredit);

        // The presenter runs the call and passes the outcome to one of the three callbacks
        // registered above.
        PresenterPrivateRegisterCredit.getInstance().sendRequestPrivateRegisterCredit(call);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a popup at the offending field and
     * stops. With a valid national code and password "123", only the four-digit password popup
     * appears.
     */
    private String validatePass() {
        String nationalCode = NationalCodeChecker.getInstance().validateMelliCode(
                Objects.requireNonNull(mDataBinding.edtNationalCode.getText()).toString(),
                getContext());

        // validateMelliCode returns an empty string for a valid code and otherwise the message to
        // show.
        if (!"".equals(nationalCode)) {
            CustomPopUpGenerator.getInstance().showPopUp(getContext(),
                    nationalCode,
                    mDataBinding.edtNationalCode);

            return "fail";
        }

        if (Objects.requireNonNull(mDataBinding.edtPassword.getText()).toString().length() < 4) {
            CustomPopUpGenerator.getInstance().showPopUp(getContext(),
                    getResources().getString(R.string.passIs4Digit),
                    mDataBinding.edtPassword);

            return "fail";
        }
        if (Objects.requireNonNull(mDataBinding.edtConfirmPassword.getText()).toString().length() < 4) {
            CustomPopUpGenerator.getInstance().showPopUp(getContext(),
                    getResources().getString(R.string.confirmPassIs4Digit),
                    mDataBinding.edtConfirmPassword);

            return "fail";
        }
        // The match is exact: "1234" against "12345" fails even though both pass the length
        // checks.
        if (!mDataBinding.edtPassword.getText().toString().equals(
                Objects.requireNonNull(mDataBinding.edtConfirmPassword.getText()).toString())) {
            CustomPopUpGenerator.getInstance().showPopUp(getContext(),
                    getResources().getString(R.string.passAndConfirmPassNotEquals),
                    mDataBinding.edtConfirmPassword);

            return "fail";
        }

        return "";
    }

    @Override
    public void dialogOnClickListener() {
        // The dialog exists only after a reply has been handled, so a click before that must not
        // dereference it.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }
}
