/*
 * Takes a four-digit password as the first step of a new registration for the national code passed
 * in, then hands it to the confirm screen. The code ("nc") and section ("selectFragment") come
 * from the arguments and set the title and description. Both travel on in the confirm screen's
 * bundle, together with the entered password under FIRST_ATTEMPT_CODE. Navigation happens when the
 * input reaches four characters or when the set button is pressed with four characters entered. A
 * layout listener moves the layout while the soft keyboard is open.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivasteRegisterCreditBinding;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;

public class FragmentPrivateRegisterCredit extends Fragment implements View.OnClickListener {

    private FrgPrivasteRegisterCreditBinding mDataBinding;
    private NavOptions navOptions;
    private NavController navController;
    /**
     * National code received from the previous screen; it is only passed forward, not checked
     * here.
     */
    private String nc;
    private View mView;
    private int selectedFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_privaste_register_credit, container, false);
        return mDataBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)
                .build();
        // A missing key yields an empty string; getArguments() must be non-null.
        nc=getArguments().getString("nc","");
        mView=view;
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ManageBackAnimation.getInstance().handleBackPress(getActivity(), getViewLifecycleOwner());
        // Codes 0, 2, 3 and 6 each pick a title and a matching description; any other value uses
        // the debit wording.
        selectedFragment=getArguments().getInt("selectFragment",0);
        if(selectedFragment==0){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.creditCardServices));
            mDataBinding.txtDescLarge.setText(getResources().getText(R.string.set_password));
        }else if(selectedFragment==2){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.wallet));
            mDataBinding.txtDescLarge.setText(getResources().getText(R.string.set_password_wallet));
        }else if(selectedFragment==3){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.refund_list));
            mDataBinding.txtDescLarge.setText(getResources().getText(R.string.set_password_refund));
        }
        else if(selectedFragment==6){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.couponService));
            mDataBinding.txtDescLarge.setText(getResources().getText(R.string.set_password_coupon));
        }
        else{
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.walletServices));
            mDataBinding.txtDescLarge.setText(getResources().getText(R.string.set_password_debit));

        }
        keyboardVisibility();
        mDataBinding.txtPinEntryPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly four characters the tick shows and the confirm screen opens; for
                // example typing the fourth digit navigates, while deleting back to three hides
                // the tick.
                if (s.length() == 4) {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.VISIBLE);

                    if (mDataBinding.txtPinEntryPassword.getText().toString().length() == 4) {
                        // The options come from ManageBackAnimation's WithOutClear variant, not
                        // from the navOptions field built above.
                        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                        Bundle bundle = new Bundle();
                        bundle.putInt("selectFragment",selectedFragment);
                        bundle.putString("FIRST_ATTEMPT_CODE", mDataBinding.txtPinEntryPassword.getText().toString());
                        bundle.putString("nc", nc);
                        // Navigates through the controller found from the fragment's view,
                        // carrying section, password and code.
                        Navigation.findNavController(mView).navigate(R.id.fragmentPrivateRegisterCreditConfirmCode, bundle, navOptions);

                    } else {
                        LayoutInflater layoutInflater = getLayoutInflater();

                        CustomToast.getInstance().show(getContext(), mDataBinding.root, layoutInflater, getString(R.string.password_is_4_chars));

                    }
                } else {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDataBinding.setFirstPass.setOnClickListener(this);

    }


    /**
     * Starts false, so a first layout pass with the keyboard closed changes nothing.
     */
    boolean isKeyboardShowing = false;


    /**
     * Runs on every layout pass; the flag above makes the layout change happen only when the
     * keyboard state flips.
     */
    private void keyboardVisibility() {
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                mDataBinding.root.getWindowVisibleDisplayFrame(r);

                // For example, a root view 2000 px tall whose visible frame ends at 1500 gives
                // 500, above the 300 px threshold, so the keyboard counts as open.
                int heightDiff = mDataBinding.root.getRootView().getHeight() - r.bottom;
                int screenHeight = mDataBinding.root.getRootView().getHeight();

                //if more than 15% of the screen, its probably a keyboard...
                if (heightDiff > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    /**
     * With the keyboard open the image is hidden and the guidelines move from 33% and 58% up to 2%
     * and 25%, pinning the entry row to the top.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            mDataBinding.imageLayout.setVisibility(View.GONE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.02F);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.25F);
            mDataBinding.linearLayout2.setGravity(Gravity.TOP);
        } else {
            mDataBinding.imageLayout.setVisibility(View.VISIBLE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.33F);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.58F);
            mDataBinding.linearLayout2.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        // Navigates with the same bundle as the auto-advance; with any length other than four it
        // shows the four-character toast instead.
        if (v.getId() == R.id.setFirstPass) {
            if (mDataBinding.txtPinEntryPassword.getText().toString().length() == 4) {
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                Bundle bundle = new Bundle();
                bundle.putInt("selectFragment",selectedFragment);

                bundle.putString("FIRST_ATTEMPT_CODE", mDataBinding.txtPinEntryPassword.getText().toString());
                bundle.putString("nc", nc);
                Navigation.findNavController(mView).navigate(R.id.fragmentPrivateRegisterCreditConfirmCode, bundle, navOptions);

            } else {
                LayoutInflater layoutInflater = getLayoutInflater();
                CustomToast.getInstance().show(getContext(), mDataBinding.root, layoutInflater, getString(R.string.password_is_4_chars));

            }
        }
    }

    /**
     * Opens MainActivity and finishes the hosting activity, applying the slide animation right
     * after both so it covers that switch.
     */
    public void handleBackPress() {

        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }
}
