/*
 * Concrete binding for the insert-card dialog: it maps twenty view ids to array slots, casts each
 * slot into the parent's fields, and keeps the top ConstraintLayout privately. The public
 * constructor asks mapBindings for a 21-slot array, and the private one does the casting, tags the
 * root and marks the binding dirty. No expressions or variables are bound, so a scheduled rebind
 * only clears the single dirty bit.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogInsertLoyalCardBindingImpl extends DialogInsertLoyalCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so include4 is collected as a plain view by id rather than as a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is where mapBindings stores that view. For example, R.id.edt1 goes to
        // slot 9 and R.id.edt4 to slot 12, and the constructor casts slot 9 to EditText and passes
        // it as the edt1 argument.
        sViewsWithIds.put(R.id.include4, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLineClubV97, 3);
        sViewsWithIds.put(R.id.guideLineClubConstraint2, 4);
        sViewsWithIds.put(R.id.guideLineClubConstraint20, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.cardForInsert, 7);
        sViewsWithIds.put(R.id.imgBankLogo, 8);
        sViewsWithIds.put(R.id.edt1, 9);
        sViewsWithIds.put(R.id.edt2, 10);
        sViewsWithIds.put(R.id.edt3, 11);
        sViewsWithIds.put(R.id.edt4, 12);
        sViewsWithIds.put(R.id.verticalInsertNewCard11, 13);
        sViewsWithIds.put(R.id.horizonInsertNewCard50, 14);
        sViewsWithIds.put(R.id.horizonInsertNewCard60, 15);
        sViewsWithIds.put(R.id.verticalInsertNewCard89, 16);
        sViewsWithIds.put(R.id.ConstraintNationalCodeClub, 17);
        sViewsWithIds.put(R.id.edtNationalCodeInsertCard, 18);
        sViewsWithIds.put(R.id.btnInsertNewCard, 19);
        sViewsWithIds.put(R.id.sendOpinion, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInsertLoyalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the top view plus slots 1 to 20 for the ids above. A
        // new id needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogInsertLoyalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, so slot 17 comes first and slot 1 appears near
        // the end. Each cast throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // The top view has no public field and is held here; its layout tag is cleared, and
        // setRootTag then stores this binding on the root for later lookup from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call narrows it to 0x1L and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in the flag mapping below; requestRebind schedules the pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs; the lock pairs with the writes
            // in those methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this binding, nothing is stored and every id is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can reach this method with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
