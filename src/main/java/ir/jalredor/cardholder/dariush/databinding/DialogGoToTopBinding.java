/*
 * Holds the two text views of the dialog_go_to_top layout, goToTop and permissionMessage, and
 * offers factory methods that inflate that layout or bind an existing view of it. Each overload
 * hands this layout id to the data binding library and casts the result. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogGoToTopBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold goToTop;

  @NonNull
  public final CustomTextViewBold permissionMessage;

  /**
   * goToTop comes before permissionMessage. Both share a type, so swapping them at a call site
   * compiles but assigns each field the other view.
   */
  protected DialogGoToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold goToTop, CustomTextViewBold permissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToTop = goToTop;
    this.permissionMessage = permissionMessage;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds getRoot()
   * later.
   */
  @NonNull
  public static DialogGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGoToTopBinding)inflateInternal(inflater, R.layout.dialog_go_to_top, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout parameters are not resolved against a container.
   */
  @NonNull
  public static DialogGoToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogGoToTopBinding)inflateInternal(inflater, R.layout.dialog_go_to_top, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static DialogGoToTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoToTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoToTopBinding)bind(component, view, R.layout.dialog_go_to_top);
  }
}
