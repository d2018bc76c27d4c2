/*
 * Concrete DialogPayBinding that finds the dialog_pay views and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root into a 49-slot array, using
 * sViewsWithIds to decide which slot each id lands in. The private constructor then casts the
 * slots into the parent's fields and calls invalidateAll, which sets mDirtyFlags and requests a
 * rebind. executeBindings only clears the flag, because the class holds no variables or observed
 * fields, so hasPendingBindings turns false once that pass has run. The methods read and write
 * mDirtyFlags only inside synchronized(this).
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogPayBindingImpl extends DialogPayBinding {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view. Views whose ids are missing here are not stored in any slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.couponInformation maps to 1, so the CardView with that id is stored at
        // bindings[1] and becomes the couponInformation field.
        sViewsWithIds.put(R.id.couponInformation, 1);
        sViewsWithIds.put(R.id.couponConstraintInner, 2);
        sViewsWithIds.put(R.id.terminalName, 3);
        // The id here has an underscore (insert_pointSubsidy), unlike the field
        // insertPointSubsidy; the same goes for txt_pass_state and ic_refresh. Only the slot
        // number ties an id to its field.
        sViewsWithIds.put(R.id.insert_pointSubsidy, 4);
        sViewsWithIds.put(R.id.lyDivider, 5);
        sViewsWithIds.put(R.id.totalPrice, 6);
        sViewsWithIds.put(R.id.purchaseInformation, 7);
        sViewsWithIds.put(R.id.constraintInner, 8);
        sViewsWithIds.put(R.id.merchantName, 9);
        sViewsWithIds.put(R.id.constraintStatus, 10);
        sViewsWithIds.put(R.id.buyDialogPay, 11);
        sViewsWithIds.put(R.id.buyType, 12);
        sViewsWithIds.put(R.id.ConstraintInstallment, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.installmentCount, 15);
        sViewsWithIds.put(R.id.textInstallmentCount, 16);
        sViewsWithIds.put(R.id.rial, 17);
        sViewsWithIds.put(R.id.pricePurchase, 18);
        sViewsWithIds.put(R.id.purchaseInformationStatic, 19);
        sViewsWithIds.put(R.id.constraintInnerStatic, 20);
        sViewsWithIds.put(R.id.merchantNameStatic, 21);
        sViewsWithIds.put(R.id.buyDialogPayStatic, 22);
        sViewsWithIds.put(R.id.buyTypeStatic, 23);
        sViewsWithIds.put(R.id.pass2, 24);
        sViewsWithIds.put(R.id.verticalPass2, 25);
        sViewsWithIds.put(R.id.verticalPass216, 26);
        sViewsWithIds.put(R.id.constraintPin2, 27);
        sViewsWithIds.put(R.id.v1, 28);
        sViewsWithIds.put(R.id.txt_pass_state, 29);
        sViewsWithIds.put(R.id.counter, 30);
        sViewsWithIds.put(R.id.ic_refresh, 31);
        sViewsWithIds.put(R.id.constraintInnerTwoPass, 32);
        sViewsWithIds.put(R.id.txtPass2, 33);
        sViewsWithIds.put(R.id.csFinishTime, 34);
        sViewsWithIds.put(R.id.enterPrice, 35);
        sViewsWithIds.put(R.id.installmentCountInput, 36);
        sViewsWithIds.put(R.id.enterNumberOfInstallment, 37);
        sViewsWithIds.put(R.id.vertical10Purchase, 38);
        sViewsWithIds.put(R.id.vertical90Purchase, 39);
        sViewsWithIds.put(R.id.vertical05Pay, 40);
        sViewsWithIds.put(R.id.vertical98Pay, 41);
        sViewsWithIds.put(R.id.horizontal95Pay, 42);
        sViewsWithIds.put(R.id.verifyPurchaseLayout, 43);
        sViewsWithIds.put(R.id.guide60ProgressBar, 44);
        sViewsWithIds.put(R.id.guide80ProgressBar, 45);
        sViewsWithIds.put(R.id.guide15ProgressBarHorizon, 46);
        sViewsWithIds.put(R.id.guide85ProgressBarHorizon, 47);
        sViewsWithIds.put(R.id.avi, 48);
    }

    /**
     * 49 is slot 0 for the root plus slots 1 to 48 from sViewsWithIds. The array is built inside
     * the this(...) call because Java lets nothing run before it.
     */
    public DialogPayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds and each cast must match the parameter type of
        // DialogPayBinding's constructor. For example, bindings[13] is the
        // R.id.ConstraintInstallment view and comes first. A wrong type throws ClassCastException
        // during inflation. The 0 is the local field count, which fits onFieldChange observing
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[48]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[37]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[3]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[33]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            );
        // Clears whatever tag the root view carried from the layout.
        this.rootDialogPay.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer ran after super returned and set all 64 flag bits. invalidateAll
        // replaces them with 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * A single bit is enough because there is only one dirty state. requestRebind schedules the
     * pass that calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables: the value is discarded and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with 0 local fields registered, no observed change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only resets mDirtyFlags, so hasPendingBindings stays false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
