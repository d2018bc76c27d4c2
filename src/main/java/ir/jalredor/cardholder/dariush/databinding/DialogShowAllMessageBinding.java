/*
 * Holds typed references to the three id-bearing views of the dialog_show_all_message layout and
 * offers the same inflate and bind factories as the other bindings here. A subclass finds the
 * views and passes them to the constructor in the order btnOk, title, txtMessage. The inflate
 * overloads inflate R.layout.dialog_show_all_message, and bind wraps an existing view from it.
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

public abstract class DialogShowAllMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold btnOk;

  @NonNull
  public final CustomTextViewBold title;

  @NonNull
  public final CustomTextViewBold txtMessage;

  /**
   * All three views share one type, so swapped arguments would still compile and silently attach
   * the wrong view to a field.
   */
  protected DialogShowAllMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold btnOk, CustomTextViewBold title, CustomTextViewBold txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.title = title;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogShowAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowAllMessageBinding>inflateInternal(inflater, R.layout.dialog_show_all_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<DialogShowAllMessageBinding>inflateInternal(inflater, R.layout.dialog_show_all_message, null, false, component);
  }

  public static DialogShowAllMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowAllMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result to this layout's type.
    return (DialogShowAllMessageBinding)bind(component, view, R.layout.dialog_show_all_message);
  }
}
