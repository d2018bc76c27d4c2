/*
 * Locates the views of the store-list dialog and hands them to DialogStoreListBinding. The static
 * table puts eighteen view ids in slots 2 to 19 of a 20-slot array. Slots 0 and 1 hold the root
 * and an inner ConstraintLayout, which have no id entry. The private constructor casts each slot
 * into the superclass parameter order. Nothing is bound or observed, so the dirty flag is the only
 * state: construction sets it and requests a rebind, and executeBindings clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogStoreListBindingImpl extends DialogStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 go to the root and inner layouts, which are
        // found by tag rather than id.
        sViewsWithIds.put(R.id.vertical05, 2);
        sViewsWithIds.put(R.id.vertical99, 3);
        sViewsWithIds.put(R.id.horizontal99StoreList, 4);
        sViewsWithIds.put(R.id.searchViewStoreList, 5);
        sViewsWithIds.put(R.id.FilterStoreList, 6);
        sViewsWithIds.put(R.id.guide95Horizontal, 7);
        sViewsWithIds.put(R.id.txtFilter, 8);
        sViewsWithIds.put(R.id.gVertical22, 9);
        sViewsWithIds.put(R.id.edtSearchStoreList, 10);
        sViewsWithIds.put(R.id.search_img, 11);
        sViewsWithIds.put(R.id.countFiltersCard, 12);
        sViewsWithIds.put(R.id.deleteFilterItemInStoreList, 13);
        sViewsWithIds.put(R.id.countFilters, 14);
        sViewsWithIds.put(R.id.ConsRecyclerFilteredItem, 15);
        sViewsWithIds.put(R.id.recyclerFilteredItem, 16);
        sViewsWithIds.put(R.id.constraintStoreListRecycler, 17);
        sViewsWithIds.put(R.id.swipeRefresh, 18);
        sViewsWithIds.put(R.id.recyclerViewStoreList, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public DialogStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the eighteen id slots plus the two tagged layouts. recyclerViewStoreList sits in
        // slot 19, the highest index, so the count cannot be smaller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: ConsRecyclerFilteredItem comes first and takes bindings[15]
        // because its id was given slot 15 above. vertical05 and vertical99 come last, from slots
        // 2 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is kept privately and not passed to the superclass. Its tag, like the
        // root's, is cleared once mapping has used it.
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on root so that a later bind on the same view returns this object.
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
            // Returns true from construction until the first executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variable id is reported as set, with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no field change can lead to a rebind
        // here.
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
