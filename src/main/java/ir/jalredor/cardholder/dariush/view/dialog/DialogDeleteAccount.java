/*
 * Asks the user to confirm deleting their account. It reads an IFDialogDeleteAccount callback from
 * its arguments under the key "IFDialogDeleteAccount". The confirm button calls deleteAccount,
 * while the discard button and the system back press both return through
 * MainActivity.fragmentFinder. It needs arguments to be set and the host to be MainActivity, since
 * it casts to it.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogDeleteAccountBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;

import java.util.Objects;

public class DialogDeleteAccount extends Fragment implements View.OnClickListener {

    private View mView;
    private DialogDeleteAccountBinding mDataBinding;
    private IFDialogDeleteAccount ifDialogDeleteAccount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * Updates the main icons and title for hostFrg2 through the helper, then ties the back
     * callback to the view lifecycle so it is removed when the view is destroyed.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2, getString(R.string.deleteAccount), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navToPrevFrag();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Throws ClassCastException if the host activity is not MainActivity.
     */
    private void navToPrevFrag(){
        ((MainActivity)getActivity()).fragmentFinder();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        mDataBinding.discardExitApp.setOnClickListener(this);
        mDataBinding.confirmExitApp.setOnClickListener(this);
        // getArguments() must be non-null and hold this Parcelable, or a later confirm click fails
        // on a null callback.
        ifDialogDeleteAccount = getArguments().getParcelable("IFDialogDeleteAccount");

        // The font is loaded from assets again each time the view is created.
        Typeface tf = Typeface.createFromAsset(Objects.requireNonNull(getContext()).getAssets(), "anjomanBold.ttf");
        mDataBinding.exitAppMessage.setTypeface(tf);

        handleBackPress(getActivity());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.confirmExitApp:

                // Deletion is left to the callback; this fragment does not navigate away after
                // confirming.
                ifDialogDeleteAccount.deleteAccount();

                break;

            case R.id.discardExitApp:

                navToPrevFrag();
                break;
        }
    }

    /**
     * Extends Parcelable so the callback can be passed inside the fragment's arguments Bundle.
     */
    public interface IFDialogDeleteAccount extends Parcelable {
        void deleteAccount();
    }
}
