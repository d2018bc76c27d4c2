/*
 * Concrete binding for frg_forget_pass_credit. It finds every view of the inflated tree in one
 * pass and hands them to the parent constructor. It then runs a rebind cycle that, for this
 * layout, has nothing to copy into the views. The static sViewsWithIds table maps each view id to
 * a slot in the Object array that mapBindings fills, and the private constructor casts those slots
 * into the parent's fields. mDirtyFlags, guarded by synchronized(this), records a pending rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgForgetPassCreditBindingImpl extends FrgForgetPassCreditBinding {

    /**
     * No included layouts are bound, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 (the ScrollView root) and slot 1 (its inner
        // ConstraintLayout) are found by their layout tags, not by id. For example,
        // R.id.edtNationalCode maps to 10, and the constructor passes bindings[10] as the
        // edtNationalCode argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guid08LoginCredit, 2);
        sViewsWithIds.put(R.id.registerCreditService, 3);
        sViewsWithIds.put(R.id.registerCreditServiceDescription, 4);
        sViewsWithIds.put(R.id.llll, 5);
        sViewsWithIds.put(R.id.vertical29, 6);
        sViewsWithIds.put(R.id.vertical69, 7);
        sViewsWithIds.put(R.id.constraintNationalCodeCreditRegister, 8);
        sViewsWithIds.put(R.id.constraintInnerNationalCode, 9);
        sViewsWithIds.put(R.id.edtNationalCode, 10);
        sViewsWithIds.put(R.id.vertical92NationalCode, 11);
        sViewsWithIds.put(R.id.constraintPassword, 12);
        sViewsWithIds.put(R.id.constraintInnerPassword, 13);
        sViewsWithIds.put(R.id.edtPassword, 14);
        sViewsWithIds.put(R.id.vertical92Password, 15);
        sViewsWithIds.put(R.id.constraintConfirmPassword, 16);
        sViewsWithIds.put(R.id.constraintInnerConfirmPassword, 17);
        sViewsWithIds.put(R.id.edtConfirmPassword, 18);
        sViewsWithIds.put(R.id.vertical92ConfirmPassword, 19);
        sViewsWithIds.put(R.id.registerForgetPass, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.discardForgetPass, 22);
        sViewsWithIds.put(R.id.dddd, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The root ScrollView and the inner ConstraintLayout are kept privately, because the parent
     * class has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 24 is the array size: one more than the highest index in sViewsWithIds, which is 23. The
     * size must stay above every index in that table.
     */
    public FrgForgetPassCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so the slot numbers jump about:
     * bindings[16] is constraintConfirmPassword and bindings[23] is dddd. A slot whose view type
     * disagrees with its cast throws ClassCastException.
     */
    private FrgForgetPassCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEditText) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEditText) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[3]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[4]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 and 1, since they serve no purpose
        // after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field has been set.
        invalidateAll();
    }

    /**
     * Narrows the dirty state to the single bit 0x1 and asks the base class to schedule
     * executeBindings. The lock orders this write against the reads in hasPendingBindings and
     * executeBindings.
     */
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
