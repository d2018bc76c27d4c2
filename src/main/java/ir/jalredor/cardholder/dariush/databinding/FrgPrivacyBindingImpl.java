/*
 * Concrete binding for frg_privacy. The view tree is mapped into a 3-slot array: slots 1 and 2
 * become the two fields of FrgPrivacyBinding, and slot 0 holds the outer ConstraintLayout.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the object's lock. There are no expressions to evaluate.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgPrivacyBindingImpl extends FrgPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both named views are found by id. Only the outer layout, slot 0, is found without this
        // table.
        sViewsWithIds.put(R.id.constraintWhoWeAre, 1);
        sViewsWithIds.put(R.id.whoWeAre, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FrgPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the outer layout, and 1 and 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.codesgood.views.JustifiedTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the outer layout's tag is cleared, since no other view here lies outside the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty, so requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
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
            // Clears the flag, since there are no view values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
