/*
 * Exposes the three CustomTextViewBold views of R.layout.dialog_permission as public final fields:
 * discardPermission, next and permissionMessage. Callers get an instance by inflating the layout
 * or by binding a tree that is already inflated. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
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

/**
 * Abstract: the factories return a subclass, such as DialogPermissionBindingImpl, that supplies
 * the views and the rebinding methods.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold discardPermission;

  @NonNull
  public final CustomTextViewBold next;

  @NonNull
  public final CustomTextViewBold permissionMessage;

  /**
   * Each argument goes to the field of the same name. All three share one type, so passing them in
   * another order would compile and swap the views.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold discardPermission, CustomTextViewBold next,
      CustomTextViewBold permissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discardPermission = discardPermission;
    this.next = next;
    this.permissionMessage = permissionMessage;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater; the result is typed as
    // DialogPermissionBinding.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // DialogPermissionBinding.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
