/*
 * A lazily created shared helper whose methods each build one dialog or filter fragment, hand it
 * the caller's listener or fragment, and show it on the activity's support fragment manager under
 * a fixed tag. The nested dialogs extend BaseDialog, which inflates the data-binding layout given
 * by getLayoutId and sizes the window. Each keeps its listener in a field. When the system
 * recreates one through its no-argument constructor, that field is null and the dialog dismisses
 * itself in onViewCreated. DialogConfirm serves the exit, de-charge and refund questions by layout
 * and accept-button id, while the two fingerprint dialogs start FingerprintHandler and call back
 * into the login or confirm fragment.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogFingerPrintSettingBinding;
import ir.jalredor.cardholder.dariush.databinding.DialogFingerPrintSettingDrawerBinding;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.FingerprintHandler;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDismissDialogInternet;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentLoginCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentPrivateRegisterCreditConfirmCode;
import ir.jalredor.cardholder.dariush.view.fragment.credit.storeList.IFFingerPrintHelper;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFActionFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.State.FragmentStoreListState;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreType.FragmentStoreListType;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city.FragmentStoreListCity;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.subCategory.FragmentStoreListSubCategory;

/**
 * Builds and shows the app's dialogs on the activity's fragment manager.
 */
public class DialogGeneratorHelper {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static DialogGeneratorHelper dialogGeneratorHelper;

    public static DialogGeneratorHelper getInstance() {
        if (null == dialogGeneratorHelper) {
            dialogGeneratorHelper = new DialogGeneratorHelper();
        }
        return dialogGeneratorHelper;
    }

    private DialogGeneratorHelper() {

    }

    /**
     * context must be a FragmentActivity. The dialog can only be closed with its OK button, which
     * calls the listener.
     */
    public DialogShowAllMessage showPublicMessage(Context context, String message, String title, int resId, IDialogShowAllMessage dialogShowAllMessage) {
        DialogShowAllMessage dialog = new DialogShowAllMessage(dialogShowAllMessage, message, resId, title);
        dialog.setCancelable(false);
        // The returned dialog is the caller's handle for dismissing it later, as
        // DialogFinanceBalance does in its listener.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "DialogShowAllMessage");
        return dialog;
    }

