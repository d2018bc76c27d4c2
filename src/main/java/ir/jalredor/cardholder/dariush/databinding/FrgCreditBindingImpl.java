/*
 * Concrete binding for frg_credit. A static table assigns twenty-three view ids to slots 1 to 23
 * of a 24-slot array. The public constructor has mapBindings fill that array from the view tree,
 * and the private constructor casts each slot into the FrgCreditBinding field that matches it,
 * keeping the root ConstraintLayout of slot 0 private. The layout has no variables or observed
 * fields, so the dirty flag only marks a pending executeBindings pass, which does nothing but
 * clear it.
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

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;

public class FrgCreditBindingImpl extends FrgCreditBinding {

  /**
   * Null tells mapBindings that no included layout is bound as a nested binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are slot indexes. For example, R.id.balance maps to slot 13, which the private
    // constructor passes as its first view argument, balance, and R.id.ly_cards maps to slot 8,
    // passed as lyCards. Slot 0 has no entry and is read as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include6, 1);
    sViewsWithIds.put(R.id.guideline_horizontal_one, 2);
    sViewsWithIds.put(R.id.guideline_horizontal_two, 3);
    sViewsWithIds.put(R.id.guideLineClubV5, 4);
    sViewsWithIds.put(R.id.guideLineClubV97, 5);
    sViewsWithIds.put(R.id.guideLineClubConstraint2, 6);
    sViewsWithIds.put(R.id.guideLineClubConstraint27, 7);
    sViewsWithIds.put(R.id.ly_cards, 8);
    sViewsWithIds.put(R.id.consScrollInvoice, 9);
    sViewsWithIds.put(R.id.pickerWallet, 10);
    sViewsWithIds.put(R.id.dots, 11);
    sViewsWithIds.put(R.id.linearLayout3, 12);
    sViewsWithIds.put(R.id.balance, 13);
    sViewsWithIds.put(R.id.buyInJalreDor, 14);
    sViewsWithIds.put(R.id.lastTenTransaction, 15);
    sViewsWithIds.put(R.id.linear2, 16);
    sViewsWithIds.put(R.id.invoice, 17);
    sViewsWithIds.put(R.id.installmentStatus, 18);
    sViewsWithIds.put(R.id.physicalStore, 19);
    sViewsWithIds.put(R.id.linear3, 20);
    sViewsWithIds.put(R.id.virtualStore, 21);
    sViewsWithIds.put(R.id.superMarket, 22);
    sViewsWithIds.put(R.id.virtualStore1, 23);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FrgCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array length: slot 0 plus the ids in slots 1 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FrgCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] $bindings) {
    // The local field count is 0, matching onFieldChange having no cases. The arguments follow the
    // parent's alphabetical parameter order, so the slot numbers jump around; each cast must match
    // the view class at that slot, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) $bindings[13]
      , (androidx.cardview.widget.CardView) $bindings[14]
      , (android.widget.LinearLayout) $bindings[9]
      , (android.widget.LinearLayout) $bindings[11]
      , (androidx.constraintlayout.widget.Guideline) $bindings[6]
      , (androidx.constraintlayout.widget.Guideline) $bindings[7]
      , (androidx.constraintlayout.widget.Guideline) $bindings[4]
      , (androidx.constraintlayout.widget.Guideline) $bindings[5]
      , (androidx.constraintlayout.widget.Guideline) $bindings[2]
      , (androidx.constraintlayout.widget.Guideline) $bindings[3]
      , (android.view.View) $bindings[1]
      , (androidx.cardview.widget.CardView) $bindings[18]
      , (androidx.cardview.widget.CardView) $bindings[17]
      , (androidx.cardview.widget.CardView) $bindings[15]
      , (android.widget.LinearLayout) $bindings[16]
      , (android.widget.LinearLayout) $bindings[20]
      , (android.widget.LinearLayout) $bindings[12]
      , (android.widget.LinearLayout) $bindings[8]
      , (androidx.cardview.widget.CardView) $bindings[19]
      , (com.yarolegovich.discretescrollview.DiscreteScrollView) $bindings[10]
      , (androidx.cardview.widget.CardView) $bindings[22]
      , (androidx.cardview.widget.CardView) $bindings[21]
      , (androidx.cardview.widget.CardView) $bindings[23]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) $bindings[0];
    // The root's tag is cleared once it has been placed in the array.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that the binding can be looked up from that view
    // later.
    setRootTag(root);
    // Overwrites the all-ones initial flag value with 0x1 and schedules the first executeBindings
    // pass.
    invalidateAll();
  }

  /**
   * The dirty bit is written under the lock, and requestRebind runs after the lock is released so
   * that the base class can schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same monitor that invalidateAll and executeBindings use; it returns
   * true until executeBindings has zeroed them.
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
   * No variables are declared, so both arguments are ignored and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are observed, so every change is reported as not handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * No view is updated. The flags are only reset to 0, so hasPendingBindings stays false until the
   * next invalidateAll.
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
