/*
 * Concrete binding for the frg_nc_credit layout. The public constructor maps the view tree into a
 * 15-slot array, the private constructor casts each slot to the matching field of
 * FrgNcCreditBinding, and the bind cycle then has no expressions to evaluate. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each while holding the object's lock.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgNcCreditBindingImpl extends FrgNcCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Id-to-slot table. Slots 0 and 1, the outer layout and root, are located without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1Vertical, 2);
        sViewsWithIds.put(R.id.guide2Vertical, 3);
        sViewsWithIds.put(R.id.guide3Vertical, 4);
        sViewsWithIds.put(R.id.guide4Vertical, 5);
        sViewsWithIds.put(R.id.guide1Horizontal, 6);
        sViewsWithIds.put(R.id.guide2Horizontal, 7);
        sViewsWithIds.put(R.id.customTextViewBold, 8);
        sViewsWithIds.put(R.id.txt_desc_large, 9);
        sViewsWithIds.put(R.id.txt_phone, 10);
        sViewsWithIds.put(R.id.image_layout, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.txtPinEntryNc, 13);
        sViewsWithIds.put(R.id.verifyNC, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FrgNcCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14, for verifyNC) plus one, so every index read below is in
        // range. A view added to the table with a higher slot needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgNcCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: customTextViewBold comes from slot 8
        // and verifyNC from slot 14, matching the table.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[10]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the outer layout and of root, which are not in the id table, after
        // mapping.
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this object.
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