    /**
     * Not cancelable, like showPublicMessage. The context is passed to the dialog and also cast to
     * FragmentActivity, so it must be one.
     */
    public DialogNoInternet showNoInternetDialog(Context context, IDismissDialogInternet dismissDialogInternet) {
        DialogNoInternet dialog = new DialogNoInternet(context, dismissDialogInternet);
        dialog.setCancelable(false);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "DialogNoInternet");
        return dialog;
    }

    /**
     * Not cancelable either, so the dialog's own controls are the only way out.
     */
    public DialogPermission shareDialogPermission(FragmentActivity activity, String message, DialogPermission.IFPermissionResult ifPermission) {
        DialogPermission dialog = new DialogPermission(message, ifPermission);
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "DialogPermission");
        return dialog;
    }

    /**
     * Left cancelable, unlike the dialogs above, so back can close it.
     */
    public DialogGoToTop shareDialogGoToTop(FragmentActivity activity, IDialogShowAllMessage dialogShowAllMessage) {
        DialogGoToTop dialog = new DialogGoToTop(dialogShowAllMessage);
        dialog.show(activity.getSupportFragmentManager(), "DialogGoToTop");
        return dialog;
    }

    /**
     * Reuses DialogConfirm with the exit layout, whose exit button is the one that accepts.
     */
    public void shareDialogExitApp(FragmentActivity activity, IDialogShowAllMessage dialogShowAllMessage) {
        new DialogConfirm(R.layout.dialog_exit_app, R.id.exit, dialogShowAllMessage).show(activity.getSupportFragmentManager(), "DialogExitApp");
    }

    /**
     * Same pattern with the confirm button. Each of these layouts must contain views with the ids
     * cancel and its accept id, or onViewCreated fails on a null view.
     */
    public void shareDialogDeChargeConfirm(FragmentActivity activity, IDialogShowAllMessage dialogShowAllMessage) {
        new DialogConfirm(R.layout.dialog_de_charge_confirm, R.id.confirm, dialogShowAllMessage).show(activity.getSupportFragmentManager(), "DialogDeChargeConfirm");
    }

    public void shareDialogRefundConfirm(FragmentActivity activity, IDialogShowAllMessage dialogShowAllMessage) {
        new DialogConfirm(R.layout.dialog_refund_confirm, R.id.confirm, dialogShowAllMessage).show(activity.getSupportFragmentManager(), "DialogRefundConfirm");
    }

    /**
     * Left cancelable, so back closes it just as the login-with-password button does.
     */
    public void shareDialogUseFingerPrint(FragmentActivity activity, FragmentLoginCredit fragmentLoginCredit) {
        new DialogUseFingerPrint(fragmentLoginCredit).show(activity.getSupportFragmentManager(), "DialogUseFingerPrint");
    }

    public void shareDialogFingerPrintSetting(FragmentActivity activity, FragmentPrivateRegisterCreditConfirmCode fragmentConfirmCode) {
        DialogFingerPrintSetting dialog = new DialogFingerPrintSetting(fragmentConfirmCode);
        // Not cancelable, so the user has to end it with ok, cancel or an accepted finger, and
        // each of these sends the registration.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "DialogFingerPrintSetting");
    }

    /**
     * Each filter fragment receives the selected card's position. The state, city, type and
     * sub-category pickers below report to the FragmentStoreListFilter passed in.
     */
    public void shareFragmentStoreListFilter(FragmentActivity activity, int selectedCardPosition, IFActionFilter ifActionFilter) {
        new FragmentStoreListFilter(selectedCardPosition, ifActionFilter).show(activity.getSupportFragmentManager(), "FragmentStoreListFilter");
    }

    public void shareFragmentStoreListState(FragmentActivity activity, int selectedCardPosition, FragmentStoreListFilter callbackFilters) {
        new FragmentStoreListState(selectedCardPosition, callbackFilters).show(activity.getSupportFragmentManager(), "FragmentStoreListState");
    }

    /**
     * The city list is scoped by stateId, as the sub-category list is scoped by categoryId.
     */
    public void shareFragmentStoreListCity(FragmentActivity activity, int selectedCardPosition, String stateId, FragmentStoreListFilter callbackFilters) {
        new FragmentStoreListCity(selectedCardPosition, stateId, callbackFilters).show(activity.getSupportFragmentManager(), "FragmentStoreListCity");
    }

    public void shareFragmentStoreListType(FragmentActivity activity, int selectedCardPosition, FragmentStoreListFilter callbackFilters) {
        new FragmentStoreListType(selectedCardPosition, callbackFilters).show(activity.getSupportFragmentManager(), "FragmentStoreListType");
    }

    public void shareFragmentStoreListSubCategory(FragmentActivity activity, int selectedCardPosition, String categoryId, FragmentStoreListFilter callbackFilters) {
        new FragmentStoreListSubCategory(selectedCardPosition, categoryId, callbackFilters).show(activity.getSupportFragmentManager(), "FragmentStoreListSubCategory");
    }

    /**
     * Centred at 95% of the display width on a transparent window, like the other dialogs.
     */
    public abstract static class BaseDialog<T extends ViewDataBinding> extends DialogFragment {

        /**
         * Set in onCreateView, so subclasses can use it from onViewCreated onward.
         */
        protected T mDataBinding;

        protected abstract int getLayoutId();

        @Override
        public void onResume() {
            // On a 1080-pixel-wide display the dialog becomes 1026 pixels wide and as tall as its
            // content.
            Window window = getDialog().getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            window.setLayout((int) (size.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            super.onResume();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // A transparent window background leaves only the layout's own background visible
            // around the content.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return mDataBinding.getRoot();
        }
    }

    /** A question with a cancel button and one that accepts: it closes, then calls the listener. */
    public static class DialogConfirm extends BaseDialog<ViewDataBinding> {

        /**
         * layoutId chooses the question and acceptId the button in it that accepts. The cancel id
         * is the same in every layout.
         */
        private final int layoutId;
        private final int acceptId;
        private IDialogShowAllMessage dialogShowAllMessage;

        /**
         * Used when the system recreates the dialog; it then closes, as its listener is gone. The
         * exit question's layout only gives it a view to close from.
         */
        public DialogConfirm() {
            this(R.layout.dialog_exit_app, R.id.exit, null);
        }

        public DialogConfirm(int layoutId, int acceptId, IDialogShowAllMessage dialogShowAllMessage) {
            this.layoutId = layoutId;
            this.acceptId = acceptId;
            this.dialogShowAllMessage = dialogShowAllMessage;
        }

        @Override
        protected int getLayoutId() {
            return layoutId;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // A null listener means the system recreated the dialog. Closing it at once means the
            // accept button never runs without a listener.
            if (dialogShowAllMessage == null) {
                dismiss();
                return;
            }
            view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
            view.findViewById(acceptId).setOnClickListener(v -> {
                // Dismisses before calling the listener, so a listener that opens another dialog
                // or leaves the screen does so with this one already closing.
                dismiss();
                dialogShowAllMessage.dialogOnClickListener();
            });
        }
    }

    /**
     * Login by fingerprint: an accepted finger logs in with the saved password, the other button
     * goes back to typing it.
     */
    public static class DialogUseFingerPrint extends BaseDialog<DialogFingerPrintSettingBinding> implements IFFingerPrintHelper {

        private FragmentLoginCredit fragmentLoginCredit;

        /** Used when the system recreates the dialog; it then closes, as its login screen is gone. */
        public DialogUseFingerPrint() {
            this(null);
        }

        public DialogUseFingerPrint(FragmentLoginCredit fragmentLoginCredit) {
            this.fragmentLoginCredit = fragmentLoginCredit;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_finger_print_setting;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (fragmentLoginCredit == null) {
                dismiss();
                return;
            }
            // Only closes the dialog, leaving the login screen for typing the password.
            mDataBinding.loginWithPassword.setOnClickListener(v -> dismiss());
            // getSystemService gives null on a device without the fingerprint service. Only the
            // button then works.
            FingerprintManager fingerprintManager = (FingerprintManager) requireContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                new FingerprintHandler(requireContext(), this).startAuth(fingerprintManager, null);
            }
        }

        @Override
        public void onSuccessFinger() {
            // The check skips a success that arrives after the dialog has been removed. The stored
            // value under key "ps" goes to the login fragment after the dialog is dismissed.
            if (isAdded()) {
                dismiss();
                fragmentLoginCredit.sendRequestLoginCredit(Share.getInstance().retrieveString(requireContext(), "ps"));
            }
        }

        /**
         * A rejected finger leaves the dialog open and sends nothing.
         */
        @Override
        public void onFailFinger() {

        }
    }

    /**
     * Asked once the new password is confirmed: ok or an accepted finger turns fingerprint login
     * on, cancel leaves it off. Either way the registration is then sent.
     */
    public static class DialogFingerPrintSetting extends BaseDialog<DialogFingerPrintSettingDrawerBinding> implements IFFingerPrintHelper {

        private FragmentPrivateRegisterCreditConfirmCode fragmentConfirmCode;

        /** Used when the system recreates the dialog; it then closes, as its confirm screen is gone. */
        public DialogFingerPrintSetting() {
            this(null);
        }

        public DialogFingerPrintSetting(FragmentPrivateRegisterCreditConfirmCode fragmentConfirmCode) {
            this.fragmentConfirmCode = fragmentConfirmCode;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_finger_print_setting_drawer;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (fragmentConfirmCode == null) {
                dismiss();
                return;
            }
            // ok counts as an accepted finger and cancel as a rejected one, so the buttons and the
            // sensor share one path.
            mDataBinding.ok.setOnClickListener(v -> onSuccessFinger());
            mDataBinding.cancel.setOnClickListener(v -> onFailFinger());
            FingerprintManager fingerprintManager = (FingerprintManager) requireContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                new FingerprintHandler(requireContext(), this).startAuth(fingerprintManager, null);
            }
        }

        @Override
        public void onSuccessFinger() {
            register(1);
        }

        @Override
        public void onFailFinger() {
            register(0);
        }

        /**
         * Stores 1 or 0 under IS_FINGER_PRINT_ACTIVE, closes the dialog, then sends the
         * registration with FIRST_ATTEMPT_CODE. The isAdded check skips a call that arrives after
         * the dialog has been removed.
         */
        private void register(int isActive) {
            if (isAdded()) {
                Share.getInstance().storeInteger(requireContext(), Constants.IS_FINGER_PRINT_ACTIVE, isActive);
                dismiss();
                fragmentConfirmCode.sendRequestPrivateRegisterCredit(fragmentConfirmCode.FIRST_ATTEMPT_CODE);
            }
        }
    }
}
