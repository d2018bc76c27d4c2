/*
 * Concrete binding for frg_daily_remain that collects the layout's views into an 18-slot array and
 * passes them to the parent constructor. sViewsWithIds gives ids the slots 1 to 17, mapBindings
 * puts the root in slot 0, and the private constructor casts each slot to the parent's parameter
 * type. The layout has no variables or observed fields, so a rebind does nothing but clear
 * mDirtyFlags.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgDailyRemainBindingImpl extends FrgDailyRemainBinding  {

    /**
     * Null because this layout includes no nested layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index. For example, R.id.prog maps to 7, and bindings[7] is
     * cast to ProgressBar for the parent's prog field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    /**
     * The parent has no field for the root view, so slot 0 is kept here; nothing else in this
     * class reads it after the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as -1, with every bit set. invalidateAll in the constructor sets it to 0x1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Construct a new FrgDailyRemainBindingImpl using the passed in DataBindingComponent
     * and view hierarchy root.
     * @param root The root element of the layout file.
     * @param bindingComponent The binding component containing listener adapter and inverse adapter methods.
     */
    public FrgDailyRemainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, which is 17 for imageView5, so every listed view
        // fits in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The order follows the parent's parameters, so slots arrive out of numeric order, starting
     * with bindings[6] for cardTopPickUpMax.
     */
    private FrgDailyRemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is then recorded on the root by
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first scheduled rebind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write consistent with reads in hasPendingBindings and executeBindings
        // on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered with the parent, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, the only work is clearing the dirty flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
