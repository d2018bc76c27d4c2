/*
 * Lets the user type a 16-digit bank card number into four four-digit fields, plus a national code
 * when needed, and registers that card as a loyalty card with the server. Text watchers move focus
 * forward as each field fills and back as it empties. Once the second field changes, the first
 * eight digits are checked for a bank logo. The insert button checks the joined number and the
 * national code, then sendRequestRegisterLoyalCard builds a signed request and hands the call to
 * PresenterRegisterLoyalCard. The presenter's callbacks show a message dialog and hide the
 * progress overlay, and dialogOnClickListener later dismisses that dialog.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogInsertLoyalCardBinding;
import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.RequestRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.ResponseRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRegisterLoayalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomPopUpGenerator;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.BankCardRecognizer;
import ir.jalredor.cardholder.dariush.util.user.IsiPayUserRecognizer;
import ir.jalredor.cardholder.dariush.util.user.NationalCodeChecker;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Shown inside the navigation host. It listens for its own insert button and implements
 * IDialogShowAllMessage, so every message dialog it opens reports back here to be dismissed.
 */
public class DialogInsterLoyalCard extends Fragment implements View.OnClickListener, IDialogShowAllMessage {
    /**
     * Set in onCreateView. Every later view access goes through it, so nothing may touch it before
     * the view is created.
     */
    private DialogInsertLoyalCardBinding mDataBinding;
    /**
     * Root view stored by initView. It is used as the navigation anchor in the back callback and
     * as the root where the progress views are found.
     */
    private View mView;

    private TextView txtProgress;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    /**
     * Assigned only in initProgressBar, which runs before any request is sent. hideProgressBar
     * cancels both, so it must not run before a request has started.
     */
    Animation animation, animationBlink;
    private DiscreteScrollView itemPicker;
    private List<CardList> cardLists;
    private InfiniteScrollAdapter infiniteAdapter;
    private int selectedPosition;
    private String selectedCardToken;
    private String selectedCardExToken;
    private RecyclerView recyclerInvoice;
    /**
     * Holds all sixteen digits once the fourth field is full, and is rebuilt on each button press.
     * sendRequestRegisterLoyalCard sends it as the PAN.
     */
    String cardNumber = "";
    /**
     * Holds the latest message dialog from a server callback; each new one replaces the last, and
     * dialogOnClickListener closes whichever is stored.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Each of these four strings copies the text of one field, written by that field's watcher.
     * The key listeners check them for "" to decide whether delete should move focus back.
     */
    String edt1Str = "";
    String edt2Str = "";
    String edt3Str = "";
    String edt4Str = "";

