package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

/**
 * There are no variables or observed fields, so binding consists of view lookup and clearing the
 * pending flag. The inner root container is found by its tag, the other views by id.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root and slot 1
        // is found by tag, so ids start at 2.
        sViewsWithIds.put(R.id.guide1Horizontal, 2);
        sViewsWithIds.put(R.id.guide2Horizontal, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.txtPhone, 5);
        sViewsWithIds.put(R.id.imgEditPhoneNumber, 6);
        sViewsWithIds.put(R.id.txtEditPhoneNumber, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.edtVerificationCode, 9);
        sViewsWithIds.put(R.id.imgOkVerificationCode, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.verifyPurchase, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[7]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[5]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the binder read while mapping the views.
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set even though nothing is
        // stored.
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
