/*
 * Binds the frg_store_sub_category view tree. Unlike the sibling bindings, it keeps two private
 * ConstraintLayouts: the root in slot 0 and a tagged inner layout in slot 1. Only slots 2 and 3
 * come from the id table. The constructor hands those two to the superclass, clears the tags of
 * both private layouts and queues a first rebind. No variables exist, so rebinds only clear the
 * dirty flags.
 */
package ir.jalredor.cardholder.dariush.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgStoreSubCategoryBindingImpl extends FrgStoreSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Only slots 2 and 3 are listed by id. Slot 1 has no entry, so mapBindings fills it from a
        // tagged view, and 4 slots in all are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include7, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    private long mDirtyFlags = -1L;

    public FrgStoreSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrgStoreSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // include7 is passed as a plain View from slot 2 and the RecyclerView from slot 3.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout in slot 1 is held privately like the root, and its tag is cleared in
        // the same way.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable id and reports true, because there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
