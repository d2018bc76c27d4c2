/*
 * Locates the views of the dialog_store_list_okala layout and hands them to
 * DialogStoreListOkalaBinding. Fifteen view ids map to slots 2 to 16 of a 17-slot array. Slots 0
 * and 1 hold the root and an inner ConstraintLayout, which are found by tag rather than by id.
 * Nothing is bound or observed, so the only state is the dirty flag: construction sets it and
 * requests a rebind, and executeBindings clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogStoreListOkalaBindingImpl extends DialogStoreListOkalaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 are taken by the two tagged layouts.
        sViewsWithIds.put(R.id.vertical05, 2);
        sViewsWithIds.put(R.id.vertical99, 3);
        sViewsWithIds.put(R.id.horizontal99StoreList, 4);
        sViewsWithIds.put(R.id.searchViewStoreList, 5);
        sViewsWithIds.put(R.id.gVertical22, 6);
        sViewsWithIds.put(R.id.edtSearchStoreList, 7);
        sViewsWithIds.put(R.id.search_img, 8);
        sViewsWithIds.put(R.id.countFiltersCard, 9);
        sViewsWithIds.put(R.id.deleteFilterItemInStoreList, 10);
        sViewsWithIds.put(R.id.countFilters, 11);
        sViewsWithIds.put(R.id.ConsRecyclerFilteredItem, 12);
        sViewsWithIds.put(R.id.recyclerFilteredItem, 13);
        sViewsWithIds.put(R.id.constraintStoreListRecycler, 14);
        sViewsWithIds.put(R.id.swipeRefresh, 15);
        sViewsWithIds.put(R.id.recyclerViewStoreList, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public DialogStoreListOkalaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the fifteen id slots plus the root and inner layout. recyclerViewStoreList, in
        // slot 16, is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogStoreListOkalaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, ConsRecyclerFilteredItem comes
        // first and takes bindings[12], matching its table entry, and vertical05 and vertical99
        // come last from slots 2 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept privately and not passed to the superclass. Its tag is cleared after mapping, as
        // the root's is.
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 1 and schedules the
        // first rebind.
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
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
