/*
 * Binds the fingerprint setting dialog: mapBindings fills a 12-slot array from the view tree, and
 * the parent constructor casts each slot into its typed field. A single dirty flag tracks whether
 * a rebind is pending. No variables or observed fields exist, so each pass only clears that flag
 * and never touches a view.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogFingerPrintSettingBindingImpl extends DialogFingerPrintSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow the layout's order, with the guidelines first; slot 0 is the root.
        sViewsWithIds.put(R.id.guide1Vertical, 1);
        sViewsWithIds.put(R.id.guide2Vertical, 2);
        sViewsWithIds.put(R.id.guide3Vertical, 3);
        sViewsWithIds.put(R.id.guide4Vertical, 4);
        sViewsWithIds.put(R.id.guide1Horizontal, 5);
        sViewsWithIds.put(R.id.guide2Horizontal, 6);
        sViewsWithIds.put(R.id.customTextViewBold, 7);
        sViewsWithIds.put(R.id.txt_desc_large, 8);
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.lottie_finger_print, 10);
        sViewsWithIds.put(R.id.loginWithPassword, 11);
    }

    public DialogFingerPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFingerPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, guide1Horizontal is the second field but takes slot 5, and the root field
        // takes slot 0.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[8]
            );
        // this.root is the bound field, while the plain root below is the constructor parameter.
        // The field's tag, which marked it for mapBindings, is cleared before setRootTag stores
        // this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flag under the lock that invalidateAll
        // also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
