/*
 * Fetches the user's loyalty cards from the server and shows them in a horizontal, endlessly
 * looping picker with one indicator dot per card; it can also deactivate a card and then reload
 * the list. Each request shows the progress overlay, registers callbacks with a singleton
 * presenter, signs the Gson JSON body and passes the Retrofit call to the presenter. The callbacks
 * then build the picker through initView, or show a message dialog, and hide the overlay. The
 * fields call and call2 hold the pending requests: onPause and onDestroy cancel them, and onResume
 * re-sends an interrupted card fetch.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Intent;
import android.os.Bundle;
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
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogCardlistLoyalityBinding;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.RequestDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.RequestGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeactiveLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDeactiveLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterGetLoyalCard;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardListLoyality;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * The picker reports item changes here so the matching dot can be filled, and every message dialog
 * reports its button here so it can be dismissed.
 */
public class DialogCardListLoyality extends Fragment implements DiscreteScrollView.OnItemChangedListener, IDialogShowAllMessage {

    AdapterCardListLoyality adapterCardListLoyality;
    /**
     * Holds one dot per card, in the same order as cardLists, so a real data-set index selects its
     * dot directly.
     */
    ArrayList<ImageView> imageViews = new ArrayList<>();
    private View mView;
    /**
     * Callbacks read this field when they run, so their isCanceled checks apply to the most
     * recently sent fetch.
     */
    private Call<ResponseGetLoyalCard> call;
    private Call<ResponseDeactiveCard> call2;
    /**
     * Set in onPause when a fetch was cancelled while the overlay was still visible, and consumed
     * once in onResume.
     */
    private boolean resendOnResume;
    private DiscreteScrollView itemPicker;
    private RecyclerView recyclerInvoice;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation, animationBlink;
    /**
     * Positions reported by the looping picker must go through getRealPosition before they index
     * cardLists or imageViews.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    private List<ResponseGetLoyalCard.CustomerLoyalCard> cardLists;
    private DialogCardlistLoyalityBinding mDataBinding;
    private String selectedCardToken, selectedCardExToken;
    private int selectedPosition;
    /**
     * Holds the most recently shown message dialog; each new message replaces the reference, so
     * only the latest one can be dismissed through it.
     */
    private DialogShowAllMessage dialogShowAllMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cardlist_loyality, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * Registers the back callback with the fragment's view lifecycle as owner. Back always navigates to
     * fragmentClub rather than popping the stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentClub, getString(R.string.existsCard), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView)
                        .navigate(R.id.fragmentClub, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because the request methods and the back callback use the root view after this
        // method returns.
        mView = view;
        resendOnResume = false;
        sendRequestGetLoyalCard();

        // getViewLifecycleOwner, which this method uses, is only valid once the view exists, so
        // back handling is registered here rather than earlier.
        handleBackPress(getActivity());
    }

    /**
     * Expects initProgressBar to have run for this view, because it uses the views and animations
     * that method assigns. Both animations repeat indefinitely, so they have to be cancelled
     * explicitly.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();

    }

    /**
     * Runs at the start of every request. It looks the overlay views up again, loads fresh rotate
     * and blink animations and starts them. The overlay's visibility is what onPause later reads
     * to tell whether a fetch is still pending.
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

    private void initView(View view, List<ResponseGetLoyalCard.CustomerLoyalCard> cardList) {
        // Empties the previous response's list, if there was one, before the new list becomes the
        // data that both the adapter and the dot row follow.
        if (cardLists != null && cardLists.size() > 0) {
            cardLists.clear();
        }

        cardLists = cardList;
        itemPicker = view.findViewById(R.id.pickerInvoice);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        adapterCardListLoyality = new AdapterCardListLoyality(getContext(), cardLists, this);
        // Wrapped so the picker scrolls endlessly past the last card back to the first.
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapterCardListLoyality);
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        // Each item change animates over 150 ms, and items scale down to as little as 95 percent.
        itemPicker.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.95f)
                        .build());

        // The dots are rebuilt only after cardLists is assigned, because their count comes from
        // its size.
        makeCirclesByCardListSize();
    }

    /**
     * Resets every dot to the empty circle so that onCurrentItemChanged leaves exactly one filled.
     */
    private void clearCircles() {

        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setBackgroundResource(R.drawable.circle_empty);
        }
    }

    private void makeCirclesByCardListSize() {
        // Both the list and the container are cleared so that, after a reload, imageViews indices
        // line up with the dots on screen.
        imageViews.clear();
        mDataBinding.dots.removeAllViews();

        for (int i = 0; i < cardLists.size(); i++) {
            ImageView circle = new ImageView(getContext());
            // LinearLayout.LayoutParams takes pixels, so each dot is 15 by 15 px with a 2 px
            // margin on every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(2, 2, 2, 2);
            circle.setLayoutParams(params);
            imageViews.add(circle);
            circle.setImageResource(R.drawable.circle_empty);
            mDataBinding.dots.addView(circle);
        }
        // When exactly one card is returned, the dot row is hidden.
        if (cardLists.size() == 1)
            mDataBinding.dots.setVisibility(View.GONE);
    }

    private void onItemChanged(CardList cardList, int cardPosition) {
    }

    /**
     * Shows the overlay, registers the result callbacks with the presenter, and only then builds,
     * signs and sends the request. The callbacks are registered first so they are in place when
     * the presenter receives the call.
     */
    private void sendRequestGetLoyalCard() {
        initProgressBar(mView);

        PresenterGetLoyalCard.getInstance().initIFGetLoyalCard(new IFGetLoyalCard.ViewIFGetLoyalCard() {
            @Override
            public void successIFGetLoyalCard(ResponseGetLoyalCard responseGetLoyalCard) {
                // For an empty list, the picker and dots are torn down only if a picker was built
                // earlier, because itemPicker stays null until the first non-empty response.
                if (responseGetLoyalCard.getCustomerLoyalCards().size() == 0) {
                    if (itemPicker != null) {
                        itemPicker.setAdapter(null);
                        imageViews.clear();
                        mDataBinding.dots.removeAllViews();
                    }
                    // A cancelled call, for example one cancelled in onPause, shows no dialog.
                    if (!call.isCanceled())
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "کارتی ثبت نکرده اید"
                                , getResources().getString(R.string.notice)
                                , R.drawable.back_top_dialogs_notice
                                , DialogCardListLoyality.this);
                } else {
                    initView(mView, responseGetLoyalCard.getCustomerLoyalCards());

                }
                hideProgressBar();
            }

            @Override
            public void errorIFGetLoyalCard(ErrorModel errorModel) {
                // The response is handled by its code string. "500" shows the connection notice
                // and returns early. "401" clears the token and restarts at phone-number
                // registration. Any other code shows the server's message as an error. A cancelled
                // "500" falls through to the last branch, which also skips because the call is
                // cancelled.
                if ("500".equals(errorModel.getResponseCode()) && !call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken)
                            , getResources().getString(R.string.notice)
                            , R.drawable.back_top_dialogs_notice
                            , DialogCardListLoyality.this);
                    hideProgressBar();
                    return;
                } else if ("401".equals(errorModel.getResponseCode())) {
                    // Writes null for publicToken before finishing this activity and opening
                    // ActivityRegisterByPhoneNumber with a slide transition.
                    Share.getInstance().storeString(Objects.requireNonNull(getContext()), "publicToken", null);
                    startActivity(new Intent(getContext(), ActivityRegisterByPhoneNumber.class));
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    getActivity().finish();
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage()
                            , getResources().getString(R.string.error)
                            , R.drawable.back_top_dialogs_danger
                            , DialogCardListLoyality.this);
                }
                hideProgressBar();
            }

            @Override
            public void failIFGetLoyalCard() {

                // Handles failures that arrive without an ErrorModel; the generic failure message
                // appears only if the call was not cancelled.
                if (!call.isCanceled())
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation)
                            , getResources().getString(R.string.error)
                            , R.drawable.back_top_dialogs_danger
                            , DialogCardListLoyality.this);
                hideProgressBar();
            }
        });
        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());

        RequestGetLoyalCard body = new RequestGetLoyalCard();

        String token = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "publicToken");

        body.setToken(token);
        // The body carries the stored token and the expiry string saved under "dateAndTimePublic".
        body.setTokenExpire(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));
        String jsonArray = new Gson().toJson(body);

        // HMAC is computed over the whitespace-free, lower-cased, byte-sorted JSON body
        byte[] jsonBytes = new byte[0];
        // If encoding or signing throws, the exception is only printed. jsonBytes then stays
        // empty, or signature stays null, and the request is still sent.
        String signature = null;
        try {
            // For example, {"a": "B"} becomes {"a":"b"}, and sorting its bytes gives """":ab{}
            // (0x22 before 0x3A, a, b, { and }).
            jsonBytes = jsonArray.replaceAll("\\s", "").
                    toLowerCase().getBytes("UTF-8");
            // Arrays.sort on byte[] compares signed values, so any non-ASCII UTF-8 byte, being
            // negative in Java, sorts before all ASCII bytes.
            Arrays.sort(jsonBytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("HMAC_SECRET_KEY_PLACEHOLDER", jsonBytes);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Stored in the field before the presenter runs it, so the callbacks, onPause and
        // onDestroy all see this call.
        call = restClient.GetLoyalCard(token, signature, body);

        PresenterGetLoyalCard.getInstance().sendRequestIFGetLoyalCard(call);
    }

    /**
     * Sends a deactivation for cardId using the same signing scheme. The body holds the id and the
     * token expiry, while the token itself goes only as a separate argument to deactiveLoyalCard.
     * Errors are handled like the fetch, but checked against call2.
     */
    public void sendRequestDisableLoyalCard(Long cardId) {
        initProgressBar(mView);

        PresenterDeactiveLoyalCard.getInstance().initDeactiveLoyalCard(new IFDeactiveLoyalCard.ViewDeactiveLoyalCard() {
            @Override
            public void successDeactiveLoyalCard(ResponseDeactiveCard responseDeactiveCard) {
                LayoutInflater inflater = getLayoutInflater();
                // The server's response info is shown in a custom toast anchored to this
                // fragment's root view.
                CustomToast.getInstance().show(getContext(), mDataBinding.getRoot(), inflater, responseDeactiveCard.getResponseInfo());
                hideProgressBar();
                // Reloads the card list after deactivation, which shows the overlay again until
                // the new list arrives.
                sendRequestGetLoyalCard();
            }

            @Override
            public void errorDeactiveLoyalCard(ErrorModel errorModel) {
                if ("500".equals(errorModel.getResponseCode()) && !call2.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken)
                            , getResources().getString(R.string.notice)
                            , R.drawable.back_top_dialogs_notice
                            , DialogCardListLoyality.this);
                    hideProgressBar();
                    return;
                } else if ("401".equals(errorModel.getResponseCode())) {
                    Share.getInstance().storeString(Objects.requireNonNull(getContext()), "publicToken", null);
                    startActivity(new Intent(getContext(), ActivityRegisterByPhoneNumber.class));
                    Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    getActivity().finish();
                } else if (!call2.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage()
                            , getResources().getString(R.string.error)
                            , R.drawable.back_top_dialogs_danger
                            , DialogCardListLoyality.this);
                }
                hideProgressBar();
            }

            @Override
            public void failDeactiveLoyalCard() {

                if (!call2.isCanceled())
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation)
                            , getResources().getString(R.string.error)
                            , R.drawable.back_top_dialogs_danger
                            , DialogCardListLoyality.this);
                hideProgressBar();
            }
        });
        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());

        RequestDeactiveCard body = new RequestDeactiveCard();

        String token = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "publicToken");
        body.setId(cardId);
        body.setTokenExpire(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));

        String jsonArray = new Gson().toJson(body);

        // HMAC is computed over the whitespace-free, lower-cased, byte-sorted JSON body
        byte[] jsonBytes = new byte[0];
        String signature = null;
        try {
            jsonBytes = jsonArray.replaceAll("\\s", "").
                    toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonBytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("HMAC_SECRET_KEY_PLACEHOLDER", jsonBytes);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Stored before sending so the callbacks and the lifecycle methods can check and cancel
        // it.
        call2 = restClient.deactiveLoyalCard(token, signature, body);

        PresenterDeactiveLoyalCard.getInstance().sendRequestDeactiveLoyalCard(call2);
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        // Maps the looping adapter's position back to an index from 0 to size minus 1. With 3
        // cards, every reported position resolves to 0, 1 or 2, and that index is the dot to fill.
        int positionInDataSet = infiniteAdapter.getRealPosition(position);
        clearCircles();
        imageViews.get(positionInDataSet).setBackgroundResource((R.drawable.circle_fill));
    }

    @Override
    public void dialogOnClickListener() {
        // Every message dialog this fragment shows passes the fragment as its listener, so this
        // one handler closes whichever dialog was stored last.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Once cancelled, callbacks that still arrive see isCanceled and skip their message
        // dialogs.
        if (call != null)
            call.cancel();
        if (call2 != null)
            call2.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (call != null) {
            // Only a fetch that still had the overlay showing is marked for resending; a pending
            // deactivation in call2 is cancelled without a retry.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
        if (call2 != null)
            call2.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resendOnResume) {
            // Cleared before resending, so one pause leads to at most one repeated fetch.
            resendOnResume = false;
            sendRequestGetLoyalCard();
        }
    }
}
