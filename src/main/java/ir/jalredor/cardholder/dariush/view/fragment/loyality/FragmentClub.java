/*
 * Hub for the loyalty club with three buttons, each opening its own club screen through the
 * activity's nav host controller with the shared navigation options. onViewCreated looks up the
 * controller, turns off the main icon's back handling, wires the clicks and registers a back
 * callback that hands control to MainActivity.
 */
package ir.jalredor.cardholder.dariush.view.fragment.loyality;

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

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgClubBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

/**
 * The loyalty club tab: my club cards, adding a card and the club's stores.
 */
public class FragmentClub extends Fragment implements View.OnClickListener {

    private FrgClubBinding mDataBinding;
    /**
     * Set in onViewCreated before the click listeners are wired, so onClick always has a
     * controller.
     */
    private NavController navController;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_club, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        // The main icon gets no back action here; the back callback below handles back instead.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
        initOnClicks();
        handleBackPress(requireActivity());
    }

    public void handleBackPress(FragmentActivity activity) {
        // Back is handed to MainActivity.fragmentFinder, so the host activity must be a
        // MainActivity or the cast throws.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) requireActivity()).fragmentFinder();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void initOnClicks() {
        mDataBinding.cardListClub.setOnClickListener(this);
        mDataBinding.insertNewCardInClub.setOnClickListener(this);
        mDataBinding.storeListClub.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Navigation options are built for each click from the current controller state and shared
        // by all three destinations.
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        // Any other view id matches no case, so the click does nothing.
        switch (view.getId()) {
            case R.id.cardListClub:
                navController.navigate(R.id.dialogCardListLoyality, null, navOptions);
                break;
            case R.id.insertNewCardInClub:
                navController.navigate(R.id.dialogInsterLoyalCard, null, navOptions);
                break;
            case R.id.storeListClub:
                navController.navigate(R.id.dialogStoreListLoyality, null, navOptions);
                break;
        }
    }
}
