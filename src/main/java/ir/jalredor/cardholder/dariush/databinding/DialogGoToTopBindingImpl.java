/*
 * Concrete binding for the go-to-top dialog: it maps two ids to slots 1 and 2, keeps the top
 * LinearLayout from slot 0 in a private field, and holds a one-bit dirty flag. Construction maps
 * the views, passes the two text views to the parent, tags the root and marks the binding dirty.
 * executeBindings only clears that flag, because nothing is bound to expressions.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogGoToTopBindingImpl extends DialogGoToTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes permissionMessage and slot 2 becomes goToTop; the array size of 3 used
        // below covers these two slots plus slot 0.
        sViewsWithIds.put(R.id.permissionMessage, 1);
        sViewsWithIds.put(R.id.go_to_top, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGoToTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGoToTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects goToTop first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[2]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[1]
            );
        // The top view has no public field, so it is kept here. The cast fails if the layout's
        // root stops being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set so that the first scheduled pass runs executeBindings once.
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
        // No variables exist here, so nothing is stored and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
