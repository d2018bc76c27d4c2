/*
 * Exposes the views of activity_privacy_policy as public final fields, with static factories that
 * inflate that layout or bind an existing view. Each factory ends in inflateInternal or bind with
 * R.layout.activity_privacy_policy. A subclass passes the views through the protected constructor
 * in parameter order. Overloads without a component use DataBindingUtil's default, and those
 * taking one are deprecated.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Typed as CustomTextViewNormal, so callers can use it without a cast.
   */
  public final CustomTextViewNormal back;

  public final Guideline guide1Vertical;

  public final Guideline guide2Horizontal;

  public final Guideline guide2Vertical;

  public final Guideline guide3Vertical;

  public final Guideline guide4Vertical;

  public final LinearLayout linearLayout2;

  public final LinearLayout lyHeader;

  /**
   * Holds the view whose id is root; getRoot() returns a different view, the layout's top
   * ConstraintLayout.
   */
  public final ConstraintLayout root;

  /**
   * A subclass must supply the views in exactly this parameter order, which differs from their
   * slot numbers.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNormal back, Guideline guide1Vertical,
      Guideline guide2Horizontal, Guideline guide2Vertical, Guideline guide3Vertical,
      Guideline guide4Vertical, LinearLayout linearLayout2, LinearLayout lyHeader,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide1Vertical = guide1Vertical;
    this.guide2Horizontal = guide2Horizontal;
    this.guide2Vertical = guide2Vertical;
    this.guide3Vertical = guide3Vertical;
    this.guide4Vertical = guide4Vertical;
    this.linearLayout2 = linearLayout2;
    this.lyHeader = lyHeader;
    this.root = root;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, the view is created
   * but not added.
   */
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the result unattached.
   */
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  /**
   * Binds to a view that already shows activity_privacy_policy rather than inflating again.
   */
  public static ActivityPrivacyPolicyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(View view, Object component) {
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
