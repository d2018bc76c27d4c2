/*
 * Shows the user's active wallets in a horizontal, looping picker. For the wallet in focus it
 * fetches tokens, creates the wallet on the server when missing, and routes taps on that wallet's
 * action buttons. On view creation it loads the stored card list, requests the active wallets and
 * a set of help and merchant URLs, and registers an exit prompt for back presses. Each request
 * method builds a body from the first stored card and preference values, signs a normalized form
 * of its JSON, and hands the Retrofit call to a singleton presenter whose callbacks update views,
 * preferences and the readiness flags that onClick checks.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.jalredor.cardholder.dariush.App;
import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgWalletBinding;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestCreateKeramatWallet;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.WalletList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseIsRegisterTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponsePublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetActiveWallets;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCreateWallet;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterGetActiveWallets;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatCreateWallet;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterWalletList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGoToTop;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Acts as the click listener for every wallet action button, as the item-change listener of the
 * wallet picker, and as the button listener passed to each error dialog it opens, so one instance
 * receives all three kinds of events.
 */
public class FragmentWallet extends Fragment implements View.OnClickListener, DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>, IDialogShowAllMessage {
    /**
     * Root view kept from onViewCreated; toasts are anchored to it and sendRequestWalletUrls binds
     * the progress overlay from it.
     */
    private View mView;
    private FrgWalletBinding mDataBinding;
    private NavController navController;
    /**
     * Recognized wallets in the order the server listed them, rebuilt on each successful
     * active-wallet response. The picker adapter and the indicator dots are both built from this
     * list, so a real picker position is also a dot index.
     */
    private ArrayList<WalletList> walletLists = new ArrayList<>();
    /**
     * Loaded once in initView from shared preferences. Every request method reads element 0 for
     * the session token, token expiry, PAN and names, so the list must hold at least one card or
     * get(0) throws.
     */
    private List<CardList> cardLists ;
    /**
     * Wraps the wallet adapter so the picker loops endlessly; its adapter positions are not list
     * indices and must go through getRealPosition before indexing walletLists.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Each call field holds the most recent Retrofit call of its kind, overwritten whenever that
     * request is sent again, so that onDestroy can cancel it.
     */
    private Call<ResponseKeramatDefault> call;
    private Call<ResponseIsRegisterKeramat> call2;
    private Call<ResponseIsRegisterTara> callTara;
    private Call<ResponseCreateWalletTara>callCreateWalletTara;
    private Call<ResponsePublicTokenTara> callPublicTokenTara;
    private Call<ResponseGetActiveWallets> callGetActiveWallets;
    private Call<ResponseCreateWalletTop> callCreateWalletTop;
    private Call<ResponseCreateWalletDaily> callCreateWalletDaily;
    private Call<ResponseWalletUrls> callWallerUrls;
    private Call<ResponseTopGeneralToken> callTopGeneralToken;
    Call<ResponseDailyWalletToken> callDailyWalletToken;

