/*
 * Concrete binding for frg_tara_charge. A static table tells ViewDataBinding.mapBindings which
 * array slot each view id goes into, and the constructor casts those slots to their widget types
 * and passes them positionally to FrgTaraChargeBinding. The class has no variables or expressions,
 * so the dirty-flag logic only marks the binding as pending after construction or invalidateAll,
 * then clears the mark when executeBindings runs, without writing anything to the views. Every
 * read and write of mDirtyFlags takes this instance's lock, so a check in hasPendingBindings never
 * interleaves with a reset.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTaraChargeBindingImpl extends FrgTaraChargeBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. The slots
        // run from 1 to 41 with none repeated, and slot 0 is left for the root view. For example,
        // R.id.avi maps to 40, so the view with that id ends up in bindings[40] and becomes the
        // avi field.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FrgTaraChargeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot, 41, plus one. A smaller count would leave the array too short
        // for the ids at the top of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FrgTaraChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, then the views in the
        // parent's parameter order. Each cast must match the widget type used for that id in the
        // layout, or a ClassCastException is thrown here.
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
        // Clears the root view's tag, which mapBindings read while placing it in slot 0, so the
        // tag is free once the views have been located.
        this.root.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view, as
        // DataBindingUtil.getBinding does, finds this instance.
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass runs. Because executeBindings only clears
        // the flag, that pass changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit rather than OR-ing it in, which replaces the all-ones
                // start value. Bit 1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules a pass that ends in executeBindings
        // rather than running that pass immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so this reports true from construction or invalidateAll
            // until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object is registered with zero local fields, and returning false means no
        // field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions whose values would be pushed
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
