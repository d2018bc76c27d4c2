/*
 * Concrete binding for the receipt_decharge_keramat layout. A static table maps each view id to a
 * slot number. The public constructor has mapBindings fill a 28-slot array from the view tree, and
 * the private constructor passes those slots to the superclass fields. The layout has no variables
 * or observed fields, so setVariable and onFieldChange change nothing, and executeBindings only
 * clears the single dirty flag that invalidateAll sets. Slots 0 and 1 hold the ScrollView root and
 * an inner ConstraintLayout, which are not in the id table and are kept privately.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.jalredor.cardholder.dariush.R;

public class ReceiptDechargeKeramatBindingImpl extends ReceiptDechargeKeramatBinding {

    /**
     * Null because no included layouts are listed; include5 is found by id like any other view and
     * passed on as a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to slots 2 to 27. Each slot must match the index the private
        // constructor reads for that view; for example, R.id.ConsDate goes to slot 12, and
        // bindings[12] becomes the ConsDate argument.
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
        sViewsWithIds.put(R.id.dateReceipt, 13);
        sViewsWithIds.put(R.id.ConsTransactionMessage, 14);
        sViewsWithIds.put(R.id.transactionStatus2, 15);
        sViewsWithIds.put(R.id.transactionStatusText, 16);
        sViewsWithIds.put(R.id.ConsInstallmentCount, 17);
        sViewsWithIds.put(R.id.installmentCount, 18);
        sViewsWithIds.put(R.id.buyConstInstallmentText, 19);
        sViewsWithIds.put(R.id.ConsPrice, 20);
        sViewsWithIds.put(R.id.priceReceipt, 21);
        sViewsWithIds.put(R.id.rial, 22);
        sViewsWithIds.put(R.id.priceReceiptText, 23);
        sViewsWithIds.put(R.id.ConsRefId, 24);
        sViewsWithIds.put(R.id.refNoReceipt, 25);
        sViewsWithIds.put(R.id.refNoReceiptText, 26);
        sViewsWithIds.put(R.id.imageView3, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReceiptDechargeKeramatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the highest slot in the table, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ReceiptDechargeKeramatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the superclass
        // parameter order, not the slot order; for example v1 takes bindings[4] while v2 takes
        // bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[2]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[21]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[25]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[26]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[15]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the two views that have no id in the table, so they do not keep the
        // tags used to locate them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so later lookups on that view can return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
