/*
 * Locates the views of frg_top_remain once and supplies them to FrgTopRemainBinding. sViewsWithIds
 * maps view ids to slots 1 through 17, mapBindings fills an 18-slot array from the inflated tree,
 * and the private constructor casts each slot into place. No variables or observed fields are
 * bound, so the dirty flag only tracks whether the scheduled rebind has run, and executeBindings
 * clears it without touching any view.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTopRemainBindingImpl extends FrgTopRemainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots; for example R.id.remainTop maps to 9,
        // which the constructor casts to CustomPriceTextView.
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLine40PickUpMax, 3);
        sViewsWithIds.put(R.id.guideLineClubV97, 4);
        sViewsWithIds.put(R.id.guideLineClubConstraint71, 5);
        sViewsWithIds.put(R.id.cardTopPickUpMax, 6);
        sViewsWithIds.put(R.id.prog, 7);
        sViewsWithIds.put(R.id.rial, 8);
        sViewsWithIds.put(R.id.remainTop, 9);
        sViewsWithIds.put(R.id.remainCredit, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.dear_user, 12);
        sViewsWithIds.put(R.id.please_charge, 13);
        sViewsWithIds.put(R.id.charge_top, 14);
        sViewsWithIds.put(R.id.g2, 15);
        sViewsWithIds.put(R.id.customTextViewBold5, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgTopRemainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root in slot 0 plus the 17 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgTopRemainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The superclass has no field for the outermost view, so slot 0 is kept in the private
        // mboundView0 instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Its plain tag is cleared, then setRootTag records this binding on the root View passed
        // in, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned; it lowers the dirty field from its all-ones initial
        // value to 0x1 and requests the first rebind.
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
            // Non-zero means a rebind is pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, as no variables are handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
