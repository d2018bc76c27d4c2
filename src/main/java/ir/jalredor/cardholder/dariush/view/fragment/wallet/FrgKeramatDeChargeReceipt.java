/*
 * Shows the receipt for a cancelled transaction from values passed in the fragment arguments:
 * time, service type, amount and reference number. A fixed status text is shown in green and a
 * success animation is played. onViewCreated applies the shared back-press helper, looks up the
 * nav controller, fills the views, stores the root view and then adds its own back callback. That
 * callback navigates forward to frgKeramatMoneyBack with the non-clearing options.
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
import ir.jalredor.cardholder.dariush.databinding.ReceiptDechargeKeramatBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FrgKeramatDeChargeReceipt extends Fragment {


    private NavController navController;
    private ReceiptDechargeKeramatBinding mDataBinding;
    private View mView;

    public void handleBackPress(FragmentActivity fragmentActivity) {

        // Passes the money-back destination and the receipt title to the shared icon helper before
        // the callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgKeramatMoneyBack, getString(R.string.money_back_receipt), getActivity());


        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                // Reads mView when back is pressed, and by then onViewCreated has assigned it.
                Navigation.findNavController(mView).navigate(R.id.frgKeramatMoneyBack, null, navOptions);

            }
        };
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_decharge_keramat, container, false);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before this fragment's own handleBackPress. OnBackPressedDispatcher calls the most
        // recently added enabled callback first, so the callback added later by handleBackPress
        // takes precedence over any callback this helper registers.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());

        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        initView(view);
        mView = view;
        handleBackPress(getActivity());


    }

    private void initView(View view) {

        // requireNonNull throws if the fragment was opened without arguments. Any missing string
        // key shows "0".
        mDataBinding.dateReceipt.setText(Objects.requireNonNull(getArguments()).getString("keramat_time", "0"));
        mDataBinding.transactionStatus2.setText(Objects.requireNonNull(getArguments()).getString("keramat_service_type", "0"));
        // The amount is stored as a long and turned into text by concatenation. A missing key
        // shows 0.
        mDataBinding.priceReceipt.setText(Objects.requireNonNull(getArguments()).getLong("keramat_amount", 0) + "");
        mDataBinding.refNoReceipt.setText(Objects.requireNonNull(getArguments()).getString("keramat_refno", "0"));

        // The status line is a fixed literal and is always the same, whatever the arguments
        // contain.
        mDataBinding.transactionStatus.setText("لغو تراکنش با موفقیت انجام شد");
        mDataBinding.transactionStatus.setTextColor(getResources().getColor(R.color.lightGreen));

        mDataBinding.transactionStatus2.setTextColor(getResources().getColor(R.color.lightGreen));
        // Loads the raw animation resource into the status image and starts it right away.
        mDataBinding.imgStatusReceipt.setAnimation(R.raw.sucess_emoji);
        mDataBinding.imgStatusReceipt.playAnimation();

    }

}
