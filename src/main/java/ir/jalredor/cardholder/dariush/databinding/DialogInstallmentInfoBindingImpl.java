/*
 * Builds the binding for the installment info dialog layout. It finds ten views by id and hands
 * them to the DialogInstallmentInfoBinding constructor, and it keeps the root ConstraintLayout in
 * a private field. Construction maps the inflated tree into an array, casts each slot into a
 * field, stores this binding on the root and marks everything dirty. No variables or observed
 * fields are bound, so a rebind only clears mDirtyFlags. hasPendingBindings therefore reports true
 * from construction until the first executeBindings.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInstallmentInfoBindingImpl extends DialogInstallmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the highest slot here, 10, makes the array size of 11 passed
        // below.
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV5, 1);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV97, 2);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubConstraint2, 3);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubConstraint41, 4);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.switchInstallment, 5);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guid5Inst, 6);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.notCleared, 7);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.cleared, 8);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.consItemInstallment, 9);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.recview, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInstallmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 11 slots filled as sViewsWithIds directs. Adding
        // a view means adding an id entry here and raising this count to one past the new highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogInstallmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. Seven of them share the types
        // Guideline or CustomTextViewBold, so swapping two same-typed slots still compiles but
        // binds the wrong view. The 0 is the count of observed local fields, which matches
        // onFieldChange reacting to nothing.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on root
        // so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones right after super returned.
        // invalidateAll replaces that with 1 and asks the base class to schedule a rebind.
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
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under. It is nonzero from construction until the first executeBindings.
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
        // Only the flag is reset; no view is written, so a rebind leaves the dialog exactly as it
        // was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
