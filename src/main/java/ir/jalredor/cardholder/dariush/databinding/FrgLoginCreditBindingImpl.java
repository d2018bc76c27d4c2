/*
 * Concrete binding for the frg_login_credit layout: it locates the layout's views once, hands them
 * to FrgLoginCreditBinding, and then runs a bind cycle that has nothing to evaluate. The public
 * constructor maps the view tree into a 17-slot array, and the private one casts each slot to its
 * field type. One long, mDirtyFlags, records whether a rebind is pending. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgLoginCreditBindingImpl extends FrgLoginCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1Vertical, 2);
        sViewsWithIds.put(R.id.guide2Vertical, 3);
        sViewsWithIds.put(R.id.guide3Vertical, 4);
        sViewsWithIds.put(R.id.guide4Vertical, 5);
        sViewsWithIds.put(R.id.guide1Horizontal, 6);
        sViewsWithIds.put(R.id.guide2Horizontal, 7);
        sViewsWithIds.put(R.id.customTextViewBold, 8);
        sViewsWithIds.put(R.id.txt_desc_large, 9);
        sViewsWithIds.put(R.id.txt_phone, 10);
        sViewsWithIds.put(R.id.image_layout, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.txt_pin_entry, 13);
        sViewsWithIds.put(R.id.img_ok_verification_code, 14);
        sViewsWithIds.put(R.id.confirm, 15);
        sViewsWithIds.put(R.id.forgetPass, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FrgLoginCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used (16, for forgetPass), so every index the
        // private constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FrgLoginCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: confirm comes from slot 15 and
        // guide1Horizontal from slot 6, following the id table above. A wrong index would throw
        // ClassCastException or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[15]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[9]
            , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[10]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the view tags of the outer layout and of root, the two views that are not in the
        // id table.
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this same
        // object rather than building another.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write and read consistent when invalidateAll runs on a different
        // thread from executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks a pending rebind, and requestRebind
                // then schedules executeBindings.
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
