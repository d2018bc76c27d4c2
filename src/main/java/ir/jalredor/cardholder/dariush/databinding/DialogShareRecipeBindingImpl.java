/*
 * Concrete binding for dialog_share_recipe that locates each id-bearing view in an inflated tree
 * and hands it to DialogShareRecipeBinding. A static table maps each view id to a slot in an
 * Object array. The public constructor has mapBindings fill that array by walking the tree, and
 * the private constructor casts each slot to its field type. The layout has no variables or
 * observed fields, so rebinding only sets and clears a dirty-flag word and never touches a view.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogShareRecipeBindingImpl extends DialogShareRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 40, with slot 0 reserved for the root, which gives the array size of
        // 41 passed to mapBindings. Adding a view id here means raising that size and adding an
        // argument in the private constructor. For example, R.id.terminal_id goes to slot 34,
        // which the private constructor casts to the terminalId field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_actionbar_detailsInvoice, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.guideLineOne, 3);
        sViewsWithIds.put(R.id.guideLineTwoTopBalance, 4);
        sViewsWithIds.put(R.id.constraintBackInvoice, 5);
        sViewsWithIds.put(R.id.imgCloseDetailsInvoice, 6);
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.vertical10Purchase, 8);
        sViewsWithIds.put(R.id.vertical90Purchase, 9);
        sViewsWithIds.put(R.id.ConsDate, 10);
        sViewsWithIds.put(R.id.timeReceipt, 11);
        sViewsWithIds.put(R.id.dateReceipt, 12);
        sViewsWithIds.put(R.id.ConsTransactionMessage, 13);
        sViewsWithIds.put(R.id.transactionStatus, 14);
        sViewsWithIds.put(R.id.transactionStatusText, 15);
        sViewsWithIds.put(R.id.ConsCardNumber, 16);
        sViewsWithIds.put(R.id.cardNumberReceipt, 17);
        sViewsWithIds.put(R.id.cardNumberReceiptText, 18);
        sViewsWithIds.put(R.id.ConstInstallment, 19);
        sViewsWithIds.put(R.id.buyConstInstallment, 20);
        sViewsWithIds.put(R.id.buyConstInstallmentText, 21);
        sViewsWithIds.put(R.id.ConsPrice, 22);
        sViewsWithIds.put(R.id.priceReceipt, 23);
        sViewsWithIds.put(R.id.rial, 24);
        sViewsWithIds.put(R.id.priceReceiptText, 25);
        sViewsWithIds.put(R.id.ConsPayedPrice, 26);
        sViewsWithIds.put(R.id.pricePayedReceipt, 27);
        sViewsWithIds.put(R.id.rial1, 28);
        sViewsWithIds.put(R.id.pricePayedReceiptText, 29);
        sViewsWithIds.put(R.id.ConsMerchantName, 30);
        sViewsWithIds.put(R.id.merchantNameReceipt, 31);
        sViewsWithIds.put(R.id.merchantNameReceiptText, 32);
        sViewsWithIds.put(R.id.ConsTerminalID, 33);
        sViewsWithIds.put(R.id.terminal_id, 34);
        sViewsWithIds.put(R.id.terminalIDText, 35);
        sViewsWithIds.put(R.id.ConsRefId, 36);
        sViewsWithIds.put(R.id.refNoReceipt, 37);
        sViewsWithIds.put(R.id.refNoReceiptText, 38);
        sViewsWithIds.put(R.id.separatorAdapterTransaction, 39);
        sViewsWithIds.put(R.id.imageView6, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the tree under root once, storing the root at slot 0 and each view whose id appears in
     * sViewsWithIds at its mapped slot, then delegates to the private constructor.
     */
    public DialogShareRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow DialogShareRecipeBinding's parameter order, not slot order: the first is
     * slot 16 for ConsCardNumber and the second is slot 10 for ConsDate. A cast to the wrong view
     * type throws ClassCastException when the binding is built.
     */
    private DialogShareRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[20]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[21]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[31]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[32]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[27]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[29]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[25]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[37]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[38]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[35]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[34]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Slot 0 is the layout root itself, held privately because no base-class field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag after mapping; setRootTag then links the root to this
        // binding, so a later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: it narrows the all-ones initial flags to 0x1 and schedules the first
        // rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, because with no variables the whole layout counts as a
                // single dirty unit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings later rather than run it now.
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
