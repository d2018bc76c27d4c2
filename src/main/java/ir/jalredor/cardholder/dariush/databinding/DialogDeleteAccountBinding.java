/*
 * Gives typed access to the views of the dialog_delete_account layout: a message text and two
 * buttons, confirm and discard, each a CustomTextViewBold kept in a public final field. The
 * inflate overloads build the views from the layout resource and the bind overloads wrap a root
 * view already inflated from it; in every case ViewDataBinding creates the concrete subclass that
 * finds the views and calls the constructor here. Overloads lacking a component argument use
 * DataBindingUtil's default component.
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
 * Views of the delete-account dialog: the message and its confirm and discard buttons.
 */
public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold confirmExitApp;

  @NonNull
  public final CustomTextViewBold discardExitApp;

  @NonNull
  public final CustomTextViewBold exitAppMessage;

  /**
   * Arguments come in the order confirm, discard, message; because all three have the same type, a
   * wrong order would not fail a cast but would swap the fields.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold confirmExitApp, CustomTextViewBold discardExitApp,
      CustomTextViewBold exitAppMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmExitApp = confirmExitApp;
    this.discardExitApp = discardExitApp;
    this.exitAppMessage = exitAppMessage;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, matching the four-argument form with a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_delete_account.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
