/*
 * Shows one FAQ question and its answer, taken from the fragment arguments under "FAQ_Q" and
 * "FAQ_A", and sends back to the FAQ list. Arguments are required: requireNonNull throws if the
 * fragment was created without a bundle, while a missing key falls back to an empty string. The
 * view is saved before handleBackPress runs, because the back callback navigates through it.
 */
package ir.jalredor.cardholder.dariush.view.fragment.publicSec;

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
import ir.jalredor.cardholder.dariush.databinding.FrgFaqAnswerBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FragmentFaqAnswers extends Fragment {

    /**
     * Inflated in onCreateView; onViewCreated writes the question and answer into its text views.
     */
    private FrgFaqAnswerBinding mDataBinding;
    private View mView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_faq_answer, container, false);
        return mDataBinding.getRoot();
    }

    public void handleBackPress(FragmentActivity activity) {


        // Points the shared icon and title helper at fragmentFaq with the FAQ title, the screen
        // that back returns to.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentFaq,
                getString(R.string.faq), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions =
                        ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                // Navigates forward to the list rather than popping. Unless the options say
                // otherwise, this builds a new FragmentFaq, whose onViewCreated sends the FAQ
                // request again.
                Navigation.findNavController(mView).navigate(R.id.fragmentFaq, null, navOptions);

            }
        };
        // Tied to the view lifecycle, so the callback goes away with this view and does not stay
        // active on the list screen.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // For example, a bundle that has FAQ_Q but no FAQ_A shows the question with an empty
        // answer.
        String title = Objects.requireNonNull(getArguments()).getString("FAQ_Q", "");
        String desc = Objects.requireNonNull(getArguments()).getString("FAQ_A", "");

        mDataBinding.qTxt.setText(title);
        mDataBinding.aTxt.setText(desc);
        // getActivity() is passed through unchecked; it is non-null here because onViewCreated
        // runs only while the fragment is attached.
        handleBackPress(getActivity());
    }
}
