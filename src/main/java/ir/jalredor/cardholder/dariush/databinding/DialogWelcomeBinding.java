/*
 * Gives typed entry points for the dialog_welcome layout: the inflate overloads and bind turn a
 * fresh inflation or an existing root view into a DialogWelcomeBinding. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which does the work through ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_welcome.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

/**
 * Binding for R.layout.dialog_welcome. The layout has no view with an id, so the binding holds
 * nothing but its root.
 */
public abstract class DialogWelcomeBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observed local fields; the implementation class passes 0, as
   * there is nothing to observe.
   */
  protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container's layout params apply and
    // the caller must add the returned root to a view itself.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
  }

  public static DialogWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_welcome.
    return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
  }
}