    private DiscreteScrollView itemPicker;
    private FrameLayout progressBarHolder;
    /**
     * Most recent error dialog; dialogOnClickListener dismisses it. Opening another message dialog
     * replaces this reference.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    private ImageView progressBar;
    private TextView txtProgress;
    /**
     * Rotation for the spinner and blink for its caption, created with infinite repeat in
     * initProgressBar and cancelled in hideProgressBar.
     */
    Animation animation;
    Animation animationBlink;
    /**
     * The URL fields start empty and are filled by sendRequestWalletUrls from titled entries; a
     * help or store tap before that response parses an empty string.
     */
    private String TaraMerchantUrl = "";
    private String DailyMerchantUrl = "";
    private String TaraTutorialVideo = "";
    private String DailyTutorialVideo = "";
    private String TopTutorialVideo = "";
    private String TopPurchaseUrl = "";
    private String TopMerchantUrl = "";
    private String KeramatMerchantUrl = "";
    private String KeramatTutorialVideo = "";
    DialogGoToTop dialogGoToTop;
    /**
     * One dot per walletLists entry at the same index, rebuilt by makeCirclesByCardListSize and
     * highlighted by onCurrentItemChanged.
     */
    ArrayList<ImageView> indicatorImageViews = new ArrayList<>();
    /**
     * True once the Top token response reports an existing wallet or Top creation succeeds; Top
     * actions in onClick do nothing while it is false. Only a failed Top creation sets it back to
     * false.
     */
    private boolean isCreateTopWallet = false;
    /**
     * Set when the Daily token arrives and checked before opening Daily charge; nothing in this
     * class clears it.
     */
    private boolean isDailyTokenReceived = false;
    /**
     * Set when Tara creation succeeds and checked before opening Tara charge; nothing in this
     * class clears it.
     */
    private boolean isTaraWalletCreated = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.frg_wallet, viewGroup, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before the requests: it loads cardLists and configures itemPicker,
        // and both the request builders and the active-wallet callback use them.
        initView(view);
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
        // The active-wallet request is started before the URL request, yet only
        // sendRequestWalletUrls binds and shows the progress overlay; the hideProgressBar in every
        // callback relies on those views having been bound.
        sendRequestGetActiveWallets();
        sendRequestWalletUrls(mView);
        // requireActivity throws if the fragment is not attached, which cannot happen this deep in
        // onViewCreated.
        handleBackPress(requireActivity());
    }

    /**
     * Registers a back-press callback that replaces the default back navigation with an exit
     * confirmation for as long as this fragment's view exists.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {
        // Enabled from creation, so every back press while the view exists opens the exit dialog
        // instead of popping the navigation stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DialogGeneratorHelper.getInstance().shareDialogExitApp((FragmentWallet.this).getActivity(),new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {
                       // finishAffinity finishes this activity and every activity below it in the
                       // task with the same affinity, so confirming leaves the app rather than
                       // returning to an earlier screen.
                       getActivity().finishAffinity();
                    }
                });
            }
        };

        // Tied to the view lifecycle owner, the callback is removed automatically when the view is
        // destroyed, and a recreated view registers a fresh one without stacking duplicates.
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Resets every dot's background to the empty circle; the highlight is applied to the
     * background layer, separate from the empty image each dot gets at creation, so clearing the
     * background is enough to unhighlight.
     */
    private void clearCircles() {
        for (int i = 0; i < indicatorImageViews.size(); i++) {
            indicatorImageViews.get(i).setBackgroundResource(R.drawable.circle_empty);
        }
    }

    /**
     * Rebuilds the dot row from scratch: the list and the container are emptied first, so a
     * repeated active-wallet response replaces the dots instead of appending more.
     */
    private void makeCirclesByCardListSize() {
        indicatorImageViews.clear();
        mDataBinding.dots.removeAllViews();
        for (int i = 0; i < walletLists.size(); i++) {
            ImageView disc = new ImageView(getContext());
            // The 15 by 15 values are raw pixels, not density-independent units. With 2 px margins
            // each dot takes 19 px of width, so three wallets give a 57 px wide row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            layoutParams.setMargins(2, 2, 2, 2);
            disc.setLayoutParams(layoutParams);
            indicatorImageViews.add(disc);
            disc.setImageResource(R.drawable.circle_empty);
            mDataBinding.dots.addView(disc);
        }
        // With exactly one wallet there is nothing to page between, so the whole dot row is
        // hidden.
        if (walletLists.size() == 1){
            mDataBinding.dots.setVisibility(View.GONE);

        }
    }

    private void initView(View view) {
        mView = view;
        // Looks up the controller of the activity's main nav host, shared with the destinations
        // onClick navigates to; requireNonNull throws if the fragment is detached.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        initOnClicks();
        itemPicker = mView.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        // Registering this fragment makes onCurrentItemChanged fire for each focused wallet, which
        // is what triggers the per-wallet requests.
        itemPicker.addOnItemChangedListener(this);
        // Items settle in 150 ms, and the transformer shrinks off-center items to 95 percent so
        // the focused card stands out.
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.95f).build());
        // Read once per view creation and not refreshed later, so all requests made by this view
        // use the card data present when it was created.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }


    /**
     * Every action button of every wallet panel shares this fragment as listener; onClick tells
     * them apart by view id.
     */
    private void initOnClicks() {
        mDataBinding.keramatRemain.setOnClickListener(this);
        mDataBinding.keramatCharge.setOnClickListener(this);
        mDataBinding.TransactionList.setOnClickListener(this);
        mDataBinding.keramatStoreList.setOnClickListener(this);
        mDataBinding.keramatHelp.setOnClickListener(this);
        mDataBinding.moneyBack.setOnClickListener(this);
        mDataBinding.keramatReqPass.setOnClickListener(this);
        mDataBinding.taraRemain.setOnClickListener(this);
        mDataBinding.taraCharge.setOnClickListener(this);
        mDataBinding.taraMakeBarcode.setOnClickListener(this);
        mDataBinding.TransactionListTara.setOnClickListener(this);
        mDataBinding.taraMoneyBack.setOnClickListener(this);
        mDataBinding.taraStoreList.setOnClickListener(this);
        mDataBinding.taraHelp.setOnClickListener(this);
        mDataBinding.topRemain.setOnClickListener(this);
        mDataBinding.topCharge.setOnClickListener(this);
        mDataBinding.topReqPass.setOnClickListener(this);
        mDataBinding.topMoneyBack.setOnClickListener(this);
        mDataBinding.topHelp.setOnClickListener(this);
        mDataBinding.topServices.setOnClickListener(this);
        mDataBinding.dailyRemain.setOnClickListener(this);
        mDataBinding.dailyCharge.setOnClickListener(this);
        mDataBinding.dailyReqPass.setOnClickListener(this);
        mDataBinding.dailyMoneyBack.setOnClickListener(this);
        mDataBinding.dailyHelp.setOnClickListener(this);
        mDataBinding.dailyStoreList.setOnClickListener(this);
    }

    /**
     * Binds the overlay views from the given root, loads both animations and shows the overlay. It
     * is only called from sendRequestWalletUrls, so it runs once per view creation; the later
     * requests do not show the overlay again, but their callbacks still hide it.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Infinite repeat keeps the spinner turning and the caption blinking until hideProgressBar
        // cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);

    }

    /**
     * Requires initProgressBar to have run, since it dereferences the views and animations bound
     * there. Calling it again after the overlay is already hidden has no further effect, which
     * matters because every callback calls it.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();

    }

    /**
     * Fetches titled URLs for the help videos and merchant pages and stores them in the URL fields
     * that onClick opens. The progress overlay is shown before the request and hidden by whichever
     * callback fires.
     */
    private void sendRequestWalletUrls(View v) {
        initProgressBar(v);
        // The callback is registered with the presenter before the call is handed to it, so the
        // response reaches this handler.
        PresenterWalletUrls.getInstance().initWalletUrls(new IFWalletUrls.ViewWalletUrls() {
            @Override
            public void successWalletUrls(ResponseWalletUrls responseWalletUrls) {
                hideProgressBar();
                // Response code 1 is treated as success; any other code leaves the URL fields
                // untouched without a message.
                if (responseWalletUrls.getResponseCode() == 1) {
                    // Titles are matched exactly and case-sensitively. Unknown titles are skipped,
                    // and if a title repeats, the last entry wins. The entry titled
                    // WalletTutorialVideo feeds KeramatTutorialVideo.
                    for (int i =0; i<responseWalletUrls.getUrls().size(); i++ ){
                        if ( responseWalletUrls.getUrls().get(i).getTitle().equals("TaraTutorialVideo")){
                            TaraTutorialVideo = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("TaraMerchantUrl")){
                            TaraMerchantUrl = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("TopTutorialVideo")){
                            TopTutorialVideo = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("TopMerchantUrl")){
                            TopMerchantUrl = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("DailyTutorialVideo")){
                            DailyTutorialVideo = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("DailyMerchantUrl")){
                            DailyMerchantUrl = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("KeramatMerchantUrl")){
                            KeramatMerchantUrl = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("WalletTutorialVideo")){
                            KeramatTutorialVideo = responseWalletUrls.getUrls().get(i).getUrl();
                        }else if (responseWalletUrls.getUrls().get(i).getTitle().equals("TopPurchaseUrl")){
                            TopPurchaseUrl = responseWalletUrls.getUrls().get(i).getUrl();
                        }
                    }
                }
            }

            @Override
            public void errorWalletUrls(ErrorModel errorModel) {
                hideProgressBar();
                // The constant goes first so a null response code falls through to the generic
                // dialog instead of throwing. A 401 hands off to the shared unauthorized handler.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    // The response can arrive after the fragment has detached, when getContext is
                    // null and getResources would fail, so the dialog is skipped in that case.
                    if (getContext() != null) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                    }
                }
            }

            @Override
            public void failWalletUrls() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        // The body carries only the first card's token expiry and the application type constant.
        RequestWalletUrls requestWalletUrls = new RequestWalletUrls();
        requestWalletUrls.setTokenExpire(cardLists.get(0).getExpire());
        requestWalletUrls.setApplicationType(App.MobileCardHoldersAndroidType);
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestWalletUrls);
        String signature = null;
        // the request signature is built from the sorted bytes of the whitespace-free, lower-cased JSON body
        byte[] bytesOfMessage = new byte[0];
        try {
            // Whitespace is removed everywhere, including inside string values, before
            // lower-casing. For example {"a":"B c"} becomes {"a":"bc"}, whose bytes sorted give
            // four quote bytes, then the colon, a, b, c and the two braces.
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            // Java bytes are signed, so the UTF-8 bytes of non-ASCII characters (0x80 and above)
            // are negative and sort ahead of every ASCII byte.
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            // If encodeByte throws, signature stays null and the request below is still built and
            // sent with it.
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The session token of the first card and the signature travel alongside the body; the
        // call is kept in a field so onDestroy can cancel it.
        callWallerUrls = service.walletUrls(cardLists.get(0).getToken(), signature, requestWalletUrls);
        PresenterWalletUrls.getInstance().sendRequestWalletUrls(callWallerUrls);
    }

    /**
     * Asks whether the user is registered for the Keramat wallet, keyed by the national code and
     * mobile number from preferences, and when the server says not, chains straight into
     * sendRequestKeramatCreateWallet.
     */
    private void sendRequestIsRegisterKeramat(View view) {
        PresenterIsRegisterKeramat.getInstance().initIsRegisterKeramat(new IFIsRegisterKeramat.ViewIsRegisterKeramat() {
            @Override
            public void successIsRegisterKeramat(ResponseIsRegisterKeramat responseIsRegisterKeramat) {
                hideProgressBar();
                // Creation runs only when both the code is 1 and the exist flag is false; a
                // registered user or any other code just hides the overlay.
                if (responseIsRegisterKeramat.getResponseCode() == 1 && !responseIsRegisterKeramat.getExist()) {
                    sendRequestKeramatCreateWallet(mView);
                }
            }

            @Override
            public void errorIsRegisterKeramat(ErrorModel errorModel) {
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    if (getContext() != null) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                    }
                }
            }

            @Override
            public void failIsRegisterKeramat() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestIsRegisterKeramat requestIsRegisterKeramat = new RequestIsRegisterKeramat();
        requestIsRegisterKeramat.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // Every request body repeats the first card's token expiry, alongside the session token
        // sent with the call.
        requestIsRegisterKeramat.setTokenExpire(cardLists.get(0).getExpire());
        requestIsRegisterKeramat.setMobileNumber(Share.getInstance().retrieveString(getActivity(), "phoneNumber"));
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestIsRegisterKeramat);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        call2 = service.isRegisterKeramat(cardLists.get(0).getToken(), signature, requestIsRegisterKeramat);
        PresenterIsRegisterKeramat.getInstance().sendRequestIsRegisterKeramat(call2);
    }

    /**
     * Gets the Top general token and the credit and bon wage percentages, storing all three in
     * preferences under fixed keys. Top creation runs with that token when the wallet does not
     * exist yet; otherwise the Top actions are enabled directly.
     */
    private void sendRequestTopGeneralToken() {
        PresenterTopGeneralToken.getInstance().initTopGeneralToken(new IFTopGeneralToken.ViewTopGeneralToken() {
            @Override
            public void successTopGeneralToken(ResponseTopGeneralToken responseTopGeneralToken) {
                hideProgressBar();
                // Any exception here, such as a response without its data object, is swallowed:
                // nothing further is stored, creation is not attempted, isCreateTopWallet stays
                // unchanged and no message is shown.
                try {
                    Share.getInstance().storeString(getActivity(), "TOP_GENERAL_TOKEN", responseTopGeneralToken.getData().getToken());
                    Share.getInstance().storeString(getActivity(), "TOP_WAGE_CREDIT", responseTopGeneralToken.getWagePercentCr());
                    Share.getInstance().storeString(getActivity(), "TOP_WAGE_BON", responseTopGeneralToken.getWagePercentBon());
                    if (!responseTopGeneralToken.getIsExist()) {
                        // The freshly received token is passed in directly rather than read back
                        // from preferences.
                        sendRequestCreateWalletTop(responseTopGeneralToken.getData().getToken());
                    } else {
                        // The wallet already exists, so Top actions in onClick become available at
                        // once.
                        isCreateTopWallet = true;
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void errorTopGeneralToken(ErrorModel errorModel) {
                // This handler does not special-case 401; every error shows the connection
                // message.
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failTopGeneralToken() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        // The body carries the national code and token expiry, but no PAN or names.
        RequestTopGeneralToken requestTopGeneralToken = new RequestTopGeneralToken();
        requestTopGeneralToken.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        requestTopGeneralToken.setTokenExpire(cardLists.get(0).getExpire());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestTopGeneralToken);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callTopGeneralToken = service.sendRequestTopGeneralToken(cardLists.get(0).getToken(), signature, requestTopGeneralToken);
        PresenterTopGeneralToken.getInstance().sendRequestTopGeneralToken(callTopGeneralToken);
    }

    /**
     * Requests a Tara access code and stores it under TARA_PUBLIC_TOKEN when the response reports
     * success. The body is the same RequestCreateWalletTara object type, filled with the same
     * fields, as sendRequestTaraCreateWallet uses. No readiness flag depends on this response.
     */
    private void sendRequestTaraPublicToken() {
        PresenterPublicTokenTara.getInstance().initPublicTokenTara(new IFPublicTokenTara.ViewPublicTokenTara() {
            @Override
            public void successPublicTokenTara(ResponsePublicTokenTara responsePublicTokenTara) {
                hideProgressBar();
                // An unsuccessful response is dropped silently; only transport-level errors reach
                // the dialogs below.
                if (responsePublicTokenTara.getSuccess()) {
                    Share.getInstance().storeString(getActivity(), "TARA_PUBLIC_TOKEN", responsePublicTokenTara.getAccessCode());
                }
            }

            @Override
            public void errorPublicTokenTara(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    // Unlike most handlers here, the dialog shows the server's own message text
                    // rather than a fixed string.
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failPublicTokenTara() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestCreateWalletTara request = new RequestCreateWalletTara();
        request.setName(cardLists.get(0).getFirstName());
        request.setFamily(cardLists.get(0).getLastName());
        request.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        request.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        request.setTokenExpire(cardLists.get(0).getExpire());
        request.setPan(cardLists.get(0).getPan());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(request);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callPublicTokenTara = service.publicTokenTara(cardLists.get(0).getToken(), signature, request);
        PresenterPublicTokenTara.getInstance().sendRequestPublicTokenTara(callPublicTokenTara);

    }


    /**
     * Creates or confirms the Tara wallet using the first card's holder name and PAN plus the
     * phone number and national code from preferences. On success it stores the Tara token,
     * account number and wage percentage, and sets isTaraWalletCreated so Tara charge can open.
     */
    private void sendRequestTaraCreateWallet() {
        PresenterCreateWalletTara.getInstance().initCreateWalletTara(new IFCreateWalletTara.ViewCreateWalletTara() {
            @Override
            public void successCreateWalletTara(ResponseCreateWalletTara responseCreateWalletTara) {
                hideProgressBar();
                if (responseCreateWalletTara.getSuccess()) {
                    // These keys are written only here, so other screens that read them depend on
                    // this success path having run at least once.
                    Share.getInstance().storeString(getActivity(), "TARA_GENERAL_TOKEN", responseCreateWalletTara.getTaraGeneralToken());
                    Share.getInstance().storeString(getActivity(), "TARA_ACCOUNT_NUMBER", responseCreateWalletTara.getAccountNumber());
                    Share.getInstance().storeString(getActivity(), "TARA_WAGE_CREDIT", responseCreateWalletTara.getWagePercent());
                    isTaraWalletCreated = true;
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    // An unsuccessful response shows a fixed error toast and leaves
                    // isTaraWalletCreated as it was.
                    CustomToast.getInstance().show(getContext(), mView, inflater, "خطا در ایجاد کیف پول!");
                }
            }

            @Override
            public void errorCreateWalletTara(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failCreateWalletTara() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestCreateWalletTara request = new RequestCreateWalletTara();
        request.setName(cardLists.get(0).getFirstName());
        request.setFamily(cardLists.get(0).getLastName());
        request.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        request.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        request.setTokenExpire(cardLists.get(0).getExpire());
        request.setPan(cardLists.get(0).getPan());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(request);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callCreateWalletTara = service.createTaraWallet(cardLists.get(0).getToken(), signature, request);
        PresenterCreateWalletTara.getInstance().sendRequestCreateWalletTara(callCreateWalletTara);
    }

    /**
     * Loads the active wallets, maps known wallet ids to named entries, and rebuilds the picker
     * adapter and indicator dots from them. Changing the focused item then drives the per-wallet
     * requests through onCurrentItemChanged.
     */
    private void sendRequestGetActiveWallets() {
        PresenterGetActiveWallets.getInstance().initGetActiveWallets(new IFGetActiveWallets.ViewGetActiveWallets() {
            @Override
            public void successGetActiveWallets(ResponseGetActiveWallets responseGetActiveWallets) {
                hideProgressBar();
                if (responseGetActiveWallets.getResponseCode() == 1) {
                    // Clearing first makes each successful response replace the list instead of
                    // appending to it.
                    walletLists.clear();
                    for (int i = 0; i < responseGetActiveWallets.getWallets().size(); i++) {
                        // Only ids 2, 4 and 5 become entries, as TARA, TOP and DAILY in server
                        // order; other ids are skipped. For example ids 4, 3, 2 give the list TOP,
                        // TARA and two dots.
                        if (responseGetActiveWallets.getWallets().get(i).getWalletId() == 2) {
                            WalletList walletList = new WalletList();
                            walletList.setWalletName("TARA");
                            // requireContext throws if the fragment detached before the response
                            // arrived.
                            walletList.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
                            walletLists.add(walletList);
                        } else if (responseGetActiveWallets.getWallets().get(i).getWalletId() == 4) {
                            WalletList walletList = new WalletList();
                            walletList.setWalletName("TOP");
                            walletList.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
                            walletLists.add(walletList);
                        } else if (responseGetActiveWallets.getWallets().get(i).getWalletId() == 5) {
                            WalletList walletList = new WalletList();
                            walletList.setWalletName("DAILY");
                            walletList.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
                            walletLists.add(walletList);
                        }
                    }
                    // A new looping adapter is built on every response and replaces the previous
                    // one.
                    infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterWalletList(requireContext(), walletLists));
                    itemPicker.setAdapter(infiniteAdapter);
                    // Restores the last focused position, which onCurrentItemChanged saved as a
                    // raw adapter position in a static field on MainActivity; that value outlives
                    // this fragment, so returning to the screen lands on the same wallet.
                    if (MainActivity.StaticSelectedPositionWallet > -1)
                        itemPicker.scrollToPosition(MainActivity.StaticSelectedPositionWallet);
                    // The dots are rebuilt from the new walletLists so their count matches the
                    // wallets shown.
                    makeCirclesByCardListSize();
                    // The empty-state check uses the server list, not walletLists, so ids outside
                    // 2, 4 and 5 still count as wallets here.
                    if (responseGetActiveWallets.getWallets().size() == 0) {
                        mDataBinding.topLy.setVisibility(View.GONE);
                        mDataBinding.taraLy.setVisibility(View.GONE);
                        mDataBinding.noWallets.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void errorGetActiveWallets(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failGetActiveWallets() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        Log.e("3636", cardLists.get(0).getExpire());
        RequestGetActiveWallets request = new RequestGetActiveWallets();
        // The body carries only the token expiry; the session token identifies the user.
        request.setTokenExpire(cardLists.get(0).getExpire());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(request);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callGetActiveWallets = service.sendRequestGetActiveWallets(cardLists.get(0).getToken(), signature, request);
        PresenterGetActiveWallets.getInstance().sendRequestGetActiveWallets(callGetActiveWallets);
    }

    /**
     * Creates the Top wallet for the mobile number and national code in preferences. The Top
     * general token from sendRequestTopGeneralToken is sent as an extra call argument, so this
     * runs only after that token has arrived.
     */
    private void sendRequestCreateWalletTop(String token) {
        PresenterCreateWalletTop.getInstance().initCreateWalletTop(new IFCreateWalletTop.ViewCreateWalletTop() {
            @Override
            public void successCreateWalletTop(ResponseCreateWalletTop responseCreateWalletTop) {
                hideProgressBar();
                LayoutInflater inflater = getLayoutInflater();
                // Success enables Top actions and shows the server's message as a toast.
                if (responseCreateWalletTop.getIsSuccessStatus()) {
                    isCreateTopWallet = true;
                    CustomToast.getInstance().show(getContext(), mView, inflater, responseCreateWalletTop.getMessage());
                } else {
                    // Failure disables the Top actions and greys out their five labels and icons
                    // with a light grey colour and disabled icon resources; these views are not
                    // set back elsewhere in this class.
                    isCreateTopWallet = false;
                    mDataBinding.topReqPassTxt.setTextColor(Color.parseColor("#C4C4C4"));
                    mDataBinding.topReqPassImg.setImageResource(R.drawable.ic_top_icon_disable);
                    mDataBinding.topChargeTxt.setTextColor(Color.parseColor("#C4C4C4"));
                    mDataBinding.topChargeImg.setImageResource(R.drawable.ic_add_square_button_disable);
                    mDataBinding.topRemainTxt.setTextColor(Color.parseColor("#C4C4C4"));
                    mDataBinding.topRemainImg.setImageResource(R.drawable.ic_max_wallet_disable);
                    mDataBinding.topMoneyBackTxt.setTextColor(Color.parseColor("#C4C4C4"));
                    mDataBinding.topMoneyBackImg.setImageResource(R.drawable.ic_back_money_disable);
                    mDataBinding.topServicesText.setTextColor(Color.parseColor("#C4C4C4"));
                    mDataBinding.topServicesImg.setImageResource(R.drawable.ic_top_services_disable);
                    CustomToast.getInstance().show(getContext(), mView, inflater, responseCreateWalletTop.getMessage());
                }
            }

            @Override
            public void errorCreateWalletTop(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failCreateWalletTop() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestCreateWalletTop requestCreateWalletTop = new RequestCreateWalletTop();
        // The stored phone number is parsed to a long, so leading zeros are lost: "0123456789"
        // becomes 123456789. A missing or non-numeric value throws NumberFormatException here,
        // before any call is made.
        requestCreateWalletTop.setMobileNo(Long.valueOf(Share.getInstance().retrieveString(requireActivity(), "phoneNumber")));
        requestCreateWalletTop.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestCreateWalletTop);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Besides the session token and signature, the Top token is passed as a separate argument.
        callCreateWalletTop = service.sendRequestCreateWalletTop(cardLists.get(0).getToken(), signature, token, requestCreateWalletTop);
        PresenterCreateWalletTop.getInstance().sendRequestCreateWalletTop(callCreateWalletTop);
    }

    /**
     * Creates the Daily wallet with the card holder's name, PAN and customer id plus the phone
     * number, national code and stored password from preferences. The code field repeats the phone
     * number, and the Daily token is read from preferences, so this must run after
     * sendRequestDailyWalletToken has stored it, which is the only place that calls it.
     */
    private void sendRequestDailyCreateWallet() {
        PresenterCreateWalletDaily.getInstance().initCreateWalletDaily(new IFCreateWalletDaily.ViewCreateWalletDaily() {
            @Override
            public void successCreateWalletDaily(ResponseCreateWalletDaily responseCreateWalletDaily) {
                hideProgressBar();
                LayoutInflater inflater = getLayoutInflater();
                // The server's info text is shown on every success callback; no flag depends on
                // it.
                CustomToast.getInstance().show(getContext(), mView, inflater, responseCreateWalletDaily.getInfo());
            }

            @Override
            public void errorCreateWalletDaily(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failCreateWalletDaily() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestCreateWalletDaily requestCreateWalletDaily = new RequestCreateWalletDaily();
        requestCreateWalletDaily.setFirstName(cardLists.get(0).getFirstName());
        requestCreateWalletDaily.setLastName(cardLists.get(0).getLastName());
        requestCreateWalletDaily.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestCreateWalletDaily.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        requestCreateWalletDaily.setTokenExpire(cardLists.get(0).getExpire());
        requestCreateWalletDaily.setPan(cardLists.get(0).getPan());
        requestCreateWalletDaily.setCode(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestCreateWalletDaily.setPersonalCode(cardLists.get(0).getCustId());
        requestCreateWalletDaily.setPassword(Share.getInstance().retrieveString(requireActivity(), "ps"));
        requestCreateWalletDaily.setDailyToken(Share.getInstance().retrieveString(requireActivity(), "DAILY_GENERAL_TOKEN"));
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestCreateWalletDaily);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callCreateWalletDaily = service.createDailyWallet(cardLists.get(0).getToken(), signature, requestCreateWalletDaily);
        PresenterCreateWalletDaily.getInstance().sendRequestCreateWalletDaily(callCreateWalletDaily);
    }


    /**
     * Fetches the Daily access token and its credit and bon wage percentages, stores them in
     * preferences, and creates the Daily wallet when the response says it does not exist yet.
     */
    private void sendRequestDailyWalletToken() {
        PresenterDailyWalletToken.getInstance().initGetDailyWalletToken(new IFDailyWalletToken.ViewDailyWalletToken() {
            @Override
            public void successGetDailyWalletToken(ResponseDailyWalletToken responseDailyWalletToken) {
                hideProgressBar();
                Share.getInstance().storeString(getContext(), "DAILY_GENERAL_TOKEN", responseDailyWalletToken.getAccessToken());
                Share.getInstance().storeString(getContext(), "DAILY_WAGE_CREDIT",responseDailyWalletToken.getWagePercentCr());
                Share.getInstance().storeString(getContext(),"DAILY_WAGE_BON", responseDailyWalletToken.getWagePercentBon());
                // The flag is set before the existence check, so Daily charge is reachable even
                // while creation is still running.
                isDailyTokenReceived = true;
                // isExist false means no Daily wallet yet; the token stored just above is what
                // sendRequestDailyCreateWallet reads.
                if (! responseDailyWalletToken.isExist()){
                    sendRequestDailyCreateWallet();
                }
            }

            @Override
            public void errorGetDailyWalletToken(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failGetDailyWalletToken() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestDailyWalletToken request = new RequestDailyWalletToken();
        request.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        request.setTokenExpire(cardLists.get(0).getExpire());
        request.setPan(cardLists.get(0).getPan());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(request);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callDailyWalletToken = service.dailyMarketToken(cardLists.get(0).getToken(), signature, request);
        PresenterDailyWalletToken.getInstance().sendRequestGetDailyWalletToken(callDailyWalletToken);
    }

    /**
     * Creates the Keramat wallet from the first card's name and PAN plus the phone number and
     * national code in preferences, then shows the server's response info as a toast. It is
     * reached only through sendRequestIsRegisterKeramat when the user is not registered.
     */
    private void sendRequestKeramatCreateWallet(View view) {
        PresenterKeramatCreateWallet.getInstance().initKeramatCreateWallet(new IFKeramatCreateWallet.ViewKeramatCreateWallet() {
            @Override
            public void successKeramatCreateWallet(ResponseKeramatDefault responseKeramatDefault) {
                hideProgressBar();
                LayoutInflater inflater = getLayoutInflater();
                CustomToast.getInstance().show(getContext(), mView, inflater, responseKeramatDefault.getResponseInfo());
            }

            @Override
            public void errorKeramatCreateWallet(ErrorModel errorModel) {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }

            @Override
            public void failKeramatCreateWallet() {
                hideProgressBar();
                if (getContext() != null) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentWallet.this);
                }
            }
        });
        RequestCreateKeramatWallet requestCreateKeramatWallet = new RequestCreateKeramatWallet();
        requestCreateKeramatWallet.setFirstName(cardLists.get(0).getFirstName());
        requestCreateKeramatWallet.setLastName(cardLists.get(0).getLastName());
        requestCreateKeramatWallet.setMobile(Share.getInstance().retrieveString(getActivity(), "phoneNumber"));
        requestCreateKeramatWallet.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        requestCreateKeramatWallet.setPan(cardLists.get(0).getPan());
        requestCreateKeramatWallet.setTokenExpire(cardLists.get(0).getExpire());
        APIInterface service = RestClientSSL.getInstance().getRestClient(getContext());
        String json = new Gson().toJson(requestCreateKeramatWallet);
        String signature = null;
        byte[] bytesOfMessage = new byte[0];
        try {
            bytesOfMessage = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytesOfMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytesOfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        call = service.createKeramatWallet(cardLists.get(0).getToken(), signature, requestCreateKeramatWallet);
        PresenterKeramatCreateWallet.getInstance().sendRequestKeramatCreateWallet(call);

    }

    /**
     * Cancels every Retrofit call this fragment has created so far, so responses stop reaching
     * callbacks that touch this fragment's views and resources after it is gone. Fields still null
     * were never sent and are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
        if (call2 != null) {
            call2.cancel();
        }
        if (callCreateWalletTara != null) {
            callCreateWalletTara.cancel();
        }
        if (callWallerUrls != null) {
            callWallerUrls.cancel();
        }
        if (callTara != null) {
            callTara.cancel();
        }
        if (callGetActiveWallets != null) {
            callGetActiveWallets.cancel();
        }
        if (callTopGeneralToken != null) {
            callTopGeneralToken.cancel();
        }
        if (callDailyWalletToken != null) {
            callDailyWalletToken.cancel();
        }
        if (callPublicTokenTara != null) {
            callPublicTokenTara.cancel();
        }
        if (callCreateWalletTop != null) {
            callCreateWalletTop.cancel();
        }
        if (callCreateWalletDaily != null) {
            callCreateWalletDaily.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One NavOptions value is built per click and shared by every navigate call in this
        // switch.
        NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        switch (id) {
            // The Keramat and Tara transaction, money-back, remain and barcode destinations open
            // without any readiness check.
            case R.id.TransactionList:
                navController.navigate(R.id.frgKeramatTransactionList, null, options);
                break;
            case R.id.TransactionListTara:
                navController.navigate(R.id.frgTaraTransactionList, null, options);
                break;
            case R.id.dailyMoneyBack:
                navController.navigate(R.id.frgDailyMoneyBack, null, options);
                break;
            // Daily charge opens only after the Daily token has been stored; before that a fixed
            // wait toast is shown.
            case R.id.daily_charge:
                if (isDailyTokenReceived) {
                    navController.navigate(R.id.frgDailyCharge, null, options);
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "لطفا کمی صبر کنید...");
                }
                break;
            case R.id.daily_help:
                // The link cases open their URL with ACTION_VIEW. Any exception, for instance when
                // no installed app can handle the URI, is caught and a fixed toast is shown
                // instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(DailyTutorialVideo));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.daily_remain:
                navController.navigate(R.id.frgDailyRemain, null, options);
                break;
            case R.id.daily_store_list:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(DailyMerchantUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.keramat_charge:
                navController.navigate(R.id.frgKeramatCharge, null, options);
                break;
            case R.id.keramat_help:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(KeramatTutorialVideo));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.keramat_remain:
                navController.navigate(R.id.frgKeramatRemain, null, options);
                break;
            case R.id.keramat_req_pass:
                navController.navigate(R.id.frgKeramatReqPass, null, options);
                break;
            case R.id.keramat_store_list:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Unlike the other store buttons, this one opens a fixed web address rather
                    // than a server-supplied URL.
                    intent.setData(Uri.parse("http://www.haftstore.com/"));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.moneyBack:
                navController.navigate(R.id.frgKeramatMoneyBack, null, options);
                break;
            case R.id.taraMoneyBack:
                navController.navigate(R.id.frgTaraMoneyBack, null, options);
                break;
            // Tara charge opens only after Tara creation succeeded in this fragment; otherwise the
            // fixed wait toast is shown.
            case R.id.tara_charge:
                if(isTaraWalletCreated){
                    navController.navigate(R.id.frgTaraCharge, null, options);
                }else{
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "لطفا کمی صبر کنید...");
                }
                break;
            case R.id.tara_help:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TaraTutorialVideo));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.tara_make_barcode:
                navController.navigate(R.id.frgTaraGenerateBarcode, null, options);
                break;
            case R.id.tara_remain:
                navController.navigate(R.id.frgTaraRemain, null, options);
                break;
            case R.id.tara_store_list:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TaraMerchantUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.topMoneyBack:
                // Each Top action is ignored silently while isCreateTopWallet is false; no toast
                // explains why.
                if (isCreateTopWallet){
                navController.navigate(R.id.frgTopMoneyBack, null, options);
                }
                break;
            case R.id.topServices:
                if (isCreateTopWallet){
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TopMerchantUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                }
                break;
            case R.id.top_charge:
                if (isCreateTopWallet){
                // callTopGeneralToken is non-null once the Top token request has been sent from
                // this fragment, whether or not it has completed.
                if (callTopGeneralToken != null) {
                    navController.navigate(R.id.frgTopCharge, null, options);
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "لطفا کمی صبر کنید...");
                }
                }
                break;
            // Top help is not gated by isCreateTopWallet, so it works before the wallet exists.
            case R.id.top_help:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TopTutorialVideo));
                    startActivity(intent);
                } catch (Exception e) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "با بخش پشتیبانی تماس بگیرید!");
                }
                break;
            case R.id.top_remain:
                if (isCreateTopWallet){
                    Log.e("3636", "asdasd");
                navController.navigate(R.id.frgTopRemain, null, options);
                }
                break;
            case R.id.top_req_pass:
                if (isCreateTopWallet){
                    // The dialog runs this block when the user confirms, trying to hand off to a
                    // separate installed app.
                    dialogGoToTop = DialogGeneratorHelper.getInstance().shareDialogGoToTop(requireActivity(), () -> {
                        try {
                            // getLaunchIntentForPackage returns null when that package is not
                            // installed or has no launcher entry.
                            Intent launchIntent = Objects.requireNonNull(getContext()).getPackageManager().getLaunchIntentForPackage("ir.tgbs.peccharge");
                            if (launchIntent != null) {
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//null pointer check in case package name was not found
                                startActivity(launchIntent);
                            } else {
                                // Without the app, the dialog closes, a fixed download address
                                // opens in a viewer, and a toast asks the user to install the app.
                                dialogGoToTop.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://top.ir/TOP.apk"));
                                startActivity(intent);
                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "لطفا اپلیکیشن تاپ را روی گوشی خود نصب نمایید.");
                            }
                            dialogGoToTop.dismiss();
                        } catch (Exception e) {
                            // Any exception falls back to the same download path; a second failure
                            // there is ignored.
                            try {
                                dialogGoToTop.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://top.ir/TOP.apk"));
                                startActivity(intent);
                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(getContext(), Objects.requireNonNull(getView()), inflater, "لطفا اپلیکیشن تاپ را روی گوشی خود نصب نمایید.");
                            } catch (Exception ignored) {
                            }
                        }

                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onCurrentItemChanged( RecyclerView.ViewHolder viewHolder,  int i) {
        // i is a position in the looping adapter; getRealPosition maps it back to an index in
        // walletLists and indicatorImageViews. For example, with 3 wallets a real position of 1
        // selects the second wallet and the second dot.
        int positionInDataSet = infiniteAdapter.getRealPosition(i);
        // The raw adapter position is saved, not the real one, because sendRequestGetActiveWallets
        // passes it back to scrollToPosition on the looping adapter.
        MainActivity.StaticSelectedPositionWallet = i;

        // Each focus change re-sends that wallet's requests, so swiping back and forth repeats
        // them and overwrites the stored call fields.
        if ("TARA".equals(walletLists.get(positionInDataSet).getWalletName())) {
            // Both Tara requests are sent together with the same body; their responses can arrive
            // in either order.
            sendRequestTaraCreateWallet();
            sendRequestTaraPublicToken();
            // Only the focused wallet's action panel is shown; the Keramat panel is hidden in
            // every branch.
            mDataBinding.taraLy.setVisibility(View.VISIBLE);
            mDataBinding.keramatLy.setVisibility(View.GONE);
            mDataBinding.topLy.setVisibility(View.GONE);
            mDataBinding.dailyLy.setVisibility(View.GONE);

        }else if ("TOP".equals(walletLists.get(positionInDataSet).getWalletName())) {
            // The Top token response decides whether Top creation runs next and sets
            // isCreateTopWallet.
            sendRequestTopGeneralToken();
            mDataBinding.taraLy.setVisibility(View.GONE);
            mDataBinding.keramatLy.setVisibility(View.GONE);
            mDataBinding.topLy.setVisibility(View.VISIBLE);
            mDataBinding.dailyLy.setVisibility(View.GONE);
        } else if ("DAILY".equals(walletLists.get(positionInDataSet).getWalletName())) {
            // The Daily token response stores the token and, if needed, triggers Daily creation.
            sendRequestDailyWalletToken();
            mDataBinding.dailyLy.setVisibility(View.VISIBLE);
            mDataBinding.taraLy.setVisibility(View.GONE);
            mDataBinding.keramatLy.setVisibility(View.GONE);
            mDataBinding.topLy.setVisibility(View.GONE);
        }
        // Clearing all dots before filling one keeps exactly one dot highlighted, at the real
        // index of the focused wallet.
        clearCircles();
        indicatorImageViews.get(positionInDataSet).setBackgroundResource(R.drawable.circle_fill);
    }
}
