/*
 * Builds the concrete binding for the subsidies request dialog. The public constructor maps the
 * tree into nineteen slots, and the private one passes every slot, slot 0 included, to the parent
 * constructor as typed views. Unlike the other Impl classes in this package, it keeps no
 * mboundView0 field of its own; it reaches the root through the parent's categoryRootLayout field.
 * Its dirty flag follows the usual cycle: invalidateAll sets bit 0, requestRebind schedules the
 * work, and executeBindings only resets the flag.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

/**
 * The layout has no variables or expressions. Its root, categoryRootLayout, is found by the
 * layout tag; every other view by id.
 */
public class DialogSubsidiesRequestBindingImpl extends DialogSubsidiesRequestBinding  {

    /**
     * Stays null because mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. The root is absent because mapBindings finds it by its layout
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and then only read, by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings allocates 19 slots.
        sViewsWithIds.put(R.id.categoryInnerLayout, 1);
        // Slots 2 to 4 hold guidelines. They are passed near the end of the parent call because
        // arguments follow field-name order.
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        // cardView7 is cast to CardView.
        sViewsWithIds.put(R.id.cardView7, 5);
        sViewsWithIds.put(R.id.couponImage, 6);
        sViewsWithIds.put(R.id.couponName, 7);
        sViewsWithIds.put(R.id.couponPrice, 8);
        sViewsWithIds.put(R.id.subsidiesTitle, 9);
        // Despite its name, the view in slot 10 is cast to CardView, so any other view type under
        // this id would fail with ClassCastException.
        sViewsWithIds.put(R.id.csFinishTime, 10);
        // Cast to CustomEdit, which is a different type from the CustomEditText used elsewhere in
        // this package.
        sViewsWithIds.put(R.id.enterVal, 11);
        sViewsWithIds.put(R.id.gram, 12);
        // The view in slot 13 is cast to ConstraintLayout, not to a button type.
        sViewsWithIds.put(R.id.verify, 13);
        sViewsWithIds.put(R.id.guide60ProgressBar, 14);
        sViewsWithIds.put(R.id.guide80ProgressBar, 15);
        // The four progress guidelines in slots 14 to 17 reach the parent in the order 16, 14, 15,
        // 17, sorted by field name.
        sViewsWithIds.put(R.id.guide15ProgressBarHorizon, 16);
        sViewsWithIds.put(R.id.guide85ProgressBarHorizon, 17);
        // Slot 18 is the highest, so 18 + 1 = 19 slots are allocated below. avi is passed first to
        // the parent because its name sorts first.
        sViewsWithIds.put(R.id.avi, 18);
    }
    // views

    public DialogSubsidiesRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must stay one more than the largest slot in sViewsWithIds. Adding a view with
        // slot 19 without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast by slot, for example bindings[0] becomes the fourth argument and
     * bindings[18] the first. A slot whose view is missing arrives as null.
     */
    private DialogSubsidiesRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomEdit) bindings[11]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tag the binder read while mapping the views.
        this.categoryRootLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        // Comes after every field is set, so the scheduled rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag and replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind rather than running executeBindings inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means work is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps no reference to the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the only step is to mark the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
