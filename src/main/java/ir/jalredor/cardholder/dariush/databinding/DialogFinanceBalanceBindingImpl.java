/*
 * Binds the finance balance dialog: one walk of the view tree fills a 25-slot array, and the
 * parent constructor casts each slot into its typed field. The class then keeps a one-bit dirty
 * flag for the library's rebind cycle. No variables or observed fields exist, so each pass only
 * clears the flag and leaves every view as inflated.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class DialogFinanceBalanceBindingImpl extends DialogFinanceBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot, from 1 to 24, in the layout's order; the root takes slot 0.
        sViewsWithIds.put(R.id.guideLineClubV5, 1);
        sViewsWithIds.put(R.id.guideLineClubV97, 2);
        sViewsWithIds.put(R.id.guideLineClubConstraint71, 3);
        sViewsWithIds.put(R.id.consMax, 4);
        sViewsWithIds.put(R.id.r, 5);
        sViewsWithIds.put(R.id.priceMax, 6);
        sViewsWithIds.put(R.id.consRemain, 7);
        sViewsWithIds.put(R.id.r1, 8);
        sViewsWithIds.put(R.id.priceRemain, 9);
        sViewsWithIds.put(R.id.prog, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.remainCredit, 12);
        sViewsWithIds.put(R.id.remainCreditPercent, 13);
        sViewsWithIds.put(R.id.rial, 14);
        sViewsWithIds.put(R.id.dynamicArcView, 15);
        sViewsWithIds.put(R.id.InstallmentCeilingCons, 16);
        sViewsWithIds.put(R.id.rInstallmentCeling, 17);
        sViewsWithIds.put(R.id.installmentCeling, 18);
        sViewsWithIds.put(R.id.InstallmentPurchaseCeilingCons, 19);
        // installment_power is the only snake_case id here, and its slot 20 feeds the
        // installmentPower field.
        sViewsWithIds.put(R.id.installment_power, 20);
        sViewsWithIds.put(R.id.InstallmentPurchaseCeilingConsPrice, 21);
        sViewsWithIds.put(R.id.rInstallmentPurchaseCeiling, 22);
        sViewsWithIds.put(R.id.pricerInstallmentPurchaseCeiling, 23);
        sViewsWithIds.put(R.id.balanceRemainDes, 24);
    }

    public DialogFinanceBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 is the root plus the 24 ids above; for example, R.id.prog resolves to
        // index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogFinanceBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's field order: constSepReceipt gets slot 0, the
        // root, while InstallmentCeilingCons gets slot 16. If a cast does not match the view's
        // real class, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[20]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[23]
            , (android.widget.ProgressBar) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[5]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[22]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[13]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            );
        // constSepReceipt is the root, so this clears the tag that marked it for mapBindings
        // before setRootTag records this binding on it.
        this.constSepReceipt.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 1 and requests the first binding pass.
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
            // Returns true until executeBindings has zeroed the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so no change is reported for
        // any input.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
