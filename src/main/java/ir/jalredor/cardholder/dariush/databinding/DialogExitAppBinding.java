/*
 * Holds typed references to the four child views of the dialog_exit_app layout so callers can use
 * cancel, exit and the other views directly instead of looking them up by id. Every static factory
 * ends in the library's inflateInternal or bind with R.layout.dialog_exit_app. The concrete
 * subclass then fills the fields once through the protected constructor, and they never change
 * afterwards.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold cancel;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final CustomTextViewBold exit;

  @NonNull
  public final CustomTextViewBold permissionMessage;

  /**
   * Views arrive in the parent's field order, not their order in the layout. cancel and exit share
   * a type, so passing them swapped would still compile and run but wire each field to the other
   * view.
   */
  protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold cancel, LinearLayout divider, CustomTextViewBold exit,
      CustomTextViewBold permissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider = divider;
    this.exit = exit;
    this.permissionMessage = permissionMessage;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component, which makes this the overload to use unless
    // a custom component has been set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root still has no parent.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it to a window or container itself.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
  }

  public static DialogExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_exit_app; a view from another layout
    // gives a binding of a different class.
    return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
  }
}
