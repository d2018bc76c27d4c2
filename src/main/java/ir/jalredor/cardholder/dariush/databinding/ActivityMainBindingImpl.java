/*
 * Concrete binding for activity_main. It locates every view once through mapBindings, casts each
 * slot to its view type and hands the views to the abstract parent, which stores them in public
 * fields. The layout has no variables or observable fields, so the dirty-flag cycle is minimal:
 * the constructor calls invalidateAll, which marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.club goes to slot 20,
   * which the constructor casts to LinearLayout for the club field. Slots 0 and 1 are not listed,
   * and they hold drawerLayout and navViewNotification.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.guideline3, 3);
    sViewsWithIds.put(R.id.guidelineVertical10, 4);
    sViewsWithIds.put(R.id.guidelineVertical90, 5);
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.ic_menu, 7);
    sViewsWithIds.put(R.id.pageTitle, 8);
    sViewsWithIds.put(R.id.ic_help, 9);
    sViewsWithIds.put(R.id.pushCount, 10);
    sViewsWithIds.put(R.id.headerTop, 11);
    sViewsWithIds.put(R.id.g1, 12);
    sViewsWithIds.put(R.id.g2, 13);
    sViewsWithIds.put(R.id.g3, 14);
    sViewsWithIds.put(R.id.g6, 15);
    sViewsWithIds.put(R.id.g4, 16);
    sViewsWithIds.put(R.id.g5, 17);
    sViewsWithIds.put(R.id.vitrin, 18);
    sViewsWithIds.put(R.id.vitrin_img, 19);
    sViewsWithIds.put(R.id.club, 20);
    sViewsWithIds.put(R.id.club_img, 21);
    sViewsWithIds.put(R.id.coupon, 22);
    sViewsWithIds.put(R.id.coupon_img, 23);
    sViewsWithIds.put(R.id.wallet, 24);
    sViewsWithIds.put(R.id.wallet_img, 25);
    sViewsWithIds.put(R.id.debit, 26);
    sViewsWithIds.put(R.id.debit_img, 27);
    sViewsWithIds.put(R.id.creditCard, 28);
    sViewsWithIds.put(R.id.credit_img, 29);
  }

  /**
   * Starts as -1, with every bit set, so the binding reports pending work from construction until
   * the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 30 is the slot count, one more than the largest index, 29, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Passes 0 local fields because nothing is observed. The casts follow the parent's parameter
    // order, so slot numbers jump: club is slot 20 and clubImg slot 21, but constraintLayout is
    // slot 6.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.ImageView) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.LinearLayout) bindings[28]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.ImageView) bindings[27]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[12]
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[16]
      , (androidx.constraintlayout.widget.Guideline) bindings[17]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.material.navigation.NavigationView) bindings[1]
      , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[8]
      , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold) bindings[10]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.ImageView) bindings[25]
      );
    // Resets the tags of the two views in slots 0 and 1, the only ones not looked up by id through
    // sViewsWithIds.
    this.drawerLayout.setTag(null);
    this.navViewNotification.setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find it.
    setRootTag(root);
    // Comes after every field is assigned, because it requests a rebind that may run
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so the rebind request never runs while this binding's monitor is
    // held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, means a binding
      // pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so any id is accepted, nothing is stored, and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no id can arrive, so the switch has no cases, and false means no
    // rebind is requested.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only resets the flags to 0, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
