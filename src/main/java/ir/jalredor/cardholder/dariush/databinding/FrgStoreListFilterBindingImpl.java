/*
 * Connects the views of FrgStoreListFilterBinding's layout to its 31 view fields and supplies a
 * binding pass that sets nothing. mapBindings walks the root's view tree into a 32-slot array,
 * placing views by the sViewsWithIds table. The private constructor casts each slot into the
 * parent's constructor and keeps the root from slot 0 as mboundView0. A single dirty-flag long is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgStoreListFilterBindingImpl extends FrgStoreListFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 31, in the order listed; slot 0 is reserved for the
        // root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_actionbar_storeList, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.guideLineOne, 3);
        sViewsWithIds.put(R.id.guideLineTwoTopBalance, 4);
        sViewsWithIds.put(R.id.constraintBackStoreListFilter, 5);
        sViewsWithIds.put(R.id.imgCloseBalance, 6);
        sViewsWithIds.put(R.id.vertical05, 7);
        sViewsWithIds.put(R.id.vertical99, 8);
        sViewsWithIds.put(R.id.storeTypeVisible, 9);
        sViewsWithIds.put(R.id.gh5StoreType, 10);
        sViewsWithIds.put(R.id.ic_tick_visibleStoreType, 11);
        sViewsWithIds.put(R.id.ic_arrowdownType, 12);
        sViewsWithIds.put(R.id.icPointTypeVisible, 13);
        sViewsWithIds.put(R.id.storeType, 14);
        sViewsWithIds.put(R.id.storeTypeInvisible, 15);
        sViewsWithIds.put(R.id.ic_tick_invisible_type, 16);
        sViewsWithIds.put(R.id.stateVisible, 17);
        sViewsWithIds.put(R.id.gh5StateVisible, 18);
        sViewsWithIds.put(R.id.ic_tick_visibleState, 19);
        sViewsWithIds.put(R.id.icPointStateVisible, 20);
        sViewsWithIds.put(R.id.stateName, 21);
        sViewsWithIds.put(R.id.stateInvisible, 22);
        sViewsWithIds.put(R.id.ic_tick_invisible_State_Invisible, 23);
        sViewsWithIds.put(R.id.cityVisible, 24);
        sViewsWithIds.put(R.id.gh5StoreListCity, 25);
        sViewsWithIds.put(R.id.ic_tick_visibleSubCity, 26);
        sViewsWithIds.put(R.id.recyclerCityViewer, 27);
        sViewsWithIds.put(R.id.cityInvisible, 28);
        sViewsWithIds.put(R.id.ic_tick_invisible_city_invisible, 29);
        sViewsWithIds.put(R.id.deleteFilters, 30);
        sViewsWithIds.put(R.id.actionFilters, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgStoreListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least the highest slot plus one; with slot 31 the highest, 32 is the
        // minimum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FrgStoreListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order:
        // cityInvisible has slot 28 and is passed second, and cityVisible has slot 24 and is
        // passed third. Each cast must match the view's class in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Slot 0 holds the root; its tag is set to null, and setRootTag then associates this
        // binding with the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the single bit outright rather than OR-ing, since bit 0 is the only flag this class
     * uses; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flags; the lock keeps the
     * read consistent with writes from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing, and reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Never asks for a rebind on an observable change; with a local field count of zero, nothing
     * is registered to report one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view property is written, so a pass leaves every view as it was
     * inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
