/*
 * Gives callers a typed handle on R.layout.dialog_select_card, either by inflating the layout or
 * by attaching to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The overloads without a component just add
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_select_card. The layout has no view with an id, so the binding
 * holds nothing but its root.
 */
public abstract class DialogSelectCardBinding extends ViewDataBinding {
  /**
   * Protected so that only a subclass builds it. DialogSelectCardBindingImpl passes 0 for
   * _localFieldCount, so the binding tracks no observable field.
   */
  protected DialogSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Either way, the binding
    // returned is for the inflated layout, not for root.
    return ViewDataBinding.<DialogSelectCardBinding>inflateInternal(inflater, R.layout.dialog_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters,
    // and the caller must set them when it adds the view.
    return ViewDataBinding.<DialogSelectCardBinding>inflateInternal(inflater, R.layout.dialog_select_card, null, false, component);
  }

  public static DialogSelectCardBinding bind(@NonNull View view) {
    // Passes through the deprecated overload only to supply the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_select_card.
    return (DialogSelectCardBinding)bind(component, view, R.layout.dialog_select_card);
  }
}
