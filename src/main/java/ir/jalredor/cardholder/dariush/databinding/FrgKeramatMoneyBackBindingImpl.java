/*
 * Concrete binding for frg_keramat_money_back: it maps the layout's root and three id-bearing
 * views into a four-slot array, hands three of them to the parent's fields and keeps the root in
 * its own field. Its rebind cycle uses one dirty flag: construction marks it dirty and
 * executeBindings only clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgKeramatMoneyBackBindingImpl extends FrgKeramatMoneyBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the id views; slot 0 is left for the root, which is why mapBindings
        // gets an array size of 4.
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.txt_not_found, 2);
        sViewsWithIds.put(R.id.recyclerKeramatTransactionList, 3);
    }
    /**
     * The root layout is held here because FrgKeramatMoneyBackBinding declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgKeramatMoneyBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgKeramatMoneyBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[2]
            );
        // Slot 0 is read as the root ConstraintLayout and its tag is cleared after mapping;
        // setRootTag then ties this binding to the root View parameter.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
