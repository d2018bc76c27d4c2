/*
 * Fills DialogInvoiceBinding from an inflated dialog_invoice tree. One mapBindings pass puts each
 * view into a numbered slot, and each slot is cast and passed to the superclass constructor. The
 * root is slot 0 and is exposed as rootDialogInvoice, so unlike the other Impl classes here there
 * is no private root field. After the fields are set, the constructor clears the root's tag,
 * stores this binding on the root and marks it dirty. No variables or observed fields exist, so
 * executeBindings only resets mDirtyFlags.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInvoiceBindingImpl extends DialogInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 31 follow each id in turn, and 0 stays reserved for the root. For example, c1
        // is slot 8, and the slots after it, 9 to 12, hold debtorPrice, its two C1 guidelines and
        // rialDebtor.
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.include, 1);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV5, 2);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV97, 3);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV17, 4);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guideLineClubV91, 5);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.constraintInvoice, 6);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.c0, 7);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.c1, 8);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.debtorPrice, 9);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical10PurchaseC1, 10);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical90PurchaseC1, 11);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.rialDebtor, 12);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.c2, 13);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical10PurchaseC2, 14);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical90PurchaseC2, 15);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.creditorPrice, 16);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.rialCreditor, 17);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.c3, 18);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical10PurchaseC3, 19);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical90PurchaseC3, 20);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.debitBalance, 21);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.rialDebit, 22);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.c4, 23);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical10Purchase, 24);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.vertical90Purchase, 25);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.showDetailsInvoice, 26);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guide60ProgressBar, 27);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guide80ProgressBar, 28);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guide15ProgressBarHorizon, 29);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.guide85ProgressBarHorizon, 30);
        sViewsWithIds.put(ir.jalredor.cardholder.dariush.R.id.avi, 31);
    }

    public DialogInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 is one past the highest slot, 31 for avi. Adding an id past 31 requires
        // raising this count or the new slot is never filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in superclass parameter order, not slot order. For example, avi comes
        // first but reads slot 31, and include reads slot 1 near the middle. Moving a line
        // silently rebinds same-typed fields.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[16]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[21]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // The root's tag is cleared through the public field, because slot 0 went to
        // rootDialogInvoice above.
        this.rootDialogInvoice.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests a rebind. hasPendingBindings is
        // true until that rebind runs.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write
            // under.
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
        // Clearing the flag is the whole rebind; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
