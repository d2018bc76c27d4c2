/*
 * Shows a static about screen: it inflates a data-bound layout, sets a bold asset font on the
 * heading, writes a fixed version label and registers back handling. All setup runs from
 * onViewCreated. handleBackPress must be called only after the view exists, because it ties its
 * callback to getViewLifecycleOwner(), which throws before onCreateView has returned a view. On
 * back, control goes to MainActivity.fragmentFinder rather than to a navigation destination.
 */
package ir.jalredor.cardholder.dariush.view.fragment.publicSec;

import android.graphics.Typeface;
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
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgAboutUsBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FragmentAboutUs extends Fragment {

    /**
     * Holds the binding from onCreateView; onViewCreated reads its views, so it must not be used
     * before inflation.
     */
    private FrgAboutUsBinding mDataBinding;
    private NavController navController;
    private View mView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_about_us, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * The back callback lives on the fragment's view lifecycle, not the activity's. The dispatcher
     * calls the most recently added callbacks first, so this one runs before any added earlier.
     * The cast means the host must be MainActivity.
     */
    public void handleBackPress(FragmentActivity activity) {

        // Updates the shared icon and title state through the singleton helper, passing hostFrg2
        // and the about-us title, before the back callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2,
                getString(R.string.aboutUs), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void handleOnBackPressed() {
                ((MainActivity)activity).fragmentFinder();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before handleBackPress below. The dispatcher tries later callbacks first, so any
        // callback this helper adds is reached only once the one added below is disabled or
        // removed.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        // requireNonNull makes a detached fragment fail here with a NullPointerException instead
        // of later.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        mView = view;
        // Title font
        Typeface typeTitle = Typeface.createFromAsset(Objects.requireNonNull(getContext()).getAssets(), "anjomanBold.ttf");
        // Typeface.createFromAsset throws if the font file is missing from assets.
        mDataBinding.whoWeAre.setTypeface(typeTitle);
        // The version label is a hard-coded string, so it does not follow the build's version.
        mDataBinding.versionNumberText.setText("نسخه 2.0.4");
        // Called last, after the helper registration above, so this callback takes priority on
        // back.
        handleBackPress(getActivity());
    }
}
