/*
 * Concrete binding for the frg_keramat_charge layout: it maps every id-bearing view of an inflated
 * tree into a fixed slot array and hands the slots, cast to their view types, to the parent
 * constructor, which stores them in public fields. No variables or expressions are handled, so the
 * rebind cycle tracks one dirty flag: construction sets it through invalidateAll, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 * hasPendingBindings reports whether that flag is still set.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgKeramatChargeBindingImpl extends FrgKeramatChargeBinding {

    /**
     * No included layouts are mapped, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids use slots 1 to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the 38 passed to mapBindings; a new id needs a
        // new slot here, a larger array size and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLineClubV97, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.consScrollInvoice, 5);
        sViewsWithIds.put(R.id.pickerWallet, 6);
        sViewsWithIds.put(R.id.txtSelectType, 7);
        sViewsWithIds.put(R.id.switchInstallment, 8);
        sViewsWithIds.put(R.id.guid5Inst, 9);
        sViewsWithIds.put(R.id.credit, 10);
        sViewsWithIds.put(R.id.debit, 11);
        sViewsWithIds.put(R.id.bottomCard, 12);
        sViewsWithIds.put(R.id.debit_ly, 13);
        sViewsWithIds.put(R.id.creditRemain, 14);
        sViewsWithIds.put(R.id.credit_ly, 15);
        sViewsWithIds.put(R.id.debitRemain, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.customTextViewBold4, 18);
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.keramatAmount, 20);
        sViewsWithIds.put(R.id.pass2, 21);
        sViewsWithIds.put(R.id.verticalPass2, 22);
        sViewsWithIds.put(R.id.verticalPass216, 23);
        sViewsWithIds.put(R.id.constraintPin2, 24);
        sViewsWithIds.put(R.id.v1, 25);
        sViewsWithIds.put(R.id.txt_pass_state, 26);
        sViewsWithIds.put(R.id.counter, 27);
        sViewsWithIds.put(R.id.ic_refresh, 28);
        sViewsWithIds.put(R.id.constraintInnerTwoPass, 29);
        sViewsWithIds.put(R.id.txtPass2, 30);
        sViewsWithIds.put(R.id.verifyPurchaseLayout, 31);
        sViewsWithIds.put(R.id.guide60ProgressBar, 32);
        sViewsWithIds.put(R.id.guide80ProgressBar, 33);
        sViewsWithIds.put(R.id.guide15ProgressBarHorizon, 34);
        sViewsWithIds.put(R.id.guide85ProgressBarHorizon, 35);
        sViewsWithIds.put(R.id.avi, 36);
        sViewsWithIds.put(R.id.c1, 37);
    }

    public FrgKeramatChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 38 entries, one per slot in
        // sViewsWithIds plus slot 0, so no per-field findViewById is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FrgKeramatChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot sViewsWithIds gave that field's id, for example bindings[36]
        // for R.id.avi and bindings[12] for R.id.bottomCard, in the parent's parameter order; the
        // 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[27]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[30]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[26]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            );
        // this.root is the ConstraintLayout field filled from slot 0, while the bare root on the
        // next line is the constructor's View parameter; the field's tag is cleared once mapping
        // has read it.
        this.root.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; 0x1L is the only bit set anywhere here
                // apart from the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock before the rebind is requested, so hasPendingBindings
        // already reports true while executeBindings is still scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1 and this returns true; after executeBindings
            // it is 0 and this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything, as no variable fields
        // exist to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks the binding dirty; with zero local
        // fields none is delivered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no values are applied to any view, so a rebind changes nothing
            // visible.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
