/*
 * Builds a FrgVitrinDetialsBinding from an inflated frg_vitrin_detials tree. The static
 * sViewsWithIds map gives each view id a slot from 1 to 39. mapBindings walks the tree from the
 * root and fills a 40-slot array with slot 0 as the root, and the private constructor casts each
 * slot to its declared type and passes them up in the parent's field order. The layout has no
 * variables or observed fields, so the remaining methods only track whether a rebind is due:
 * invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgVitrinDetialsBindingImpl extends FrgVitrinDetialsBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and below the array length of 40 passed to mapBindings; adding
        // an id means taking slot 40 and raising that length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLineClubV97, 3);
        sViewsWithIds.put(R.id.storeName_ly, 4);
        sViewsWithIds.put(R.id.prog, 5);
        sViewsWithIds.put(R.id.img_store, 6);
        sViewsWithIds.put(R.id.txt_star, 7);
        sViewsWithIds.put(R.id.imgStar, 8);
        sViewsWithIds.put(R.id.storeTitle, 9);
        sViewsWithIds.put(R.id.g1, 10);
        sViewsWithIds.put(R.id.cardViewTara, 11);
        sViewsWithIds.put(R.id.tara_desc_txt, 12);
        sViewsWithIds.put(R.id.cardGoToTaraCharge, 13);
        sViewsWithIds.put(R.id.cardGoToTaraStore, 14);
        sViewsWithIds.put(R.id.cardView2, 15);
        sViewsWithIds.put(R.id.please_charge, 16);
        sViewsWithIds.put(R.id.debit_ly, 17);
        sViewsWithIds.put(R.id.creditActive, 18);
        sViewsWithIds.put(R.id.debitActive, 19);
        sViewsWithIds.put(R.id.installmentActive, 20);
        sViewsWithIds.put(R.id.cardViewTaraService, 21);
        sViewsWithIds.put(R.id.cardView3, 22);
        sViewsWithIds.put(R.id.min_installments, 23);
        sViewsWithIds.put(R.id.max_installment, 24);
        sViewsWithIds.put(R.id.minInstAmount, 25);
        sViewsWithIds.put(R.id.insert_point, 26);
        sViewsWithIds.put(R.id.card_discount, 27);
        sViewsWithIds.put(R.id.debitDiscount, 28);
        sViewsWithIds.put(R.id.creditDiscount, 29);
        sViewsWithIds.put(R.id.installmentDiscount, 30);
        sViewsWithIds.put(R.id.cardView5, 31);
        sViewsWithIds.put(R.id.ly_phone, 32);
        sViewsWithIds.put(R.id.phone, 33);
        sViewsWithIds.put(R.id.state, 34);
        sViewsWithIds.put(R.id.city, 35);
        // Example: R.id.address maps to slot 36, and bindings[36] is the first argument of the
        // super call, which becomes the address field.
        sViewsWithIds.put(R.id.address, 36);
        sViewsWithIds.put(R.id.cardGoToStore, 37);
        sViewsWithIds.put(R.id.seeStore, 38);
        sViewsWithIds.put(R.id.imgArrowOkala, 39);
    }

    public FrgVitrinDetialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slots 0 to 39: the root plus the 39 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FrgVitrinDetialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the casts are in the parent's alphabetical parameter
        // order, which is why the slot numbers jump about.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[35]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[18]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[29]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[19]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[20]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[24]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[25]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[23]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[33]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            );
        // this.root is the parent's field, bindings[0], whose tag is cleared; the bare root on the
        // next line is the constructor parameter, to which setRootTag attaches this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from racing with the read in hasPendingBindings and
        // the clear in executeBindings; only bit 0 is set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that ends in executeBindings rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due; after construction that is the 1 left
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
