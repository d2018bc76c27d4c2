/*
 * Shows the user's push messages split into unread and read lists, fetched from the server and
 * cached locally. onViewCreated sets up the recycler, registers back handling and calls
 * sendRequestPushNotification. On success, that request stores the list through Share, and
 * getAllPushFromLocal then rebuilds newMessage and oldMessage from the store. The two tab buttons
 * swap which list the adapter shows, and tapping an item calls sendRequestReadPush, which on
 * success moves that message from newMessage to oldMessage. Both requests use the same signing
 * steps and the same progress overlay, which initProgressBar must set up before hideProgressBar
 * runs.
 */
package ir.jalredor.cardholder.dariush.view.fragment.publicSec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.App;
import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FragmentPushNotificationBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.RequestPushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.RequestReadPush;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponseReadPush;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFReadPush;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterReadPush;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterPushNotification;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Handles the two tab buttons through onClick, and implements IDialogShowAllMessage so that every
 * dialog it opens can call back into dialogOnClickListener to close itself.
 */
public class FragmentPushNotification extends Fragment implements View.OnClickListener, IDialogShowAllMessage {

    private FragmentPushNotificationBinding mDataBinding;
    private String selectedOpinionType = "CRITICISM";
    private DialogShowAllMessage dialogShowMessage;
    /**
     * Holds the items whose getIsNew() is true, and oldMessage holds the rest; these same list
     * instances are handed to the adapter, so successReadPush edits them in place and then
     * notifies the adapter.
     */
    private final List<ResponsePushNotification.PushNotification> newMessage = new ArrayList<>();
    private final List<ResponsePushNotification.PushNotification> oldMessage = new ArrayList<>();
    private AdapterPushNotification adapterPushNotification;
    private RecyclerView recyclerPushNotification;
    /**
     * Loaded in initProgressBar and cancelled in hideProgressBar, so they are null until the first
     * request starts.
     */
    Animation animation, animationBlink;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    /**
     * The most recent dialog opened by any callback; dialogOnClickListener dismisses only this
     * one.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Kept from onViewCreated so that requests started later, such as by an adapter tap, can still
     * find the progress overlay views.
     */
    private View mView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification, container, false);
        initOnClickListeners();


        return mDataBinding.getRoot();
    }


    //--------------------------------------------------------------------------------------------------inits
    public void initOnClickListeners() {
        mDataBinding.newMessage.setOnClickListener(this);
        mDataBinding.oldMessage.setOnClickListener(this);
    }

    /**
     * Sets the drawer and toolbar state for hostFrg2 with the inbox title, then routes the system
     * back press to MainActivity.fragmentFinder; the cast means the host activity must be a
     * MainActivity or a ClassCastException is thrown.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressedDrawer(R.id.hostFrg2, getString(R.string.messageInbox), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) getActivity()).fragmentFinder();
            }
        };
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed; the
        // dispatcher tries callbacks in reverse order of addition, so this one is consulted before
        // any callback added earlier.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before sendRequestPushNotification below, because initProgressBar looks
        // up the overlay views inside mView.
        mView = view;
        initViewRecycler(view);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());

        sendRequestPushNotification();
        handleBackPress(getActivity());
    }

    /**
     * Both lists are cleared first so that a repeated fetch does not duplicate entries. For
     * example, a store of [A new, B old, C new] gives newMessage [A, C] and oldMessage [B]; the
     * adapter is then rebuilt on newMessage.
     */
    private void getAllPushFromLocal() {
        List<ResponsePushNotification.PushNotification> pushList = Share.getInstance().retrievePush(requireContext());
        newMessage.clear();
        oldMessage.clear();
        for (int i = 0; i < pushList.size(); i++) {
            if (pushList.get(i).getIsNew()) {
                newMessage.add(pushList.get(i));
            } else {
                oldMessage.add(pushList.get(i));
            }
        }

        // The adapter receives sendRequestReadPush as a callback and calls it with the id of a
        // tapped item.
        adapterPushNotification = new AdapterPushNotification(getContext(), newMessage, this::sendRequestReadPush);
        recyclerPushNotification.setAdapter(adapterPushNotification);

    }

    private void initViewRecycler(View view) {
        recyclerPushNotification = view.findViewById(R.id.recyclerPushNotification);
        LinearLayoutManager divisionLayoutManager = new LinearLayoutManager(getContext());
        recyclerPushNotification.setHasFixedSize(true);
        recyclerPushNotification.setItemAnimator(new DefaultItemAnimator());
        recyclerPushNotification.setLayoutManager(divisionLayoutManager);
    }

    @Override
    public void onClick(View view) {
        // Each case highlights the chosen tab, clears the other tab's background and builds a new
        // adapter on the matching list, so adapterPushNotification always refers to the list
        // currently shown.
        switch (view.getId()) {
            case R.id.newMessage:
                mDataBinding.newMessage.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.newMessage.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.oldMessage.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.oldMessage.setBackground(null);
                adapterPushNotification = new AdapterPushNotification(getContext(), newMessage, this::sendRequestReadPush);
                recyclerPushNotification.setAdapter(adapterPushNotification);
                break;
            case R.id.oldMessage:
                mDataBinding.oldMessage.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.oldMessage.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.newMessage.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.newMessage.setBackground(null);
                adapterPushNotification = new AdapterPushNotification(getContext(), oldMessage, this::sendRequestReadPush);
                recyclerPushNotification.setAdapter(adapterPushNotification);

                break;
        }

    }

    /**
     * The null check covers a dialog callback that arrives when no dialog has been stored.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    //--------------------------------------------------------------------------------------------------PushNotification
    public void sendRequestPushNotification() {

        // The overlay is shown before the request is built, so it covers the whole round trip, and
        // each callback path hides it again.
        initProgressBar(mView);

        // The view callbacks are registered on the singleton presenter before the call is handed
        // to it, so the presenter has a receiver when the result arrives.
        PresenterPushNotification.getInstance().initPushNotification(new IFPushNotification.ViewPushNotification() {
            @Override
            public void successPushNotification(ResponsePushNotification responsePushNotification) {
                // If the fragment is detached by the time the response arrives, the callback
                // returns without touching the UI; the overlay then stays as it is.
                if (getContext() == null) return;
                // An empty list stores nothing and leaves both lists unchanged, and a notice
                // dialog is shown instead. Otherwise pushCounter takes the server's count of new
                // messages before the lists are rebuilt from the store.
                if (responsePushNotification.getPushNotifications().size() != 0) {
                    Share.getInstance().storePush(requireActivity(), responsePushNotification.getPushNotifications());
                    MainActivity.pushCounter = responsePushNotification.getNewMessagesCount();
                    getAllPushFromLocal();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.noMessage), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentPushNotification.this);
                }


                hideProgressBar();
            }

            @Override
            public void errorPushNotification(ErrorModel error) {
                if (getContext() == null) return;
                // The response code is compared as a string. A "500" shows the connection-broken
                // notice, and any other code shows the server's own message under the error title.
                if ("500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentPushNotification.this);
                    hideProgressBar();

                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPushNotification.this);
                    hideProgressBar();

                }
            }

            @Override
            public void failPushNotification() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPushNotification.this);
                hideProgressBar();

            }
        });


        // The public token stored under "publicToken" and the computed signature are passed as
        // separate arguments to pushNotification, alongside the request body.
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(requireActivity());
        String publicToken = Share.getInstance().retrieveString(requireActivity(), "publicToken");
        RequestPushNotification requestPushNotification = new RequestPushNotification();
        requestPushNotification.setTokenExpire(Share.getInstance().retrieveString(requireActivity(), "dateAndTimePublic"));
        requestPushNotification.setApplicationType(App.MobileCardHoldersAndroidType);
        // Requests page 1 with up to 900 items, so a single call fetches the whole inbox unless it
        // holds more than 900 messages.
        requestPushNotification.setPageNumber(1);
        requestPushNotification.setPageSize(900);
        requestPushNotification.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));

        // The signed bytes are the serialized request with all whitespace removed, lowercased,
        // encoded as UTF-8 and then sorted ascending. Sorting makes the bytes depend only on which
        // characters occur and how often, so any peer that checks the signature has to rebuild the
        // bytes the same way.
        Gson gson = new Gson();
        String json = gson.toJson(requestPushNotification);
        // The empty-array default would only be signed if UTF-8 encoding failed, and every Java
        // platform is required to support UTF-8.
        byte[] bytes = new byte[0];
        try {
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encodeByte throws, encode stays null and that null is what is passed as the signature
        // argument.
        String encode = null;

        try {
            encode = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is only built here; the presenter executes it and reports the result to the
        // callbacks registered above.
        Call<ResponsePushNotification> responseCall = apiInterface.pushNotification(publicToken, encode, requestPushNotification);

        PresenterPushNotification.getInstance().sendRequestPushNotification(responseCall);
    }
    //--------------------------------------------------------------------------------------------------ReadPush

    public void sendRequestReadPush(int id) {

        // Marks one message as read. It follows the same sequence as sendRequestPushNotification:
        // show the overlay, register the callbacks, then build, sign and hand over the call.
        initProgressBar(mView);

        PresenterReadPush.getInstance().initReadPush(new IFReadPush.ViewReadPush() {
            @Override
            public void successReadPush(ResponseReadPush responseReadPush) {
                if (getContext() == null) return;
                hideProgressBar();

                // Searches newMessage for the id, moves the first match to oldMessage, decrements
                // pushCounter and asks MainActivity to refresh its own push state. The break is
                // needed because removal shifts later indices down. For example, with newMessage
                // [5, 7, 9] and id 7, the match is at i = 1, oldMessage gains 7 and newMessage
                // becomes [5, 9]. An id that is not in newMessage, such as one tapped on the old
                // tab, changes nothing.
                if (newMessage.size() > 0) {
                    for (int i = 0; i < newMessage.size(); i++) {
                        if (id == newMessage.get(i).getId()) {
                            oldMessage.add(newMessage.get(i));
                            newMessage.remove(i);
                            // Notifies whichever adapter is current; when the new tab is shown,
                            // this redraws the list without the moved item.
                            adapterPushNotification.notifyDataSetChanged();
                            MainActivity.pushCounter = MainActivity.pushCounter - 1;

                            ((MainActivity) requireActivity()).sendRequestPushNotification();

                            break;
                        }
                    }
                }

            }

            @Override
            public void errorReadPush(ErrorModel error) {
                if (getContext() == null) return;

                // The same code split as the list request: a "500" shows the connection notice,
                // and any other code shows the server's message as an error.
                if ("500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireContext(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentPushNotification.this);
                    hideProgressBar();

                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireContext(), "" + error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPushNotification.this);
                    hideProgressBar();

                }
            }

            @Override
            public void failReadPush() {
                // Reached without an ErrorModel, so only a generic failure message is shown and
                // the lists stay unchanged.
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireContext(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPushNotification.this);
                hideProgressBar();

            }
        });


        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(requireContext());
        String publicToken = Share.getInstance().retrieveString(requireContext(), "publicToken");
        RequestReadPush readPush = new RequestReadPush();
        // The request carries ids as a list, but this method always sends exactly one id.
        List<Integer> messageId = new ArrayList<>();
        messageId.add(id);
        readPush.setIds(messageId);
        readPush.setTokenExpire(Share.getInstance().retrieveString(requireActivity(), "dateAndTimePublic"));
        Gson gson = new Gson();
        // The same normalization and signing as in sendRequestPushNotification (strip whitespace,
        // lowercase, UTF-8, sort, then encodeByte) is applied to this body.
        String json = gson.toJson(readPush);
        byte[] bytes = new byte[0];
        try {
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encode = null;

        try {
            encode = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<ResponseReadPush> responseCall = apiInterface.readPush(publicToken, encode, readPush);

        PresenterReadPush.getInstance().sendRequestReadPush(responseCall);
    }


    /**
     * The views are looked up and fresh animations are loaded on every call, which overwrites the
     * fields so that hideProgressBar cancels the latest pair.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        // INFINITE repeat keeps the spinner and the blinking text running until hideProgressBar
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
     * Depends on initProgressBar having run, because the overlay views and animations are only
     * assigned there; it hides all three views and stops both animations.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();

    }


}
