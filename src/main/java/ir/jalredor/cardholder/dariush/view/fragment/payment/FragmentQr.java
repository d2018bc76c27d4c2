/*
 * Reads one merchant QR code with the camera, checks that it is a JSON object with the required
 * keys, and hands its fields to the payment dialog. The payment type and selected position come in
 * as arguments and are passed on unchanged, and the payment type also picks the screen that back
 * returns to. After an invalid code a message dialog is shown, and scanning starts again only when
 * that dialog's button is pressed.
 */
package ir.jalredor.cardholder.dariush.view.fragment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgQrBinding;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.util.List;
import java.util.Objects;

/**
 * The merchant's QR code, read by the camera. The code is a JSON object keyed by the names in
 * Constants; one without an Amount leaves the price to the card holder (QR_TYPE 2).
 */
public class FragmentQr extends Fragment implements BarcodeCallback, IDialogShowAllMessage {
    private FrgQrBinding mDataBinding;
    private NavController navController;
    private DialogShowAllMessage dialogShowAllMessage;
    private String paymentType;
    private int selectedPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_qr, container, false);
        // getArguments must not be null or requireNonNull throws; a missing payment type becomes
        // an empty string, and a missing position reads as 0.
        paymentType = Objects.requireNonNull(getArguments()).getString(Constants.QR_ENUM, "");
        selectedPosition = getArguments().getInt(Constants.selectedPosition);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        mDataBinding.qrScanner.setStatusText(getString(R.string.scanQrCode));
        // decodeSingle delivers one result and then stops decoding, so each scan leads to a single
        // barcodeResult call until it is armed again.
        mDataBinding.qrScanner.decodeSingle(this);
        handleBackPress(requireActivity(), paymentType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera runs only between onResume and onPause.
        mDataBinding.qrScanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.qrScanner.pause();
    }

    public void handleBackPress(FragmentActivity activity, String paymentType) {
        int backId;
        // Exact, case-sensitive matches; any other value, including the empty default, goes back
        // to fragmentCredit.
        if (paymentType.equals("DebitCard")) {
            backId = R.id.frgC;
        } else if (paymentType.equals("SUBSIDIES")) {
            backId = R.id.fragmentCoupon;
        } else {
            backId = R.id.fragmentCredit;
        }
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(backId, getString(R.string.buy), activity);
        // Navigates without clearing, using ManageBackAnimation's options; tied to the view
        // lifecycle owner so it is removed with the view.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navController.navigate(backId, null, ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController));
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        JsonObject qr = null;
        try {
            // Text that is not JSON, or is not an object, throws a RuntimeException that is caught
            // here, so qr stays null and the invalid-code message follows.
            qr = JsonParser.parseString(result.getText()).getAsJsonObject();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // AdditionalData, ServiceId and MerchId must be present; the other fields may be absent.
        if (qr == null || !qr.has(Constants.AdditionalData) || !qr.has(Constants.ServiceId) || !qr.has(Constants.MerchId)) {
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getString(R.string.qrCodeNotValid), getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
            return;
        }
        Bundle bundle = new Bundle();
        try {
            // getAsString throws when a field holds an array or object; the catch below treats
            // that as an invalid code.
            bundle.putString("AdditionalData", value(qr, Constants.AdditionalData));
            bundle.putString("Amount", value(qr, Constants.Amount));
            bundle.putString("ServiceId", value(qr, Constants.ServiceId));
            bundle.putString("InstallmentCount", value(qr, Constants.InstallmentCount));
            bundle.putString("CustomerTimeout", value(qr, Constants.CustomerTimeout));
            bundle.putString("QrCreateDateTime", value(qr, Constants.QrCreateDateTime));
            bundle.putString("TerminalGrpName", value(qr, Constants.TerminalGrpName));
            bundle.putString("TerminalID", value(qr, Constants.TerminalID));
            // The merchant id is stored under Constants.MERCHANT_ID, a different key from the
            // MerchId read from the code.
            bundle.putString(Constants.MERCHANT_ID, value(qr, Constants.MerchId));
        } catch (RuntimeException e) {
            e.printStackTrace();
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getString(R.string.qrCodeNotValid), getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
            return;
        }
        // 1 when the code has an Amount key and 2 when the card holder enters the price; a key
        // present with a null value still gives 1 while Amount itself is null.
        bundle.putInt(Constants.QR_TYPE, qr.has(Constants.Amount) ? 1 : 2);
        bundle.putString(Constants.QR_ENUM, paymentType);
        bundle.putInt(Constants.selectedPosition, selectedPosition);
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        navController.navigate(R.id.dialogPay, bundle, navOptions);
    }

    /**
     * Returns null for an absent key or a JSON null, otherwise the element as a string, so a
     * number 15000 becomes "15000".
     */
    private String value(JsonObject qr, String key) {
        JsonElement element = qr.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
        // Arms the single scan again, since decodeSingle stopped after the rejected code.
        mDataBinding.qrScanner.decodeSingle(this);
    }
}
