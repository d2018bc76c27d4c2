/*
 * Fills DialogInstallmentStoreListBinding from an inflated dialog_installment_store_list tree. Six
 * views are found by id. Slots 0 and 1 are ConstraintLayouts with no public field and are kept
 * privately. Construction maps the tree, clears the tags on those two views, stores this binding
 * on the root and marks it dirty. Nothing is bound, so executeBindings only resets mDirtyFlags.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInstallmentStoreListBindingImpl extends DialogInstallmentStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is filled without an id entry.
        // The highest slot, 7, gives the size 8 passed to mapBindings.
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical05, 2);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical99, 3);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.horizontal99StoreList, 4);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.constraintStoreListRecycler, 5);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.swipeRefresh, 6);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.recyclerViewStoreList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogInstallmentStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInstallmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: constraintStoreListRecycler takes slot
        // 5, horizontal99StoreList slot 4, recyclerViewStoreList slot 7, swipeRefresh slot 6,
        // vertical05 slot 2 and vertical99 slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slot 1 has no entry in sViewsWithIds, so mapBindings reaches it without an id. Its tag
        // is cleared here in the same way as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a rebind. hasPendingBindings
        // stays true until executeBindings runs.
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
        // Clears the flag under the lock that invalidateAll also uses; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
