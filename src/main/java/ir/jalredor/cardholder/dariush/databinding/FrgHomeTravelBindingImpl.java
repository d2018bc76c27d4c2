/*
 * Supplies the frg_home_travel binding. One pass of mapBindings over the inflated tree fills an
 * Object array using the sViewsWithIds id-to-slot table, and the private constructor casts those
 * slots into the parent's fields. The layout binds no expressions, so the rebind cycle only
 * manages mDirtyFlags under synchronized(this). invalidateAll sets it to 0x1 and schedules a
 * rebind, hasPendingBindings reports any non-zero value, and executeBindings resets it to 0.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgHomeTravelBindingImpl extends FrgHomeTravelBinding {

    /**
     * No included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots begin at 1 because slot 0 is the root ConstraintLayout, which is found through its
        // layout tag rather than this table. For example, R.id.bus maps to 12, and bindings[12] is
        // the first view argument passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineClubV5, 1);
        sViewsWithIds.put(R.id.guideLineClubV97, 2);
        sViewsWithIds.put(R.id.guideLineClubConstraint2, 3);
        sViewsWithIds.put(R.id.gh3, 4);
        sViewsWithIds.put(R.id.gv45, 5);
        sViewsWithIds.put(R.id.gv96, 6);
        sViewsWithIds.put(R.id.txtClub, 7);
        sViewsWithIds.put(R.id.guideLineClubConstraint27, 8);
        sViewsWithIds.put(R.id.domesticFlight, 9);
        sViewsWithIds.put(R.id.storeListClub, 10);
        sViewsWithIds.put(R.id.internationalFlight, 11);
        sViewsWithIds.put(R.id.bus, 12);
        sViewsWithIds.put(R.id.hotel, 13);
        sViewsWithIds.put(R.id.charity, 14);
        sViewsWithIds.put(R.id.buyCharge, 15);
        sViewsWithIds.put(R.id.buyInternet, 16);
        sViewsWithIds.put(R.id.serviceReceipt, 17);
        sViewsWithIds.put(R.id.mobileReceipt, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 19 slots hold indexes 0 through 18, and 18 is the highest in sViewsWithIds. The count must
     * stay above every index in that table.
     */
    public FrgHomeTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts run in the parent's alphabetical parameter order: bindings[12] is bus, bindings[15] is
     * buyCharge, bindings[16] is buyInternet, and so on. A slot whose view type disagrees with its
     * cast throws ClassCastException.
     */
    private FrgHomeTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, since it serves no purpose after
        // lookup.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Called after every field is set, so the first scheduled rebind sees a fully built
        // object.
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
