/*
 * Finds every view of frg_top_charge once and hands them to FrgTopChargeBinding. The static
 * sViewsWithIds table maps each view id to a slot, mapBindings walks the inflated tree to fill a
 * 42-slot array, and the private constructor casts each slot into the matching superclass
 * parameter. No variables or observable fields are bound, so the dirty-flag methods only record
 * whether the one scheduled rebind has run: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTopChargeBindingImpl extends FrgTopChargeBinding {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout with a binding of its
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed
        // because the constructor reads the root from it. For example R.id.keramatAmount maps to
        // 20, and the constructor casts bindings[20] to CustomEdit for the keramatAmount field.
        sViewsWithIds = new SparseIntArray();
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
        // Ids written with underscores still feed camel-case fields: debit_ly fills slot 13, which
        // the constructor passes as debitLy.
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
        // 41 is the highest slot, which is why mapBindings is given a size of 42.
        sViewsWithIds.put(R.id.c1, 41);
    }

    public FrgTopChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slots 0 through 41: the root in slot 0 plus the 41 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout; if a view's type changes there while the
     * superclass field keeps its old type, construction throws ClassCastException here.
     */
    private FrgTopChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change observation, which is why
        // onFieldChange returns false in every case.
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
        // this.root is the inherited ConstraintLayout field taken from bindings[0], not the View
        // parameter also named root; its plain tag is cleared before the binding is recorded on
        // the root view.
        this.root.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // instance instead of creating another.
        setRootTag(root);
        // Runs last, so the first rebind it schedules comes after every view field is assigned; it
        // also replaces the dirty field's all-ones initial value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, mDirtyFlags is read and written only inside synchronized(this),
        // keeping the flag consistent between the code that sets it and the later rebind that
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not happen while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending: right after construction the value is
            // 0x1, so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so the value is not stored and true is returned for every
        // variableId.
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
