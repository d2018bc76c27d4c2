/*
 * Runs a screen where the user picks a feedback category from a spinner, types a message and sends
 * it to a server. onCreateView inflates the data-binding layout and adds a layout listener that
 * hides the top image and the spinner while the soft keyboard is open. onViewCreated wires the
 * spinner, the send button and a back-press callback. A click that passes validation makes
 * sendRequestOpinion build a RequestSuggest from the text, the chosen type and values read from
 * Share, register result callbacks with PresenterSendOpinion and then hand it the Retrofit call.
 * Each result shows a dialog and hides the progress overlay, which initProgressBar must have set
 * up first.
 */
package ir.jalredor.cardholder.dariush.view.fragment.publicSec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutBottomExit;
import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgSendOpinionBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.RequestSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFSendOpinion;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterSendOpinion;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.SimpleCustomPop;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.CustomAdapterSpinner;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;

public class FragnentSendOpinion extends Fragment implements View.OnClickListener,
        IDialogShowAllMessage {
    // key used for signing the request and sent as header to the service
    private static final String API_KEY = "YOUR_API_KEY";

    String[] opinionTypes = {"انتقاد", "پیشنهاد", "اشکال در برنامه", "پیشنهاد ویژگی جدید"};
    private FrgSendOpinionBinding mDataBinding;
    private NavController navController;
    Animation animation;
    Animation animationBlink;
    private FrameLayout progressBarHolder;
    private TextView txtProgress;
    private ImageView progressBar;
    private View mView;
    private DialogShowAllMessage dialogShowAllMessage;
    private DialogShowAllMessage dialogShowMessage;
    /**
     * Starts as the code for spinner position 0, so a message sent before any selection event
     * still carries a type that matches the first entry of opinionTypes.
     */
    private String selectedOpinionType = "CRITICISM";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_send_opinion,
                container, false);
        keyboardVisibility();
        return mDataBinding.getRoot();
    }

    /**
     * Remembers the last keyboard state seen by the layout listener. Because it starts false,
     * layout passes with the keyboard closed do nothing until it has opened once.
     */
    boolean isKeyboardShowing = false;

    /**
     * Frees vertical space for the message field while the keyboard is up by collapsing the header
     * image and the spinner row with GONE, then restores both when it closes.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened == true) {
            mDataBinding.imgTop.setVisibility(View.GONE);
            mDataBinding.constraintSpinnerSendOpinion.setVisibility(View.GONE);
        } else {
            mDataBinding.imgTop.setVisibility(View.VISIBLE);
            mDataBinding.constraintSpinnerSendOpinion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered on every layout pass of the root view. It compares the visible window frame with
     * the full root height to infer whether the keyboard is open, and calls
     * onKeyboardVisibilityChanged only when that state flips.
     */
    private void keyboardVisibility() {
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        mDataBinding.root.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mDataBinding.root.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // Example: with a root height of 2000 px the threshold is 300. A visible
                        // bottom of 1200 gives a keypad height of 800, so the keyboard is treated
                        // as open. A bottom of 1950 gives 50, so it is treated as closed.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                onKeyboardVisibilityChanged(true);
                            }
                        } else {
                            // keyboard is closed
                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }
                    }
                });
    }

    /**
     * handle back press button and actions
     *
     * @param requireActivity
     */
    public void handleBackPress(FragmentActivity requireActivity) {
        // Lets the shared helper adjust the drawer and toolbar for this screen's title before the
        // back callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer
                (R.id.hostFrg2, getString(R.string.sendOpinion),
                        getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) getActivity()).fragmentFinder();
            }
        };


        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. getViewLifecycleOwner only works once a view exists, so this must run from
        // onViewCreated or later.
        requireActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTextChangeListener();
        initSpinner();
        // mView must be set before any click reaches sendRequestOpinion, because the progress
        // overlay is looked up from this view.
        mView = view;
        mDataBinding.sendOpinion.setOnClickListener(this);
        // requireNonNull makes a detached fragment fail here rather than later inside
        // handleBackPress.
        handleBackPress(Objects.requireNonNull(getActivity()));
    }

    /**
     * The listener is attached before the adapter is set, so the selection event that setting the
     * adapter may fire is not missed.
     */
    private void initSpinner() {
        mDataBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position maps onto the order of opinionTypes: 0, 1 and 2 give the first three
                // types, and any other index gives NEW_FEATURE. Reordering that array changes what
                // is sent.
                if (i + 1 == 1) {
                    selectedOpinionType = "CRITICISM";
                } else if (i + 1 == 2) {
                    selectedOpinionType = "SUGGEST";
                } else if (i + 1 == 3) {
                    selectedOpinionType = "BUG_REPORT";
                } else {
                    selectedOpinionType = "NEW_FEATURE";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The adapter shows opinionTypes in array order, and the index mapping in onItemSelected
        // depends on that order.
        CustomAdapterSpinner adapter = new CustomAdapterSpinner(getContext(), opinionTypes);
        mDataBinding.spinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled. Other ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.sendOpinion:
                if (checkValidationMessage()) {
                    sendRequestOpinion();
                }
                break;
            default:
                break;
        }
    }

    //method sending Opinions
    private void sendRequestOpinion() {
        // Shows the progress overlay before the presenter is set up. Every callback below hides it
        // again.
        initProgressBar(mView);
        PresenterSendOpinion.getInstance().initSendOpinion
                (new IFSendOpinion.ViewSendOpinion() {
                    @Override
                    public void successSendOpinion(ResponseSuggest response) {
                        // A null context means the fragment is detached, so no dialog or view
                        // change is attempted.
                        if (getContext() == null) return;
                        // Success shows the server's responseInfo text. Closing that dialog calls
                        // MainActivity.fragmentFinder instead of this fragment's
                        // dialogOnClickListener, and the message field is then cleared.
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage
                                (getContext(), response.getResponseInfo() + "",
                                        getResources().getString(R.string.notice),
                                        R.drawable.back_top_dialogs_notice, () -> {
                                            ((MainActivity) getActivity()).fragmentFinder();
                                        }
                                );
                        hideProgressBar();
                        mDataBinding.edtMessage.setText("");
                    }

                    @Override
                    public void errorSendOpinion(ErrorModel errorModel) {
                        if (getContext() == null) return;
                        // Response code "500" gets a fixed connection-broken text styled as a
                        // notice. Any other code shows the server's message styled as an error.
                        // Both dialogs use this fragment as their click listener.
                        if ("500".equals(errorModel.getResponseCode())) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage
                                    (getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "",
                                            getResources().getString(R.string.notice),
                                            R.drawable.back_top_dialogs_notice, FragnentSendOpinion.this
                                    );
                            hideProgressBar();
                        } else {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage
                                    (getContext(), errorModel.getResponseMessage() + "",
                                            getResources().getString(R.string.error),
                                            R.drawable.back_top_dialogs_danger, FragnentSendOpinion.this
                                    );
                            hideProgressBar();
                        }
                    }

                    @Override
                    public void failSendOpinion() {
                        if (getContext() == null) return;
                        // Reached when the call itself fails, with no server response to show, so
                        // a generic failure text is used.
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage
                                (getContext(), getResources().getString(R.string.failInOperation) + "",
                                        getResources().getString(R.string.error),
                                        R.drawable.back_top_dialogs_danger, FragnentSendOpinion.this
                                );
                        hideProgressBar();
                    }
                });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        // The overlay is started a second time here. initProgressBar reloads both animations and
        // replaces the fields, so hideProgressBar cancels only the latest pair.
        initProgressBar(mView);
        RequestSuggest requestSuggest = new RequestSuggest();
        // The raw text is sent as typed. Validation only checked that it was not empty.
        requestSuggest.setSuggestMessage(Objects.requireNonNull(mDataBinding.edtMessage.getText()).toString());
        requestSuggest.setSuggestType(String.valueOf(selectedOpinionType));
        // Values saved earlier under these Share keys fill the request. publicToken is not part of
        // the body and is passed to the API call instead.
        String publicToken = Share.getInstance()
                .retrieveString(Objects.requireNonNull(getContext()), "publicToken");
        requestSuggest.setTokenExpire(Share.getInstance()
                .retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));
        requestSuggest.setMobile(Share.getInstance()
                .retrieveString(Objects.requireNonNull(getContext()), "phoneNumber"));
        requestSuggest.setNationalCode(Share.getInstance()
                .retrieveString(Objects.requireNonNull(getContext()), "nc"));

        // The request body is serialized to JSON so that its bytes can be prepared for encodeByte
        // below.
        String modelToJson = new Gson().toJson(requestSuggest);

        // Starts as an empty array, so if encoding throws, encodeByte receives zero bytes instead
        // of null.
        byte[] bytesOfMessageAsciiTypeAndLowerCase = new byte[0];
        try {
            // Whitespace is stripped, the text is lower-cased and encoded as UTF-8, and the bytes
            // are then sorted. The result depends only on which bytes occur, not on field order in
            // the JSON.
            bytesOfMessageAsciiTypeAndLowerCase = modelToJson.
                    replaceAll("\\s", "").
                    toLowerCase().getBytes("UTF-8");
            Arrays
                    .sort(bytesOfMessageAsciiTypeAndLowerCase);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {
            // Exceptions from the helper are printed and swallowed, so the request below is still
            // sent.
            GenerateKeyHelper.getInstance().encodeByte(API_KEY,
                    bytesOfMessageAsciiTypeAndLowerCase);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is built here but only executed when the presenter receives it.
        Call<ResponseSuggest> sendOpinion = apiInterface.suggest(
                publicToken,
                API_KEY,
                requestSuggest);

        PresenterSendOpinion.getInstance().sendRequestSendOpinion(sendOpinion);
    }

    /**
     * Rejects only a completely empty field. A message made of spaces passes, although spaces are
     * stripped later for encodeByte.
     */
    private boolean checkValidationMessage() {
        if (mDataBinding.edtMessage.getText().length() < 1) {
            showCustomPopUp(getResources().getString(R.string.sendOpinionMessageLength));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the validation text in a popup anchored below the spinner that bounces in, zooms out
     * and dismisses itself.
     */
    private void showCustomPopUp(String result_code) {
        final SimpleCustomPop simpleCustomPop = new SimpleCustomPop(getContext(), result_code);
        simpleCustomPop.gravity(Gravity.BOTTOM)
                .anchorView(mDataBinding.spinner)
                .alignCenter(true)
                .showAnim(new BounceTopEnter())
                .dismissAnim(new ZoomOutBottomExit())
                .autoDismiss(true)
                .show();
    }

    private void editTextChangeListener() {
        mDataBinding.edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    //Progress bar

    private void hideProgressBar() {
        // Assumes initProgressBar already ran. The views and animations are null until then.
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks up the overlay views from the given root view and loads fresh rotate and blink
     * animations that repeat without end until hideProgressBar cancels them.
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

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
        // A local NavController taken from the activity's nav_host_fragment is used here. It
        // shadows the field of the same name.
        NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()),
                R.id.nav_host_fragment);
        navController.navigate(R.id.hostFrg2,
                null,
                ManageBackAnimation.getInstance().receiveNavInstance(navController));
    }
}
