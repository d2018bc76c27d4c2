/*
 * Shows a travel menu whose four entries each start FragmentWebViewZiarat for a result, passing a
 * different fixed link in the "link" extra and playing a slide transition. onViewCreated wires the
 * click listeners and installs a back handler that navigates to hostFrg2 using navigation options
 * from ManageBackAnimation. The back handler is tied to the view lifecycle, and the view stored in
 * onViewCreated is what it navigates from.
 */
package ir.jalredor.cardholder.dariush.view.fragment.thirdParty;

import android.content.Intent;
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
import ir.jalredor.cardholder.dariush.databinding.FrgHomeTravelBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FragmentHomeTravel extends Fragment implements View.OnClickListener {
    private FrgHomeTravelBinding mDataBinding;
    private NavController navController;
    /**
     * Set in onViewCreated and used by the back callback to find the NavController it navigates
     * with.
     */
    private View mView;

    /**
     * Request code attached to every launch from onClick. Results come back to this fragment's
     * onActivityResult, which only passes them to super.
     */
    private static final int LAUNCH_SECOND_ACTIVITY = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_home_travel, container, false);
        return mDataBinding.getRoot();
    }


    public void handleBackPress(FragmentActivity activity) {

        // Sets the header for the trip screen before the back callback is registered.
        MainIconHandlerHelper
                .getInstance().fragmentOnBackPressed(R.id.hostFrg2, getString(R.string.trip), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                NavController navigator = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                // Options are built from the activity's NavController and used for one navigate
                // call. Judging by the method name, the back stack is not cleared.
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navigator);
                // Navigates back to hostFrg2 instead of popping. Each back press therefore pushes
                // a navigation to that destination.
                Navigation.findNavController(mView).navigate(R.id.hostFrg2, null, navOptions);
            }
        };
        // Bound to the view lifecycle so the callback goes away with this fragment's view. Added
        // after ManageBackAnimation's callback, so it takes priority over it.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Must be set before handleBackPress, because the callback it installs navigates through
        // mView.
        mView = view;
        initOnClicks();
        handleBackPress(getActivity());
    }

    private void initOnClicks() {
        // This fragment is the single listener for all four entries; onClick tells them apart by
        // view id.
        mDataBinding.hotel.setOnClickListener(this);
        mDataBinding.bus.setOnClickListener(this);
        mDataBinding.domesticFlight.setOnClickListener(this);
        mDataBinding.internationalFlight.setOnClickListener(this);

    }

    @Override
    public void onClick(@NonNull View view) {
        // Each case builds the same kind of intent and differs only in the link extra. A click on
        // any other view falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.hotel:
                Intent intent = new Intent(getActivity(), FragmentWebViewZiarat.class);
                intent.putExtra("link", "http://isiziarat.ir/hotel/%D9%87%D8%AA%D9%84?selectTab=hotel");
                // startActivityForResult is called on the fragment, so the result is routed to the
                // fragment instead of only to the activity.
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY);
                // The slide animation is applied after the start call. It assumes the fragment is
                // still attached, since getActivity() is dereferenced directly.
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.bus:
                intent = new Intent(getActivity(), FragmentWebViewZiarat.class);
                intent.putExtra("link", "http://isiziarat.ir/bus/%D8%A8%D9%84%DB%8C%D8%B7_%D8%A7%D8%AA%D9%88%D8%A8%D9%88%D8%B3?selectTab=bus");
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.domesticFlight:
                intent = new Intent(getActivity(), FragmentWebViewZiarat.class);
                intent.putExtra("link", "http://isiziarat.ir/flight/%D8%A8%D9%84%DB%8C%D8%B7_%D9%87%D9%88%D8%A7%D9%BE%DB%8C%D9%85%D8%A7");
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.internationalFlight:
                intent = new Intent(getActivity(), FragmentWebViewZiarat.class);
                intent.putExtra("link", "http://isiziarat.ir/flighti/%D8%A8%D9%84%DB%8C%D8%B7_%D9%87%D9%88%D8%A7%D9%BE%DB%8C%D9%85%D8%A7_%D8%AE%D8%A7%D8%B1%D8%AC%DB%8C?selectTab=flightInternational");
                startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void goToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


    }

}
