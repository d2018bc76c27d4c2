/*
 * Binds the transaction-list layout's views to the FrgTransactionListBinding fields; with no
 * variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the same lock.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTransactionListBindingImpl extends FrgTransactionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the mapBindings array; slot 0 is reserved for the root view, so the
        // mapped ids start at 1.
        sViewsWithIds.put(R.id.constraintTopEditTextRegister, 1);
        sViewsWithIds.put(R.id.txt_not_found, 2);
        sViewsWithIds.put(R.id.recyclerTransactionList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slots go 1, 3, 2; the 0 means no
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root.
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
            // Any nonzero value counts as pending; the constructor's invalidateAll leaves 1 here
            // until the first pass.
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
        // There is nothing to push into views, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
