/*
 * Shows the user's stored cards in a looping horizontal carousel with a row of dot indicators, and
 * turns button taps into navigation that carries the index of the centred card. The carousel's
 * item-changed callback keeps selectedPosition and the dots in step, while
 * MainActivity.StaticSelectedPosition keeps the raw carousel position so a recreated view can
 * scroll back to the same card. The buy button checks for automatic time and then camera
 * permission. One notice-dialog click handler either asks for the permission or dismisses the
 * dialog, depending on the isCameraPermision flag. A signed CancelPurchase message can be sent,
 * any call in flight is cancelled on pause and on destroy, and each resume checks a stored flag to
 * decide whether to show the opinion dialog once.
 */
package ir.jalredor.cardholder.dariush.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgDebitBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestClientMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFQrConfirm;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFUnAuthorize;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardList;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardListDebit;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogSendOpinion;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.payment.FragmentPurchaseReceipt;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgDebit extends Fragment implements
        View.OnClickListener, DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>,
        IDialogShowAllMessage, AdapterCardListDebit.IFCArdListDebitClicked,
        FragmentPurchaseReceipt.IFSendOpinionCallBack {
    /**
     * Request code passed by showCameraPermission and matched in onRequestPermissionsResult to
     * recognise the camera result.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 198;
    /**
     * One dot per card, index-aligned with cardLists, so onCurrentItemChanged can highlight a dot
     * by its data-set index.
     */
    ArrayList<ImageView> indicatorImageViews = new ArrayList<>();
    private DiscreteScrollView itemPicker;
    private RecyclerView recyclerInvoice;
    /**
     * Set to true only while the explanation shown by manageRuntimePermission is open;
     * dialogOnClickListener reads it to choose between requesting the camera permission and just
     * dismissing.
     */
    private boolean isCameraPermision = false;
    private CardList selectedCard;
    private View mView;
    private String selectedCardExToken, selectedCardToken;
    private List<CardList> cardLists;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Kept in a field so onPause and onDestroy can cancel a request still in flight.
     */
    private Call<ResponseClientSendMessage> callClientMessage;
    private NavController navController;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Real data-set index of the centred card (0 to cardLists.size()-1), not the looping adapter's
     * virtual position; destinations receive it as "selectedPosition".
     */
    private int selectedPosition;
    private FrgDebitBinding mDataBinding;

    public FrgDebit() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.frg_debit, parent, false);
        return mDataBinding.getRoot();
    }

    /**
     * Tied to the view lifecycle owner, so the callback is removed when the view is destroyed;
     * while it is registered, every back press opens the exit dialog, and confirming it calls
     * finishAffinity to close this activity and the ones below it with the same affinity.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {
        // Create a callback for back button press
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Ask the user whether to exit the app
                DialogGeneratorHelper.getInstance().shareDialogExitApp(
                        getActivity(), new IDialogShowAllMessage() {
                            @Override
                            public void dialogOnClickListener() {
                                getActivity().finishAffinity();
                            }
                        });
            }
        };

        // Register the callback
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host, so every navigate call below runs on that
        // host's graph.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        ManageBackAnimation.getInstance().handleBackPress(requireActivity(), getViewLifecycleOwner());
        initView(view);
        initOnClicks();

        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());

        // Added after the ManageBackAnimation callback, and the dispatcher runs the most recently
        // added enabled callback first, so the exit dialog takes precedence.
        handleBackPress(getActivity());
    }

    /**
     * All these views share onClick, which dispatches on the view id.
     */
    private void initOnClicks() {
        mDataBinding.buyByWallet.setOnClickListener(this);
        mDataBinding.pickUpMax.setOnClickListener(this);
        mDataBinding.WalletTurnover.setOnClickListener(this);
        mDataBinding.storeListWallet.setOnClickListener(this);
        mDataBinding.storeListVirtualWallet.setOnClickListener(this);

    }

    /**
     * Resets only the background; the empty-circle image set in makeCirclesByCardListSize stays in
     * the foreground.
     */
    private void clearCircles() {
        for (int i = 0; i < indicatorImageViews.size(); i++) {
            indicatorImageViews.get(i).setBackgroundResource(R.drawable.circle_empty);
        }
    }

    /**
     * Clears the list and the container before adding views, so repeated calls do not stack
     * duplicate dots; sizes are raw pixels (15×15 with 2 px margins). With exactly one card the
     * row is hidden, with zero cards it is left empty, and nothing here makes it visible again.
     */
    private void makeCirclesByCardListSize() {
        indicatorImageViews.clear();
        mDataBinding.dots.removeAllViews();
        for (int i = 0; i < cardLists.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(params);
            indicatorImageViews.add(imageView);
            imageView.setImageResource(R.drawable.circle_empty);
            mDataBinding.dots.addView(imageView);
        }
        if (cardLists.size() == 1)
            mDataBinding.dots.setVisibility(View.GONE);
    }

    /**
     * Loads the cards from shared preferences and wraps AdapterCardList in InfiniteScrollAdapter
     * so scrolling loops; positions reported by the picker are therefore virtual and must go
     * through getRealPosition.
     */
    private void initView(View view) {
        mView = view;
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        itemPicker = view.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        // StaticSelectedPosition holds the raw virtual position written by onCurrentItemChanged,
        // so scrolling to it restores the same card; a negative value means no position was saved.
        if (MainActivity.StaticSelectedPosition > -1)
            itemPicker.scrollToPosition(MainActivity.StaticSelectedPosition);

        itemPicker.setItemTransitionTimeMillis(150);
        makeCirclesByCardListSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the opinion dialog also appears when returning from another
        // screen once the stored flag has been set.
        showDialogOpinion();
    }

    @Override
    public void onClick(View view) {
        NavOptions navOptions;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.buyByWallet:
                // A purchase needs automatic network time; with manual time a notice is shown
                // instead, and because isCameraPermision is false at that point, tapping it only
                // dismisses it.
                if (isTimeAutomatic(getContext())) {
                    manageRuntimePermission();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                            showPublicMessage(getContext(), getResources().getString(R.string.timeIsManual) + "",
                                    getResources().getString(R.string.notice),
                                    R.drawable.back_top_dialogs_notice, this);
                }
                break;
            case R.id.pickUpMax:
                // Each case rebuilds the nav options from ManageBackAnimation before navigating.
                navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                bundle = new Bundle();
                bundle.putInt("selectedPosition", selectedPosition);
                navController.navigate(R.id.dialogMaxPickUp, bundle, navOptions);
                break;
            case R.id.WalletTurnover:
                navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                bundle = new Bundle();
                bundle.putInt("selectedPosition", selectedPosition);
                bundle.putString("TEN_TRANSACTION_ENUM", "DebitCard");
                navController.navigate(R.id.dialogTenTransaction, bundle, navOptions);
                break;
            case R.id.storeListWallet:
                navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                // This destination is reached with a null bundle, so the static Constants fields
                // are the only carrier of service id 3, the selected index and the "DebitCard"
                // type.
                Constants.serviceId = 3;
                Constants.selectedPos = selectedPosition;
                Constants.qr_enum = "DebitCard";
                navController.navigate(R.id.storeCategoryFragment, null,
                        navOptions);
                break;
        }
    }

    /**
     * A missing AUTO_TIME setting defaults to 0 and so counts as manual time; the branch is split
     * at API 17, where Settings.Global was introduced.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Build.VERSION.SDK_INT < 17 ?
                Settings.System.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1 :
                Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    @Override
    public void onCurrentItemChanged(AdapterCardList.ViewHolder viewHolder, int position) {
        // Maps the looping adapter's virtual position back into the data set; with 3 cards, any
        // reported position maps to 0, 1 or 2.
        int positionInDataSet = infiniteAdapter.getRealPosition(position);
        clearCircles();
        // Indexes the dots by real position, which relies on the dots having been built from the
        // same cardLists.
        indicatorImageViews.get(positionInDataSet).setBackgroundResource(R.drawable.circle_fill);
        selectedPosition = positionInDataSet;
        // Stores the virtual position, not the real index, because initView passes it straight
        // back to scrollToPosition on the looping adapter.
        MainActivity.StaticSelectedPosition = position;
    }

    /**
     * With the permission already granted the QR screen opens directly; otherwise an explanation
     * appears first, and the system request follows only when the user taps it.
     */
    private void manageRuntimePermission() {
        if (checkCameraPermission()) {
            goToFragmentQr();
        } else {
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                    showPublicMessage(getContext(), getResources().getString(R.string.useCameraPermission) + "",
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice, this);
            isCameraPermision = true;
        }
    }

    private void goToFragmentQr() {
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        Bundle bundle = new Bundle();
        bundle.putString("QR_ENUM", "DebitCard");
        bundle.putInt("selectedPosition", selectedPosition);
        // Opens the QR destination with the "DebitCard" type and the real card index.
        navController.navigate(R.id.frgB, bundle, navOptions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry is checked because showCameraPermission asks for the camera alone.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.CAMERA)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goToFragmentQr();
            } else {
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                        showPublicMessage(getContext(), getResources().getString(R.string.useCameraPermission) + "",
                                getResources().getString(R.string.notice),
                                R.drawable.back_top_dialogs_notice, this);
                // On denial the same notice is shown with the flag cleared, so tapping it only
                // dismisses it and does not ask again.
                isCameraPermision = false;
            }
        }
    }

    public boolean checkCameraPermission() {
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void showCameraPermission() {
        // Uses the fragment's own requestPermissions, so the result is delivered to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
    }

    /**
     * Shared by every notice shown with this fragment as listener. The flag is cleared before the
     * request so that the next tap only dismisses, and in the permission branch the dialog is not
     * dismissed here.
     */
    @Override
    public void dialogOnClickListener() {
        if (isCameraPermision) {
            isCameraPermision = false;
            showCameraPermission();
        } else {
            if (dialogShowAllMessage != null) {
                dialogShowAllMessage.dismiss();
            }
        }
    }

    /**
     * Recovers from a 401 by logging in again through UnAuthorizeHandler; on success it reloads
     * the cards and resets selectedCard to the first one, while the error and failure callbacks do
     * nothing.
     */
    private void manageUnAuthorize() {
        UnAuthorizeHandler.getInstance().sendRequestLoginCredit(getContext(), new IFUnAuthorize() {
            @Override
            public void successUnAuthorize() {
                // Skips the reload if the fragment has been detached by the time the login
                // completes.
                if (getContext() == null) return;
                cardLists.clear();
                cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
                // Throws IndexOutOfBoundsException if the reloaded list is empty.
                selectedCard = cardLists.get(0);
            }

            @Override
            public void errorUnAuthorize(String errorBody) {

            }

            @Override
            public void failUnAuthorize() {

            }
        });
    }

    /**
     * Sends a "CancelPurchase" client message with the given additional data for the first stored
     * card. The outcome callbacks of the send do nothing, and only the QR-confirm view reacts,
     * starting re-login when the error code is 401.
     */
    private void sendRequestClientSendMessage(String additionalData) {
        APIInterface aPIInterface = RestClientSSL.getInstance().getRestClient(getContext());

        IFClientSendMessage.ViewClientSendMessage view = new IFClientSendMessage.ViewClientSendMessage() {

            @Override
            public void successClientSendMessage(ResponseClientSendMessage responseBody) {

            }

            @Override
            public void errorClientSendMessage(ErrorModel errorBody) {

            }

            @Override
            public void failClientSendMessage() {

            }
        };
        PresenterClientSendMessage.getInstance().initClientSendMessage(view);


        IFQrConfirm.ViewQrConfirm viewQrConfirm = new IFQrConfirm.ViewQrConfirm() {

            @Override
            public void successQrConfirm(ResponseQrConfirmScan model) {

            }

            @Override
            public void errorQrConfirm(ErrorModel errorBody) {
                if (getContext() == null) return;
                // The response code is compared as the string "401", and calling equals on the
                // literal also tolerates a null code.
                String errorToken = errorBody.getResponseCode();
                if ("401".equals(errorToken)) {
                    manageUnAuthorize();
                }
            }

            @Override
            public void failQrConfirm() {
            }
        };
        PresenterQrConfirmScan.getInstance().initQrConfirm(viewQrConfirm);
        RequestClientMessage model = new RequestClientMessage();
        // Always uses the first stored card, not the one at selectedPosition.
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        selectedCard = cardLists.get(0);
        selectedCardExToken = selectedCard.getExpire();

        model.setTokenExpire(selectedCardExToken);
        model.setMessage_Client_TYPE("CancelPurchase");
        model.setAdditionalData(additionalData);

        // Sign the whitespace-free, lower-cased, byte-sorted JSON body
        Gson gson = new Gson();
        String data = gson.toJson(model);
        // Starts as an empty array, so if encoding failed the signature would cover zero bytes;
        // UTF-8 is always supported, so in practice the catch is not reached.
        byte[] myByte_json = new byte[0];
        try {
            // Removes every whitespace character, including those inside string values, and
            // lowercases before sorting, so the signature depends only on which bytes occur, not
            // on field order. For example, {"a":1} sorts to "":1a{}. Bytes sort as signed values,
            // so non-ASCII UTF-8 bytes come first.
            myByte_json = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");

            Arrays.sort(myByte_json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Stays null if encodeByte throws, and is then passed to the call as null.
        String checkSign = null;
        try {
            checkSign = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", myByte_json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card token and the signature go alongside the body, and the call is kept so
        // lifecycle callbacks can cancel it.
        callClientMessage = aPIInterface.ClientSendMessage(selectedCard.getToken(), checkSign, model);

        PresenterClientSendMessage.getInstance().sendRequestClientSendMessage(callClientMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelled on pause as well, so a response never arrives while the fragment is in the
        // background.
        if (callClientMessage != null) {
            callClientMessage.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callClientMessage != null) {
            callClientMessage.cancel();
        }
    }

    /**
     * Reads key "0" from Share, and only the value "1" shows DialogSendOpinion; writing "0" back
     * makes it a one-shot until something sets it to 1 again. A stored value that is not numeric
     * makes parseInt throw NumberFormatException.
     */
    private void showDialogOpinion() {
        Context context = getContext();
        if (context != null) {
            String resultReceived = Share.getInstance().retrieveString(context, "0");

            if (resultReceived != null && Integer.parseInt(resultReceived) == 1) {
                FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();

                DialogSendOpinion dialogSendOpinion = new DialogSendOpinion(getContext());
                dialogSendOpinion.setCancelable(true);
                dialogSendOpinion.show(fragmentManager, "sendOpinion");
                Share.getInstance().storeString(context, "0", "0");
            }
        }
    }

    @Override
    public void sendOpinion() {
        if (getContext() != null) {
            showDialogOpinion();
        }
    }


    @Override
    public void onItemCardListClicked(String suggestPayment, Integer maxAmount, Integer minAmount) {
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        Bundle bundle = new Bundle();
        bundle.putString("suggest", suggestPayment);
        bundle.putInt("maxAmount", maxAmount);
        bundle.putInt("minAmount", minAmount);
        navController.navigate(R.id.action_fragmentFinanceAndPurchase_to_dialogInstallmentStoreList, bundle, navOptions);

    }
}
