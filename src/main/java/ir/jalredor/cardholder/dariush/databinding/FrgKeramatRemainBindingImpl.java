/*
 * Connects the seventeen id-bearing views of frg_keramat_remain to the fields of
 * FrgKeramatRemainBinding. These range from guidelines and cards to a progress bar and a price
 * text view. mapBindings fills an eighteen-slot array in one walk of the tree. The private
 * constructor casts each slot and passes them in the parent's parameter order, then keeps the
 * FrameLayout root, tags it with this binding and marks it dirty. From then on, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one bit under the instance lock.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

/**
 * Concrete binding for frg_keramat_remain. There are no variables or observable fields, so only a
 * dirty flag is tracked.
 */
public class FrgKeramatRemainBindingImpl extends FrgKeramatRemainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings allocates 18 slots.
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLineClubV97, 3);
        sViewsWithIds.put(R.id.guideLine40PickUpMax, 4);
        sViewsWithIds.put(R.id.guideLineClubConstraint71, 5);
        sViewsWithIds.put(R.id.cardTopPickUpMax, 6);
        sViewsWithIds.put(R.id.remainCredit, 7);
        sViewsWithIds.put(R.id.remainKeramat, 8);
        sViewsWithIds.put(R.id.rial, 9);
        sViewsWithIds.put(R.id.prog, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.g2, 12);
        sViewsWithIds.put(R.id.dear_user, 13);
        sViewsWithIds.put(R.id.please_charge, 14);
        sViewsWithIds.put(R.id.charge_keramat, 15);
        sViewsWithIds.put(R.id.customTextViewBold5, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgKeramatRemainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest value in sViewsWithIds is 17 and slot 0 holds the root, so 18 slots are
        // needed. Adding an id mapped to 18 would require raising this count to 19, or mapBindings
        // would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The first argument is bindings[6], the view with id cardTopPickUpMax, and the last is
     * bindings[1], rootDialogInvoice. The five Guideline slots share one class, so swapping two of
     * them still compiles and runs but attaches the wrong view to a field.
     */
    private FrgKeramatRemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root view itself, since the root has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the binder read while mapping the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the next scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag bit this binding uses, because nothing else can change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, yet true is returned for every id and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is registered for observation, so false always reports
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, and the views keep whatever the layout
            // gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
