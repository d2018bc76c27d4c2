/*
 * Concrete binding for activity_privacy_policy. mapBindings fills ten slots from the root view,
 * the constructor hands slots 1 to 9 to the parent's fields, and slot 0, the top ConstraintLayout,
 * stays in mboundView0. There are no variables or observed fields, so invalidateAll only marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag, both under
 * synchronized(this).
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots; for example R.id.ly_header goes to slot 7 for lyHeader, and R.id.root
   * goes to slot 1, not slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.guide1Vertical, 2);
    sViewsWithIds.put(R.id.guide2Vertical, 3);
    sViewsWithIds.put(R.id.guide3Vertical, 4);
    sViewsWithIds.put(R.id.guide4Vertical, 5);
    sViewsWithIds.put(R.id.guide2Horizontal, 6);
    sViewsWithIds.put(R.id.ly_header, 7);
    sViewsWithIds.put(R.id.linearLayout2, 8);
    sViewsWithIds.put(R.id.back, 9);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 makes hasPendingBindings true until the first binding pass.
   */
  private long mDirtyFlags = -1;

  public ActivityPrivacyPolicyBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Ten slots, indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPolicyBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Casts follow the parent's parameter order: back is slot 9, while lyHeader is slot 7 and
    // linearLayout2 slot 8 in reverse order.
    super(bindingComponent, root, 0
      , (ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Slot 0 is the top view and has no parent field, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the tag only on the top view, the one slot not listed in sViewsWithIds.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after all fields are assigned, because it requests a rebind.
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

  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id yields true with nothing stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags to 0, since the layout binds no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
