/*
 * Shows the transactions saved on the device as a list, newest first, or a not-found message when
 * there are none. onCreateView inflates the data-binding layout. onViewCreated then sets up the
 * back animation, keeps the activity's NavController, fills the RecyclerView and registers a back
 * handler that passes control to MainActivity. When the message dialog's button is pressed,
 * dialogOnClickListener closes the dialog and navigates to hostFrg2 using the shared navigation
 * options.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.content.Context;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgTransactionListBinding;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTransactionList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FragmentTransactionList extends Fragment implements IDialogShowAllMessage {

    private View mView;
    private RecyclerView recyclerTransactionList;
    private AdapterTransactionList adapterTransactionList;
    private FrgTransactionListBinding mDataBinding;
    private NavController navController;
    private DialogShowAllMessage dialogShowAllMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The binding is kept because initViewRecycler writes the empty-list message through it.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_transaction_list, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * Back is routed to MainActivity.fragmentFinder rather than popping the stack, so this screen
     * only works inside MainActivity. The callback is tied to this fragment's view lifecycle.
     */
    public void handleBackPress(FragmentActivity activity) {
        // Sets up the drawer icon for the hostFrg2 destination with the transaction-list title
        // before the back callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2, getString(R.string.transactionList), getActivity());
        // Created enabled, so it intercepts back presses as soon as it is added.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) activity).fragmentFinder();
            }
        };
        // Registering against the view lifecycle removes the callback when the view is destroyed.
        // getViewLifecycleOwner throws if called before onCreateView returns, so this must run
        // from onViewCreated or later.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        // Kept in a field so that dialogOnClickListener can navigate later.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        initViewRecycler(view);
        // Runs after the animation helper, so this callback is added after anything that helper
        // registers. The dispatcher offers a back press to the most recently added enabled
        // callback first.
        handleBackPress(getActivity());
    }

    private void initViewRecycler(View view) {

        recyclerTransactionList = view.findViewById(R.id.recyclerTransactionList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Declares that item changes do not change the RecyclerView's own size.
        recyclerTransactionList.setHasFixedSize(true);
        recyclerTransactionList.setItemAnimator(new DefaultItemAnimator());
        recyclerTransactionList.setLayoutManager(mLayoutManager);
        List<Transaction> transactionList = Share.getInstance().retreiveTransaction(Objects.requireNonNull(getContext()));
        // Reverses the returned list in place, so the last stored transaction appears at the top.
        Collections.reverse(transactionList);
        // With no transactions no adapter is set, and only the message text is filled in.
        if (transactionList.size() == 0) {
            mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyTransaction));
        } else {
            adapterTransactionList = new AdapterTransactionList(getActivity(), transactionList);
            recyclerTransactionList.setAdapter(adapterTransactionList);
        }

    }

    @Override
    public void dialogOnClickListener() {
        // The dialog is closed before navigating away.
        dialogShowAllMessage.dismiss();
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        navController.navigate(R.id.hostFrg2, null, navOptions);
    }


}
