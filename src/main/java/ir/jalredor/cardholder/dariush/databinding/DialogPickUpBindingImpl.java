/*
 * Binds the layout behind DialogPickUpBinding, which has no variables or observed fields, so it
 * finds its views once and tracks one dirty bit. mapBindings fills eleven slots: slot 0 is the
 * ConstraintLayout root and slots 1 to 10 come from the id table. The private constructor passes
 * every slot, the root included, to the parent in its parameter order, clears the root's tag
 * through the parent's rootDialogInvoice field, and marks the binding dirty. executeBindings only
 * resets the bit.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogPickUpBindingImpl extends DialogPickUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings allocates 11 slots.
        sViewsWithIds.put(R.id.guideLineClubV5, 1);
        sViewsWithIds.put(R.id.guideLineClubV97, 2);
        sViewsWithIds.put(R.id.guideLine40PickUpMax, 3);
        sViewsWithIds.put(R.id.guideLineClubConstraint71, 4);
        sViewsWithIds.put(R.id.cardTopPickUpMax, 5);
        sViewsWithIds.put(R.id.remainCredit, 6);
        sViewsWithIds.put(R.id.remainCreditPercent, 7);
        sViewsWithIds.put(R.id.rial, 8);
        sViewsWithIds.put(R.id.prog, 9);
        sViewsWithIds.put(R.id.recyclerPickUpMax, 10);
    }
    // views

    public DialogPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one more than the highest slot number in the table, 10, since slot 0 is
        // reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The root is not kept in a field of this class: bindings[0] goes to the parent as its last
     * argument. Likewise bindings[3], guideLine40PickUpMax, is passed second and bindings[1],
     * guideLineClubV5, fourth.
     */
    private DialogPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the binder read while mapping the views.
        this.rootDialogInvoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind that will run executeBindings and clear the flag.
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
        // Any variable id is accepted and ignored, since the layout declares none.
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
