/*
 * Shows the rules screen: it inflates a data-bound layout, sets a bold asset font on the heading
 * view and registers back handling. onViewCreated first calls the ManageBackAnimation helper and
 * then handleBackPress, so this fragment's own callback is the later one added and is tried first.
 * On back, control passes to MainActivity.fragmentFinder. The callback looks up the activity when
 * back is pressed, and ignores the activity passed to handleBackPress.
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

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivacyBinding;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;

import java.util.Objects;

public class FragmentPrivacy extends Fragment implements View.OnClickListener {

    /**
     * Holds the binding created in onCreateView so that onViewCreated can style the heading.
     */
    private FrgPrivacyBinding mDataBinding;
    private View mView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_privacy, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * The callback lives on this fragment's view lifecycle. If the host is not MainActivity, the cast
     * throws on back.
     */
    public void handleBackPress(FragmentActivity activity) {
        // Uses the drawer form of the helper with hostFrg2 and the rules title, the same form the
        // about screen uses.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2,
                getString(R.string.rule), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity)getActivity()).fragmentFinder();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Title font
        Typeface typeTitle = Typeface.createFromAsset(Objects.requireNonNull(getContext()).getAssets(), "anjomanBold.ttf");
        // The heading view has the same name as in the about layout and gets the same bold asset
        // font.
        mDataBinding.whoWeAre.setTypeface(typeTitle);

        // Runs before handleBackPress, so any callback this helper adds comes after this
        // fragment's own callback in dispatch order.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());

        handleBackPress(getActivity());
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
