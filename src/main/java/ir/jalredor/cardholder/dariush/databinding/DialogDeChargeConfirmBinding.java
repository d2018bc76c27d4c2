/*
 * Gives typed access to the views of the dialog_de_charge_confirm layout: the question text and
 * the cancel and confirm answers, all CustomTextViewBold, held in public final fields that the
 * constructor sets once. The inflate methods create the views from the layout resource, and the
 * bind methods attach to a view already inflated from it; every path ends in ViewDataBinding,
 * which returns the matching concrete subclass. Overloads without a component argument fill in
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
 * Views of the de-charge confirmation dialog: the question and its two answers.
 */
public abstract class DialogDeChargeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold cancel;

  @NonNull
  public final CustomTextViewBold confirm;

  @NonNull
  public final CustomTextViewBold permissionMessage;

  /**
   * Subclasses pass the three views in the order cancel, confirm, permissionMessage; a mix-up
   * would put the wrong text view behind a field without failing, since all three share one type.
   */
  protected DialogDeChargeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold cancel, CustomTextViewBold confirm, CustomTextViewBold permissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.permissionMessage = permissionMessage;
  }

  @NonNull
  public static DialogDeChargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeChargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeChargeConfirmBinding>inflateInternal(inflater, R.layout.dialog_de_charge_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeChargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the four-argument overload would with a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeChargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeChargeConfirmBinding>inflateInternal(inflater, R.layout.dialog_de_charge_confirm, null, false, component);
  }

  public static DialogDeChargeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeChargeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_de_charge_confirm.
    return (DialogDeChargeConfirmBinding)bind(component, view, R.layout.dialog_de_charge_confirm);
  }
}
