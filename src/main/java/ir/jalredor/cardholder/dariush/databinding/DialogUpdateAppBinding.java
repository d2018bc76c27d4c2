/*
 * Holds typed references to the views of R.layout.dialog_update_app, assigned once by the subclass
 * through the protected constructor, so callers can set texts and click handlers directly. Each
 * inflate or bind overload ends in inflateInternal or bind with this layout id, and those without
 * a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * Views of the update dialog: the message, the release notes and the two buttons with the divider
 * between them.
 */
public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  /**
   * A LinearLayout taken from slot 4. It is the only field here that is not a text view.
   */
  @NonNull
  public final LinearLayout divider;

  /**
   * Message text taken from slot 1.
   */
  @NonNull
  public final CustomTextViewBold permissionMessage;

  /**
   * Taken from slot 3. It has the same type as updateNow and versionFeature, so only argument
   * order distinguishes them.
   */
  @NonNull
  public final CustomTextViewBold updateLater;

  /**
   * Taken from slot 5.
   */
  @NonNull
  public final CustomTextViewBold updateNow;

  /**
   * Release-notes text taken from slot 2.
   */
  @NonNull
  public final CustomTextViewBold versionFeature;

  /**
   * The view parameters come in field-name order. The four CustomTextViewBold arguments share a
   * type, so misordering them compiles and silently binds the wrong views.
   */
  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout divider, CustomTextViewBold permissionMessage, CustomTextViewBold updateLater,
      CustomTextViewBold updateNow, CustomTextViewBold versionFeature) {
    // DialogUpdateAppBindingImpl passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.permissionMessage = permissionMessage;
    this.updateLater = updateLater;
    this.updateNow = updateNow;
    this.versionFeature = versionFeature;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root, and the binding returned is still for
    // the dialog layout.
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored, so the caller provides layout
    // parameters when adding the view.
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    // Only adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_update_app.
    return (DialogUpdateAppBinding)bind(component, view, R.layout.dialog_update_app);
  }
}
