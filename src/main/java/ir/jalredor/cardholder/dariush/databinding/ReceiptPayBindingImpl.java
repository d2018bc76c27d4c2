/*
 * Supplies the concrete views for ReceiptPayBinding by walking an inflated receipt_pay tree once
 * and putting each view with an id into a slot of an array. The static id table assigns the slots.
 * The public constructor asks mapBindings to fill a 62-slot array from that table, and the private
 * constructor hands the slots to the superclass in field order, keeping slots 0 and 1 as private
 * references. No variables or observable fields are bound, so the dirty flag, set by invalidateAll
 * and cleared by executeBindings, only records whether a rebind pass is still pending.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public class ReceiptPayBindingImpl extends ReceiptPayBinding {

    /**
     * Null, so no included layout gets a binding of its own; include5 is reached as a plain View
     * through sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its index in the bindings array. Indices run from 2 to 61 with
        // none repeated, leaving 0 and 1 for the two views with no entry here. For example
        // R.id.ConsDate maps to 12, and bindings[12] is the first view argument of the super call,
        // which becomes the ConsDate field.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ConsPayedPrice, 21);
        sViewsWithIds.put(R.id.payedPriceReceipt, 22);
        sViewsWithIds.put(R.id.rial1, 23);
        sViewsWithIds.put(R.id.payedPriceReceiptText, 24);
        sViewsWithIds.put(R.id.ConsPrice, 25);
        sViewsWithIds.put(R.id.totalPriceReceipt, 26);
        sViewsWithIds.put(R.id.rial, 27);
        sViewsWithIds.put(R.id.priceReceiptText, 28);
        sViewsWithIds.put(R.id.ConsMerchantName, 29);
        sViewsWithIds.put(R.id.merchantNameReceipt, 30);
        sViewsWithIds.put(R.id.merchantNameReceiptText, 31);
        sViewsWithIds.put(R.id.ConsRefId, 32);
        sViewsWithIds.put(R.id.refNoReceipt, 33);
        sViewsWithIds.put(R.id.refNoReceiptText, 34);
        sViewsWithIds.put(R.id.ConsTerminalID, 35);
        sViewsWithIds.put(R.id.terminalID, 36);
        sViewsWithIds.put(R.id.terminalIDText, 37);
        sViewsWithIds.put(R.id.couponConstraintInner, 38);
        sViewsWithIds.put(R.id.insert_coupons_point, 39);
        sViewsWithIds.put(R.id.ConsTotal, 40);
        sViewsWithIds.put(R.id.total, 41);
        sViewsWithIds.put(R.id.totalText, 42);
        sViewsWithIds.put(R.id.imageView3, 43);
        sViewsWithIds.put(R.id.ly_purchase_code, 44);
        sViewsWithIds.put(R.id.purchaseCode, 45);
        sViewsWithIds.put(R.id.card, 46);
        sViewsWithIds.put(R.id.g10Horizontal, 47);
        sViewsWithIds.put(R.id.g90Horizontal, 48);
        sViewsWithIds.put(R.id.backAdapterCardList, 49);
        sViewsWithIds.put(R.id.h11, 50);
        sViewsWithIds.put(R.id.h12, 51);
        sViewsWithIds.put(R.id.h3, 52);
        sViewsWithIds.put(R.id.h4, 53);
        sViewsWithIds.put(R.id.v11, 54);
        sViewsWithIds.put(R.id.v12, 55);
        sViewsWithIds.put(R.id.constraintLayout2, 56);
        sViewsWithIds.put(R.id.cardHolderCvv2, 57);
        sViewsWithIds.put(R.id.cardHolderExpire, 58);
        sViewsWithIds.put(R.id.cardNumberText, 59);
        sViewsWithIds.put(R.id.customerIdText, 60);
        sViewsWithIds.put(R.id.cardHolderName, 61);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView0 and mboundView1 have no entry in sViewsWithIds and no public field in the
     * superclass, so this subclass is the only holder of these two references.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * The count is 62 because the array must hold index 61, the largest index in sViewsWithIds
     * (cardHolderName).
     */
    public ReceiptPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array always comes from mapBindings. Each cast assumes the view in that slot
     * has the declared type; if the layout changes a view's class, the cast throws
     * ClassCastException. The local field count of 0 means no observable field is tracked.
     */
    private ReceiptPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[49]
            , (CustomTextViewBold) bindings[20]
            , (ConstraintLayout) bindings[46]
            , (CustomTextViewBold) bindings[57]
            , (CustomTextViewBold) bindings[58]
            , (CustomTextViewBold) bindings[61]
            , (CustomTextViewBold) bindings[59]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[56]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[38]
            , (CustomTextViewBold) bindings[60]
            , (CustomTextViewBold) bindings[14]
            , (Guideline) bindings[47]
            , (Guideline) bindings[48]
            , (Guideline) bindings[5]
            , (Guideline) bindings[50]
            , (Guideline) bindings[51]
            , (Guideline) bindings[6]
            , (Guideline) bindings[52]
            , (Guideline) bindings[53]
            , (ImageView) bindings[10], (ImageView) bindings[43]
            , (LottieAnimationView) bindings[8]
            , (View) bindings[2]
            , (LinearLayout) bindings[39]
            , (CustomTextViewBold) bindings[19]
            , (LinearLayout) bindings[44]
            , (CustomTextViewBold) bindings[30]
            , (CustomTextViewBold) bindings[31]
            , (CustomPriceTextView) bindings[22]
            , (CustomTextViewBold) bindings[24]
            , (CustomTextViewBold) bindings[28]
            , (CustomTextViewBold) bindings[45]
            , (CustomTextViewBold) bindings[33]
            , (CustomTextViewBold) bindings[34]
            , (CustomTextViewBold) bindings[27]
            , (CustomTextViewBold) bindings[23]
            , (CustomTextViewBold) bindings[36]
            , (CustomTextViewBold) bindings[37]
            , (CustomTextViewBold) bindings[13]
            , (CustomTextViewBold) bindings[41]
            , (CustomPriceTextView) bindings[26]
            , (CustomTextViewBold) bindings[42]
            , (CustomTextViewBold) bindings[9]
            , (CustomTextViewBold) bindings[16]
            , (CustomTextViewBold) bindings[17]
            , (Guideline) bindings[4]
            , (Guideline) bindings[54]
            , (Guideline) bindings[55]
            , (Guideline) bindings[3]
            );
        // Slots 0 and 1 hold the ScrollView and ConstraintLayout that mapBindings found without an
        // id entry; their tags are set to null once they are held here.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules the first rebind pass on
        // this fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit in place of the all-ones start value; any nonzero value makes
        // hasPendingBindings report true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold when they write the
        // flag, so this read sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and the value is ignored; every id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, there are no observed objects whose
        // changes could ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flag to 0, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
