/*
 * Locates the seven views of the debit page in an inflated tree with a ScrollView root and hands
 * them to FrgDebitBinding; no data is bound. The ids in sViewsWithIds choose slots 1 to 7, and
 * mapBindings fills an eight-slot array. The private constructor then reorders the slots into the
 * parent's parameter order. After construction the only field assigned is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgDebitBindingImpl extends FrgDebitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings allocates 8 slots.
        sViewsWithIds.put(R.id.pickerWallet, 1);
        sViewsWithIds.put(R.id.dots, 2);
        sViewsWithIds.put(R.id.buyByWallet, 3);
        sViewsWithIds.put(R.id.WalletTurnover, 4);
        sViewsWithIds.put(R.id.pickUpMax, 5);
        sViewsWithIds.put(R.id.storeListWallet, 6);
        sViewsWithIds.put(R.id.storeListVirtualWallet, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FrgDebitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * For example, WalletTurnover, first in the parent's list, sits in slot 4, and
     * storeListWallet, last, sits in slot 6. Adding an id means choosing a free slot, raising the
     * count passed to mapBindings and placing its cast at the matching parameter.
     */
    private FrgDebitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the binder read while mapping the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id with nothing stored, as the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind from here.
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
