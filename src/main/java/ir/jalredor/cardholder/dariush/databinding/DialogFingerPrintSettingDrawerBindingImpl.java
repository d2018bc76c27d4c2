/*
 * Concrete binding for the fingerprint settings drawer layout: it finds thirteen views by id,
 * casts them into the parent's fields and keeps a one-bit dirty flag for the data binding library.
 * The public constructor asks mapBindings for a thirteen-slot array, and the private one casts
 * each slot, tags the root and marks the binding dirty. The layout binds no expressions, so a
 * scheduled rebind does nothing but clear that flag.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogFingerPrintSettingDrawerBindingImpl extends DialogFingerPrintSettingDrawerBinding  {

    /**
     * Null because no included layout in this binding gets a nested binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the top view,
        // which mapBindings fills without an entry here. For example, R.id.ok lands in slot 11,
        // which the constructor casts to CustomTextViewBold and passes as the ok argument.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ok, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }

    public DialogFingerPrintSettingDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 plus the twelve ids above. Adding an id needs both a new
        // map entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFingerPrintSettingDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: cancel comes first from
        // slot 12, and the top ConstraintLayout from slot 0 appears near the end. If the layout's
        // view type changes, the matching cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[8]
            );
        // this.root is the field just filled from slot 0; its layout tag is cleared, and
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.root.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call narrows it to 0x1L and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag in the mapping below; requestRebind then schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings; the lock pairs with the
        // writes in those two methods.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables, so nothing is kept and every id is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so clearing the flags is the whole rebind; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
