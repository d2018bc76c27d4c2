/*
 * Concrete binding for frg_tara_remain. A static id-to-slot table steers
 * ViewDataBinding.mapBindings, and the constructor casts the resulting array into the parent's
 * fields while keeping slot 0, the top view, in a private field. There are no variables or
 * expressions, so invalidateAll sets the dirty flag and executeBindings clears it without changing
 * any view.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTaraRemainBindingImpl extends FrgTaraRemainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 each appear once, which leaves slot 0 for the root view. For example,
        // R.id.remainTara maps to 9, so bindings[9] is cast to CustomPriceTextView and becomes the
        // remainTara field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLine40PickUpMax, 3);
        sViewsWithIds.put(R.id.guideLineClubV97, 4);
        sViewsWithIds.put(R.id.guideLineClubConstraint71, 5);
        sViewsWithIds.put(R.id.cardTopPickUpMax, 6);
        sViewsWithIds.put(R.id.prog, 7);
        sViewsWithIds.put(R.id.rial, 8);
        sViewsWithIds.put(R.id.remainTara, 9);
        sViewsWithIds.put(R.id.remainCredit, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.dear_user, 12);
        sViewsWithIds.put(R.id.please_charge, 13);
        sViewsWithIds.put(R.id.charge_tara, 14);
        sViewsWithIds.put(R.id.g2, 15);
        sViewsWithIds.put(R.id.customTextViewBold5, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgTaraRemainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the top slot, 17, plus one, so every id in the table fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgTaraRemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The casts must follow the
        // parent constructor's parameter order and each view's actual type, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The top view is kept only in this private field, whereas the charge binding exposes it
        // as its public root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 1, the only flag used
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no expressions write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
