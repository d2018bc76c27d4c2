/*
 * Concrete binding for frg_coupon. A static table assigns eight view ids to slots 1 to 8 of a
 * nine-slot array, and the public constructor has mapBindings fill that array from the view tree.
 * The private constructor then casts each slot into the matching FrgCouponBinding field and keeps
 * the ConstraintLayout in slot 0 private. With no variables and no observed fields, the dirty flag
 * only tracks whether executeBindings is still pending.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public class FrgCouponBindingImpl extends FrgCouponBinding {

  /**
   * Null tells mapBindings that no included layout gets its own nested binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are slot indexes. For example, R.id.btnGetCoupons maps to slot 8, which becomes the
    // first view argument, btnGetCoupons. Slot 0 has no entry and is read as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include7, 1);
    sViewsWithIds.put(R.id.switchCoupons, 2);
    sViewsWithIds.put(R.id.guid5Inst, 3);
    sViewsWithIds.put(R.id.notPurchased, 4);
    sViewsWithIds.put(R.id.purchased, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.recyclerHistory, 7);
    sViewsWithIds.put(R.id.btnGetCoupons, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FrgCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length: slot 0 plus the ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FrgCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] $bindings) {
    // A local field count of 0 matches onFieldChange having no cases. A view whose class differs
    // from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) $bindings[8]
      , (androidx.constraintlayout.widget.Guideline) $bindings[3]
      , (android.view.View) $bindings[1]
      , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) $bindings[4]
      , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) $bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) $bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) $bindings[7]
      , (androidx.cardview.widget.CardView) $bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) $bindings[0];
    // The root's tag is cleared once it has been placed in the array.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that the binding can be found again from that view.
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x1 and schedules the first executeBindings
    // pass.
    invalidateAll();
  }

  /**
   * Sets the one dirty bit under the lock and then calls requestRebind, which has the base class
   * run executeBindings later.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from the moment invalidateAll sets the bit until executeBindings clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables exist, so the arguments are ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields there is nothing to react to, so every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Binds nothing to any view; it only zeroes the flags, which ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
