/*
 * Concrete binding for the receipt_pay_keramat layout: it finds each view once and hands them all
 * to ReceiptPayKeramatBinding. The public constructor runs mapBindings over the root with the
 * static id-to-slot table, which yields a 48-entry array. The private constructor casts each slot
 * to its field type and passes them up in parameter order, then keeps the outer ScrollView and
 * inner ConstraintLayout from slots 0 and 1 for itself. One long, mDirtyFlags, read and written
 * under this object's lock, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class ReceiptPayKeramatBindingImpl extends ReceiptPayKeramatBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are described to it. include5 is found
     * through sViewsWithIds like the other views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Example: R.id.ConsDate maps to 12, and
     * bindings[12] becomes the first view argument, field ConsDate. Slots run from 2 to 47 with no
     * gaps. Slots 0 and 1 have no id entry and are read as the two container views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include5, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.h1, 5);
        sViewsWithIds.put(R.id.h2, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.imgStatusReceipt, 8);
        sViewsWithIds.put(R.id.transactionStatus, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.constData, 11);
        sViewsWithIds.put(R.id.ConsDate, 12);
        sViewsWithIds.put(R.id.timeReceipt, 13);
        sViewsWithIds.put(R.id.dateReceipt, 14);
        sViewsWithIds.put(R.id.ConsTransactionMessage, 15);
        sViewsWithIds.put(R.id.transactionStatus2, 16);
        sViewsWithIds.put(R.id.transactionStatusText, 17);
        sViewsWithIds.put(R.id.ConsInstallmentCount, 18);
        sViewsWithIds.put(R.id.installmentCount, 19);
        sViewsWithIds.put(R.id.buyConstInstallmentText, 20);
        sViewsWithIds.put(R.id.ConsPrice, 21);
        sViewsWithIds.put(R.id.priceReceipt, 22);
        sViewsWithIds.put(R.id.rial, 23);
        sViewsWithIds.put(R.id.priceReceiptText, 24);
        sViewsWithIds.put(R.id.ConsWagePrice, 25);
        sViewsWithIds.put(R.id.wagePriceReceipt, 26);
        sViewsWithIds.put(R.id.rial2, 27);
        sViewsWithIds.put(R.id.wagePriceReceiptText, 28);
        sViewsWithIds.put(R.id.ConsRefId, 29);
        sViewsWithIds.put(R.id.refNoReceipt, 30);
        sViewsWithIds.put(R.id.refNoReceiptText, 31);
        sViewsWithIds.put(R.id.imageView3, 32);
        sViewsWithIds.put(R.id.g10Horizontal, 33);
        sViewsWithIds.put(R.id.g90Horizontal, 34);
        sViewsWithIds.put(R.id.backAdapterCardList, 35);
        sViewsWithIds.put(R.id.h11, 36);
        sViewsWithIds.put(R.id.h12, 37);
        sViewsWithIds.put(R.id.h3, 38);
        sViewsWithIds.put(R.id.h4, 39);
        sViewsWithIds.put(R.id.v11, 40);
        sViewsWithIds.put(R.id.v12, 41);
        sViewsWithIds.put(R.id.constraintLayout2, 42);
        sViewsWithIds.put(R.id.cardHolderCvv2, 43);
        sViewsWithIds.put(R.id.cardHolderExpire, 44);
        sViewsWithIds.put(R.id.cardNumberText, 45);
        sViewsWithIds.put(R.id.customerIdText, 46);
        sViewsWithIds.put(R.id.cardHolderName, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Holds the inner ConstraintLayout from slot 1. Like mboundView0, it has no public field, so
     * only this class refers to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 48 slots are requested because the private constructor reads indices up to 47, the highest
     * value in sViewsWithIds.
     */
    public ReceiptPayKeramatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ReceiptPayKeramatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing in this layout is observed. The casts follow the
        // superclass parameter order, not slot order: for example, bindings[7] is the LinearLayout
        // for constraintLayout4, and bindings[2] is the plain View for include5. A slot holding
        // the wrong view type throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[20]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[43]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[44]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[47]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[46]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[2]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[19]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[31]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[27]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[26]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[28]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The container's tag is cleared before setRootTag runs below. If root is this same
        // ScrollView, clearing the tag afterwards would remove the tag that setRootTag places on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so it can be found again from that view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // The dirty-flag field starts as all ones, and this call replaces that value with 1 and
        // requests the first rebind. That rebind, executeBindings, then only clears the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after any call exactly one bit is set, and that bit
                // marks the whole layout as stale.
                mDirtyFlags = 0x1L;
        }
        // Called only after the lock is released, so the rebind request never runs while this
        // object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 1, so this returns true. Once
        // executeBindings sets it to 0, this returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, so callers see every variable
        // as accepted, even though nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use
            // is what makes hasPendingBindings report false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so no observable field
        // change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