    /**
     * Updates the main icons for the club screen, then makes system back navigate forward to
     * fragmentClub using ManageBackAnimation's options instead of popping the stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentClub, getString(R.string.insertCard), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                NavOptions option = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentClub, null, option);
            }
        };
        // Tying the callback to the view lifecycle removes it when the view is destroyed. This is
        // also why it is only called from onViewCreated, after the view exists.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_insert_loyal_card, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initOnClicks();
        // Hides the national-code section when "pNc" is stored and "nc" is non-empty. For an
        // IsiPay user it also hides the section and copies "nc" into "pNc", so the stored value is
        // there on later checks. Otherwise the section is shown and the guideline moves to 0.7.
        if (Share.getInstance().retrieveString(getContext(), "pNc") != null && !"".equals(Share.getInstance().retrieveString(getContext(), "nc"))) {
            mDataBinding.ConstraintNationalCodeClub.setVisibility(View.GONE);
        } else if (IsiPayUserRecognizer.getInstance().isRegisterForIsiPay(getContext())) {
            mDataBinding.ConstraintNationalCodeClub.setVisibility(View.GONE);
            Share.getInstance().storeString(getContext(), "pNc", Share.getInstance().retrieveString(getContext(), "nc"));
        } else {
            mDataBinding.ConstraintNationalCodeClub.setVisibility(View.VISIBLE);
            mDataBinding.guideLineClubConstraint2.setGuidelinePercent(0.7F);
        }

        // initEditTexts runs last because it forces the keyboard open and focuses the first field
        // once everything else is set up.
        handleBackPress(getActivity());
        initEditTexts();
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A new unattached View is used only to get a window token when nothing has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initEditTexts() {
        // Forces the soft keyboard up so the user can start typing at once into the first field.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        mDataBinding.edt1.requestFocus();
        mDataBinding.edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edt1Str = s.toString();
                if (s.length() == 4) {
                    mDataBinding.edt2.requestFocus();
                } else if (s.length() == 0) {
                    edt1Str = "";
                }
            }
        });

        mDataBinding.edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edt2Str = s.toString();
                if (s.length() == 4) {
                    mDataBinding.edt3.requestFocus();
                } else if (s.length() == 0) {
                    mDataBinding.edt1.requestFocus();
                    edt2Str = "";
                }
                // With "1234" in edt1 and "56" typed here, the recognizer gets "123456". The
                // result "empty" means no bank matched that prefix.
                String logoName = BankCardRecognizer.getInstance().bankIconName(edt1Str + s.toString());
                if ("empty".equals(logoName)) {
                    mDataBinding.imgBankLogo.setImageDrawable(null);
                    // The card is rejected only when all eight digits are present. Shorter
                    // prefixes just clear the logo. Clearing edt2 re-enters this watcher with an
                    // empty text, which only refocuses edt1 and clears the logo, so the nested
                    // call doesn't loop.
                    if (s.length() == 4) {
                        CustomPopUpGenerator.getInstance().showPopUp(getContext(), getResources().getString(R.string.cardNotFound), mDataBinding.btnInsertNewCard);
                        mDataBinding.edt1.setText("");
                        mDataBinding.edt2.setText("");
                        mDataBinding.edt3.setText("");
                        mDataBinding.edt4.setText("");
                        mDataBinding.edt1.requestFocus();
                        mDataBinding.imgBankLogo.setImageDrawable(null);
                        edt1Str = "";
                    }
                } else {
                    // The drawable is looked up by the name the recognizer returns. getIdentifier
                    // gives 0 when no drawable has that name.
                    int resId = getResources().getIdentifier("ir.rentetro.cardholder.tavanaCard:drawable/" + logoName, null, null);
                    mDataBinding.imgBankLogo.setImageResource(resId);
                }
            }
        });

        mDataBinding.edt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edt3Str = s.toString();
                if (s.length() == 4) {
                    mDataBinding.edt4.requestFocus();
                } else if (s.length() == 0) {
                    mDataBinding.edt2.requestFocus();
                    edt3Str = "";
                }
            }
        });

        mDataBinding.edt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edt4Str = s.toString();
                if (s.length() == 4) {
                    hideKeyboard(getActivity());
                    cardNumber = edt1Str + edt2Str + edt3Str + edt4Str;
                } else if (s.length() == 0) {
                    edt4Str = "";
                    mDataBinding.edt3.requestFocus();
                    cardNumber = "";
                }
            }
        });

        // Deleting in a field that is already empty changes no text, so no watcher fires. This key
        // listener moves focus back instead. Returning false lets the field still handle the key
        // itself.
        mDataBinding.edt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (edt2Str.equals("")) {
                        mDataBinding.edt1.requestFocus();
                    }
                }
                return false;
            }
        });

        mDataBinding.edt3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (edt3Str.equals("")) {
                        mDataBinding.edt2.requestFocus();
                    }
                }
                return false;
            }
        });

        mDataBinding.edt4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (edt4Str.equals("")) {
                        mDataBinding.edt3.requestFocus();
                    }
                }
                return false;
            }
        });
    }

    private void initOnClicks() {
        mDataBinding.btnInsertNewCard.setOnClickListener(this);
    }

    /**
     * Undoes what initProgressBar did. It relies on the views and animations that initProgressBar
     * set.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Called once for each request. It looks up the overlay views again, reloads both animations,
     * and starts them repeating forever until hideProgressBar cancels them.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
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

    private void initView(View view) {
        mView = view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnInsertNewCard) {
            cardNumber = edt1Str + edt2Str + edt3Str + edt4Str;
            if (cardNumber.length() != 16) {
                CustomPopUpGenerator.getInstance().showPopUp(getContext(), getResources().getString(R.string.cardALengthShouldBeen16), mDataBinding.btnInsertNewCard);
            } else {
                // Same stored-code condition as onViewCreated. When it holds, no typed code is
                // checked.
                if (Share.getInstance().retrieveString(getContext(), "pNc") != null && !"".equals(Share.getInstance().retrieveString(getContext(), "nc"))) {
                    sendRequestRegisterLoyalCard();
                } else {
                    // validateMelliCode returns "" for a valid code; any other return is a message
                    // shown to the user.
                    String resultNationalCode = NationalCodeChecker.getInstance().validateMelliCode(mDataBinding.edtNationalCodeInsertCard.getText().toString(), getContext());
                    if ("".equals(resultNationalCode)) {
                        sendRequestRegisterLoyalCard();

                    } else {
                        CustomPopUpGenerator.getInstance().showPopUp(getContext(), resultNationalCode, mDataBinding.btnInsertNewCard);
                    }
                }
            }
        }
    }

    private void sendRequestRegisterLoyalCard() {
        // Shows the progress overlay before the request starts. Each callback below hides it
        // again, except when it returns early.
        initProgressBar(mView);
        // Callbacks are registered before the call is sent, so a response always has a listener.
        // Each one returns at once if the fragment has lost its context, so it doesn't use
        // resources after being detached.
        PresenterRegisterLoyalCard.getInstance().initRegisterLoyalCard(new IFRegisterLoayalCard.ViewRegisterLoyalCard() {
            @Override
            public void successRegisterLoyalCard(ResponseRegisterLoyalCard response) {
                if (getContext() == null) return;
                // A response code of 1 counts as success. Both outcomes show the server's info
                // text in the same notice dialog.
                if (response.getResponseCode() == 1) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), response.getResponseInfo(), getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice, DialogInsterLoyalCard.this);
                    // The typed code is saved as "pNc" only after a successful registration, so
                    // the check in onViewCreated can then hide the section.
                    if (mDataBinding.ConstraintNationalCodeClub.getVisibility() == View.VISIBLE) {
                        Share.getInstance().storeString(getContext(), "pNc", mDataBinding.edtNationalCodeInsertCard.getText().toString());
                    }
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), response.getResponseInfo(), getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice, DialogInsterLoyalCard.this);
                }
                hideProgressBar();
            }

            @Override
            public void errorRegisterLoyalCard(ErrorModel response) {
                if (getContext() == null) return;
                // Codes are compared as strings. "500" shows a connection message and returns
                // early.
                if ("500".equals(response.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice, DialogInsterLoyalCard.this);
                    hideProgressBar();
                    return;
                } else if ("401".equals(response.getResponseCode())) {
                    Share.getInstance().storeString(getContext(), "publicToken", null);
                    startActivity(new Intent(getContext(), ActivityRegisterByPhoneNumber.class));
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    getActivity().finish();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), response.getResponseMessage(), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, DialogInsterLoyalCard.this);
                }
                hideProgressBar();
            }

            @Override
            public void failRegisterLoyalCard() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger, DialogInsterLoyalCard.this);
                hideProgressBar();
            }
        });
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestRegisterLoyalCard requestRegisterLoyalCard = new RequestRegisterLoyalCard();
        requestRegisterLoyalCard.setLoyal_Type("ParsTamin");
        requestRegisterLoyalCard.setPAN(cardNumber);
        // Chooses the national code in this order: the visible field, then the stored "pNc", then
        // "nc".
        if (mDataBinding.ConstraintNationalCodeClub.getVisibility() == View.VISIBLE) {
            requestRegisterLoyalCard.setNationalCode(mDataBinding.edtNationalCodeInsertCard.getText().toString());
        } else if (Share.getInstance().retrieveString(getContext(), "pNc") != null && !"".equals(Share.getInstance().retrieveString(getContext(), "nc"))) {
            requestRegisterLoyalCard.setNationalCode(Share.getInstance().retrieveString(getContext(), "pNc"));
        } else {
            requestRegisterLoyalCard.setNationalCode(Share.getInstance().retrieveString(getContext(), "nc"));
        }
        // The same token goes in the request body and as the first argument of the API call. Its
        // expiry comes from "dateAndTimePublic".
        String publicToken = Share.getInstance().retrieveString(getContext(), "publicToken");
        requestRegisterLoyalCard.setToken(publicToken);
        requestRegisterLoyalCard.setTokenExpire(Share.getInstance().retrieveString(getContext(), "dateAndTimePublic"));
        Gson gson = new Gson();
        String jsonInString = gson.toJson(requestRegisterLoyalCard);
        // The signature is computed over the sorted bytes of the whitespace-free, lower-cased JSON body
        byte[] bytesRegisterLoyalCard = new byte[0];
        try {
            // For example, {"a": "B"} becomes {"a":"b"}, and its UTF-8 bytes are then sorted in
            // ascending order. Java always supports UTF-8, so the empty fallback array is never
            // actually signed.
            bytesRegisterLoyalCard = jsonInString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesRegisterLoyalCard);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encryptedRegisterLoyalCard = null;
        try {
            // If encodeByte throws, the signature stays null and is passed to the call as null.
            encryptedRegisterLoyalCard = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytesRegisterLoyalCard);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is only built here. PresenterRegisterLoyalCard runs it and routes the result to
        // the callbacks above.
        Call<ResponseRegisterLoyalCard> callRegisterLoyalCard = apiInterface.RegisterLoyalCard(publicToken, encryptedRegisterLoyalCard, requestRegisterLoyalCard);
        PresenterRegisterLoyalCard.getInstance().sendRequestRegisterLoyalCard(callRegisterLoyalCard);
    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }
}
