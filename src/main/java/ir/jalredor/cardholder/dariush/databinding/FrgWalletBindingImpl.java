/*
 * Concrete binding for frg_wallet that finds each view of an inflated tree and passes it to
 * FrgWalletBinding's constructor. A static table gives every id-bearing view a slot from 1 to 73.
 * mapBindings walks the tree once and fills a 74-element array with slot 0 as the root
 * ConstraintLayout, and the private constructor casts each slot to the type its field expects. The
 * layout binds no variables or observables, so the dirty-flag cycle only sets and clears one bit.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.jalredor.cardholder.dariush.R;

public class FrgWalletBindingImpl extends FrgWalletBinding  {

    /**
     * Null, so mapBindings treats no child of the tree as an included layout needing a binding of
     * its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills; only ids listed
     * here are captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must be unique and lie between 1 and 73. Slot 0 is reserved for the root and the
        // array passed to mapBindings has 74 entries, so R.id.no_wallets at 73 is the last usable
        // index.
        sViewsWithIds.put(R.id.guideLineClubConstraint10, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLineClubV97, 3);
        sViewsWithIds.put(R.id.guideLineClubConstraint2, 4);
        sViewsWithIds.put(R.id.cards, 5);
        sViewsWithIds.put(R.id.pickerWallet, 6);
        sViewsWithIds.put(R.id.dots, 7);
        sViewsWithIds.put(R.id.consClubStoreSite, 8);
        sViewsWithIds.put(R.id.gh3, 9);
        sViewsWithIds.put(R.id.gv45, 10);
        sViewsWithIds.put(R.id.gv96, 11);
        sViewsWithIds.put(R.id.guid4Vertical, 12);
        sViewsWithIds.put(R.id.consClubStoreSite2, 13);
        sViewsWithIds.put(R.id.imgArrowLeft, 14);
        sViewsWithIds.put(R.id.guideLineClubConstraint27, 15);
        // Resource ids use underscores where fields use camel case. For example, R.id.keramat_ly
        // gets slot 16; bindings[16] is cast to ConstraintLayout in the private constructor and
        // ends up in the keramatLy field.
        sViewsWithIds.put(R.id.keramat_ly, 16);
        sViewsWithIds.put(R.id.TransactionList, 17);
        sViewsWithIds.put(R.id.keramat_charge, 18);
        sViewsWithIds.put(R.id.keramat_remain, 19);
        sViewsWithIds.put(R.id.keramat_req_pass, 20);
        sViewsWithIds.put(R.id.moneyBack, 21);
        sViewsWithIds.put(R.id.keramat_store_list, 22);
        sViewsWithIds.put(R.id.keramat_help, 23);
        sViewsWithIds.put(R.id.g2, 24);
        sViewsWithIds.put(R.id.seeOkalaStoreList, 25);
        sViewsWithIds.put(R.id.imgArrowOkala, 26);
        sViewsWithIds.put(R.id.top_ly, 27);
        sViewsWithIds.put(R.id.top_req_pass, 28);
        sViewsWithIds.put(R.id.top_req_pass_img, 29);
        sViewsWithIds.put(R.id.top_req_pass_txt, 30);
        sViewsWithIds.put(R.id.top_charge, 31);
        sViewsWithIds.put(R.id.top_charge_img, 32);
        sViewsWithIds.put(R.id.top_charge_txt, 33);
        sViewsWithIds.put(R.id.top_remain, 34);
        sViewsWithIds.put(R.id.top_remain_img, 35);
        sViewsWithIds.put(R.id.top_remain_txt, 36);
        sViewsWithIds.put(R.id.topMoneyBack, 37);
        sViewsWithIds.put(R.id.topMoneyBackImg, 38);
        sViewsWithIds.put(R.id.topMoneyBackTxt, 39);
        sViewsWithIds.put(R.id.topServices, 40);
        sViewsWithIds.put(R.id.top_services_img, 41);
        sViewsWithIds.put(R.id.top_services_text, 42);
        sViewsWithIds.put(R.id.top_store_list, 43);
        sViewsWithIds.put(R.id.top_help, 44);
        sViewsWithIds.put(R.id.g12, 45);
        sViewsWithIds.put(R.id.imageView4, 46);
        sViewsWithIds.put(R.id.seeOkalaStoreList3, 47);
        sViewsWithIds.put(R.id.imgArrowOkala2, 48);
        sViewsWithIds.put(R.id.tara_ly, 49);
        sViewsWithIds.put(R.id.TransactionListTara, 50);
        sViewsWithIds.put(R.id.tara_charge, 51);
        sViewsWithIds.put(R.id.tara_remain, 52);
        sViewsWithIds.put(R.id.tara_make_barcode, 53);
        sViewsWithIds.put(R.id.taraMoneyBack, 54);
        sViewsWithIds.put(R.id.tara_store_list, 55);
        sViewsWithIds.put(R.id.tara_help, 56);
        sViewsWithIds.put(R.id.g3, 57);
        sViewsWithIds.put(R.id.imageView6, 58);
        sViewsWithIds.put(R.id.seeOkalaStoreList1, 59);
        sViewsWithIds.put(R.id.imgArrowOkala1, 60);
        sViewsWithIds.put(R.id.daily_ly, 61);
        sViewsWithIds.put(R.id.dailyMoneyBack, 62);
        sViewsWithIds.put(R.id.daily_charge, 63);
        sViewsWithIds.put(R.id.daily_remain, 64);
        sViewsWithIds.put(R.id.daily_req_pass, 65);
        sViewsWithIds.put(R.id.dailyMoneyBack1, 66);
        sViewsWithIds.put(R.id.daily_store_list, 67);
        sViewsWithIds.put(R.id.daily_help, 68);
        sViewsWithIds.put(R.id.g4, 69);
        sViewsWithIds.put(R.id.imageView5, 70);
        sViewsWithIds.put(R.id.seeOkalaStoreList2, 71);
        sViewsWithIds.put(R.id.imgArrowOkala3, 72);
        sViewsWithIds.put(R.id.no_wallets, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Java requires the this(...) call to come first, so mapBindings runs inside its argument
     * list. It walks root once and returns 74 slots, one for the root plus one per id in
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FrgWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private FrgWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts follow FrgWalletBinding's
        // parameter order, not slot order: the first parameter, TransactionList, takes
        // bindings[17], the slot given to R.id.TransactionList above. A wrong index throws
        // ClassCastException when the types differ, and silently binds the wrong view when they
        // match.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[43]
            );
        // Slot 0 is the layout's root ConstraintLayout; no FrgWalletBinding field stands for it,
        // so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, leaving it null for app code.
        this.mboundView0.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written inside synchronized(this) in every method here. A call
        // from another thread therefore does not race with executeBindings on the UI thread.
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. The field
                // starts as all ones, which is also nonzero, so the binding counts as pending from
                // construction onward.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and there are no bindings from included layouts
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId and the result
        // is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only resets the dirty flags. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
