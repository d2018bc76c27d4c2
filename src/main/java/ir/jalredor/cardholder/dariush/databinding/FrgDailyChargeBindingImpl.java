/*
 * Concrete binding for frg_daily_charge that finds each view by id and passes it to the parent
 * constructor. The static table sViewsWithIds gives each view id a slot from 1 to 41. The public
 * constructor asks mapBindings to walk the inflated tree into a 42-slot array with the root in
 * slot 0, and the private constructor casts each slot to the type the parent expects. The layout
 * declares no variables or observed fields, so a rebind only resets mDirtyFlags: invalidateAll
 * marks work as pending, requestRebind schedules executeBindings, and executeBindings clears the
 * flag.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgDailyChargeBindingImpl extends FrgDailyChargeBinding  {

    /**
     * Null because this layout includes no nested layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. For example, R.id.avi maps to
     * 40, so bindings[40] is cast to AVLoadingIndicatorView and becomes the first view argument of
     * the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because mapBindings puts the root view there; the listed slots run
        // from 1 to 41 with no gaps.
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
        sViewsWithIds.put(R.id.ly_wage, 21);
        sViewsWithIds.put(R.id.wage_price, 22);
        sViewsWithIds.put(R.id.wage_percent, 23);
        sViewsWithIds.put(R.id.wage_charge, 24);
        sViewsWithIds.put(R.id.pass2, 25);
        sViewsWithIds.put(R.id.verticalPass2, 26);
        sViewsWithIds.put(R.id.verticalPass216, 27);
        sViewsWithIds.put(R.id.constraintPin2, 28);
        sViewsWithIds.put(R.id.v1, 29);
        sViewsWithIds.put(R.id.txt_pass_state, 30);
        sViewsWithIds.put(R.id.counter, 31);
        sViewsWithIds.put(R.id.ic_refresh, 32);
        sViewsWithIds.put(R.id.constraintInnerTwoPass, 33);
        sViewsWithIds.put(R.id.txtPass2, 34);
        sViewsWithIds.put(R.id.verifyPurchaseLayout, 35);
        sViewsWithIds.put(R.id.guide60ProgressBar, 36);
        sViewsWithIds.put(R.id.guide80ProgressBar, 37);
        sViewsWithIds.put(R.id.guide15ProgressBarHorizon, 38);
        sViewsWithIds.put(R.id.guide85ProgressBarHorizon, 39);
        sViewsWithIds.put(R.id.avi, 40);
        sViewsWithIds.put(R.id.c1, 41);
    }
    /**
     * Bit mask of pending rebinds. It starts with every bit set (-1); invalidateAll narrows it to
     * 0x1, the only bit this layout uses, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Construct a new FrgDailyChargeBindingImpl using the passed in DataBindingComponent
     * and view hierarchy root.
     * @param root The root element of the layout file.
     * @param bindingComponent The binding component containing listener adapter and inverse adapter methods.
     */
    public FrgDailyChargeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 must be at least one more than the largest slot in sViewsWithIds, which is 41 for c1;
        // otherwise the array could not hold every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent constructor's parameter at the same position. The order
     * follows the parent's parameters, not the slot numbers, so bindings[40] comes first and
     * bindings[0] is passed as the root field.
     */
    private FrgDailyChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[31]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[34]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[22]
            );
        // this.root here is the parent's ConstraintLayout field filled from bindings[0], not the
        // View parameter; its plain tag is cleared after the lookup.
        this.root.setTag(null);
        // Records this binding on the inflated root, so a later bind on the same view can return
        // it instead of building another one.
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled rebind sees a fully
        // set-up binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, so a read on another thread sees a settled value,
     * then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll; the lock makes writes from other threads visible to this read.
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
     * The layout declares no variables, so nothing is stored, and the result is true for every
     * variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked (the parent received 0 as the field count), so every change
     * is reported as not needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears mDirtyFlags, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
