/*
 * Shows a screen with two buttons: one opens an external store list page through an ACTION_VIEW
 * intent, the other navigates to a dialog destination in the app's navigation graph. onViewCreated
 * wires the clicks and the NavController, then installs a back handler that always returns to the
 * wallet screen.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.content.Intent;
import android.net.Uri;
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

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatStoreListBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

/**
 * Serves as the click listener for both buttons and dispatches on the clicked view's id in
 * onClick.
 */
public class FrgKeramatStoreList extends Fragment implements View.OnClickListener {

    FrgKeramatStoreListBinding mDataBinding;
    private View mView;
    private NavController navController;

    /**
     * Sets the toolbar state for the store list, then adds a back callback bound to the view
     * lifecycle that navigates to the wallet destination instead of popping the stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.storeList), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, options);
            }
        };

        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_store_list, container, false);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // requireNonNull makes a detached fragment fail here rather than inside handleBackPress.
        handleBackPress(Objects.requireNonNull(getActivity()));
    }

    private void initView(View view) {

        mView = view;
        // Listeners are set before navController is assigned. This is harmless: clicks are
        // delivered only after onViewCreated returns, and by then navController is set.
        initOnClicks();
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);


    }

    private void initOnClicks() {

        mDataBinding.janbo.setOnClickListener(this);
        mDataBinding.okala.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.janbo:

                // ACTION_VIEW with a web address lets the system choose an app that can show it;
                // if none exists, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://canbo.ir/stores"));
                startActivity(intent);

                break;
            case R.id.okala:

                // Opens the in-app dialog destination with navigation options from
                // ManageBackAnimation.
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                navController.navigate(R.id.dialogOkalaStoreList, null, options);

                break;
        }
    }
}
