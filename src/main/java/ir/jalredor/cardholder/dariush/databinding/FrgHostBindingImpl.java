/*
 * Implements the frg_host binding by running mapBindings once over the inflated tree. mapBindings
 * places each view in an Object array slot chosen by sViewsWithIds, and the private constructor
 * then casts those slots into the parent's fields. No expressions are bound, so the rebind cycle
 * only handles mDirtyFlags under synchronized(this). invalidateAll sets bit 0x1 and schedules a
 * rebind, hasPendingBindings reports any non-zero value, and executeBindings clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgHostBindingImpl extends FrgHostBinding {

    /**
     * There is no include table: include8 is mapped by id like any other view and reaches the
     * parent as a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 (the NestedScrollView root) and slot 1 (its inner
        // ConstraintLayout) are found by tag. Titles and recyclers alternate, from txt_title1 at 6
        // and recycler1 at 7 through txt_title4 at 12 and recycler4 at 13. The title resource ids
        // use underscores, while the fields use camel case.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include8, 2);
        sViewsWithIds.put(R.id.guideLineClubConstraint10, 3);
        sViewsWithIds.put(R.id.guideLineClubV5, 4);
        sViewsWithIds.put(R.id.guideLineClubV97, 5);
        sViewsWithIds.put(R.id.txt_title1, 6);
        sViewsWithIds.put(R.id.recycler1, 7);
        sViewsWithIds.put(R.id.txt_title2, 8);
        sViewsWithIds.put(R.id.recycler2, 9);
        sViewsWithIds.put(R.id.txt_title3, 10);
        sViewsWithIds.put(R.id.recycler3, 11);
        sViewsWithIds.put(R.id.txt_title4, 12);
        sViewsWithIds.put(R.id.recycler4, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The scroll root and its inner ConstraintLayout are kept privately, because the parent class
     * has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FrgHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold indexes 0 through 13. The count must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slots 3, 4 and 5 are the Guidelines, slot
        // 2 is include8, then come recyclers 7, 9, 11 and 13 and titles 6, 8, 10 and 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both tags are cleared after lookup, since they served only as markers for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once construction is complete and every field is set.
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
