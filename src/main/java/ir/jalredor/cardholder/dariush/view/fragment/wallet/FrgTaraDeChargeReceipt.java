/*
 * Shows the receipt for a cancelled wallet charge, filled from navigation arguments, and routes
 * the back action to one of three money-back screens. onViewCreated first runs initView, which
 * fills the receipt views and sets service_type from the "tara_service_type" argument. It then
 * runs handleBackPress, which reads service_type to pick the back destination for both the toolbar
 * back icon and the system back button. That order is required: if handleBackPress ran before
 * initView, contains would be called on a null service_type.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.ReceiptDechargeTaraBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FrgTaraDeChargeReceipt extends Fragment {

    private View mView;
    private ReceiptDechargeTaraBinding mDataBinding;
    /**
     * Holds the service label taken from the arguments and is read by every back-press branch.
     * When the argument is absent it defaults to "0", which contains neither checked marker, so
     * navigation falls through to frgTaraMoneyBack.
     */
    String service_type;
    private NavController navController;
    
    
    /**
     * Applies the same three-way choice twice: once for the toolbar icon through
     * MainIconHandlerHelper, and once through a dispatcher callback. The callback is bound to the
     * view lifecycle owner, so it is removed when the view is destroyed.
     */
    public void handleBackPress(FragmentActivity activity) {
        if (service_type.contains("تاپ"))
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgTopMoneyBack, getString(R.string.money_back_receipt), getActivity());
        else if (service_type.contains("میهن"))
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgDailyMoneyBack, getString(R.string.money_back_receipt), getActivity());
        else
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgTaraMoneyBack, getString(R.string.money_back_receipt), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController authNavController = Navigation.findNavController(Objects.requireNonNull(getActivity()),
                        R.id.nav_host_fragment);
                // The animation options come from the activity's host controller, while the
                // navigate calls below go through the controller found from mView.
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(authNavController);
                if (service_type.contains("تاپ"))
                    Navigation.findNavController(mView).navigate(R.id.frgTopMoneyBack, null, navOptions);
                else if (service_type.contains("میهن"))
                    Navigation.findNavController(mView).navigate(R.id.frgDailyMoneyBack, null, navOptions);
                else
                    Navigation.findNavController(mView).navigate(R.id.frgTaraMoneyBack, null, navOptions);
            }
        };
        // The callback is registered with enabled set to true, so it receives system back presses
        // while the view is alive.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_decharge_tara, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        
        initView(view);
        // mView must be assigned before handleBackPress, because the callback navigates through
        // mView when it fires.
        mView = view;
        handleBackPress(getActivity());
    }


    private void initView(View view) {

        mDataBinding.dateReceipt.setText(Objects.requireNonNull(getArguments()).getString("tara_time", "0"));
        service_type = Objects.requireNonNull(getArguments()).getString("tara_service_type", "0");
        mDataBinding.transactionStatus2.setText(service_type);
        // The wage row is hidden only when the label contains "بن ریالی" and does not contain
        // "تاپ". Any other label keeps the row visible.
        if (!service_type.contains("تاپ")) {
            if (service_type.contains("بن ریالی"))
                mDataBinding.ConsWagePrice.setVisibility(View.GONE);
        }
        // The amount is read as a long and defaults to 0, unlike the other fields, which are
        // strings that default to "0".
        mDataBinding.priceReceipt.setText(String.valueOf(Objects.requireNonNull(getArguments()).getLong("tara_amount", 0)));
        mDataBinding.wagePriceReceipt.setText(Objects.requireNonNull(getArguments()).getString("tara_wage_amount", "0"));
        mDataBinding.refNoReceipt.setText(Objects.requireNonNull(getArguments()).getString("tara_refno", "0"));
        // The status text, green colours and success animation are fixed and do not depend on any
        // argument.
        mDataBinding.transactionStatus.setText("لغو تراکنش با موفقیت انجام شد");
        mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightGreen));
        mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightGreen));
        mDataBinding.imgStatusReceipt.setAnimation(R.raw.sucess_emoji);
        mDataBinding.imgStatusReceipt.playAnimation();
    }

}
