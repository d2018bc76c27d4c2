/*
 * Exposes the views of the activity_onboarding layout as public final fields and provides static
 * factories that inflate that layout or attach to an existing view. Every factory ends in
 * inflateInternal or bind with R.layout.activity_onboarding, and a subclass supplies the views
 * through the protected constructor. Overloads without a component use DataBindingUtil's default
 * one, and those taking a component are deprecated.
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

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Typed as CustomTextViewNormal, so callers get the custom view class without a cast.
   */
  public final CustomTextViewNormal goToApp;

  public final Guideline guide1Vertical;

  public final Guideline guide2Horizontal;

  public final Guideline guide2Vertical;

  public final Guideline guide3Vertical;

  public final Guideline guide4Vertical;

  public final ConstraintLayout imageLayout;

  public final LinearLayout linearLayout2;

  /**
   * Holds the view whose id is root. This is a different view from getRoot(), which returns the
   * layout's top view.
   */
  public final ConstraintLayout root;

  /**
   * Views must be passed in this parameter order, because the subclass maps layout slots onto
   * these positions.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNormal goToApp, Guideline guide1Vertical, Guideline guide2Horizontal,
      Guideline guide2Vertical, Guideline guide3Vertical, Guideline guide4Vertical,
      ConstraintLayout imageLayout, LinearLayout linearLayout2, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToApp = goToApp;
    this.guide1Vertical = guide1Vertical;
    this.guide2Horizontal = guide2Horizontal;
    this.guide2Vertical = guide2Vertical;
    this.guide3Vertical = guide3Vertical;
    this.guide4Vertical = guide4Vertical;
    this.imageLayout = imageLayout;
    this.linearLayout2 = linearLayout2;
    this.root = root;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, the view only takes
   * root's layout params.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Binds to a view already showing activity_onboarding instead of inflating a new one.
   */
  public static ActivityOnboardingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(View view, Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
