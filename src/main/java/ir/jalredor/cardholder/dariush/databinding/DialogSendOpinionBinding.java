/*
 * Exposes the three views of R.layout.dialog_send_opinion as final fields, so callers can reach
 * them without looking them up. The subclass finds the views once and hands them to the protected
 * constructor, which stores them. Every inflate or bind overload reaches inflateInternal or bind
 * with this layout's id, and the shorter overloads add the default component.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the rating dialog: the star bar and its send and discard buttons.
 */
public abstract class DialogSendOpinionBinding extends ViewDataBinding {
  /**
   * The send text view. DialogSendOpinionBindingImpl fills it from bindings slot 3.
   */
  @NonNull
  public final CustomTextViewBold dialogSendOpinion;

  /**
   * The discard text view, taken from slot 2. It has the same type as dialogSendOpinion, so only
   * argument order keeps the two apart.
   */
  @NonNull
  public final CustomTextViewBold discardDialogSendOpinion;

  /**
   * The star bar, taken from slot 1. Reading its value is left to the caller.
   */
  @NonNull
  public final RatingBar rating;

  /**
   * The view parameters come in field-name order. Swapping the two CustomTextViewBold arguments
   * would still compile but would bind each button to the other's field.
   */
  protected DialogSendOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold dialogSendOpinion, CustomTextViewBold discardDialogSendOpinion,
      RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSendOpinion = dialogSendOpinion;
    this.discardDialogSendOpinion = discardDialogSendOpinion;
    this.rating = rating;
  }

  @NonNull
  public static DialogSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new layout is added to root, but the binding returned still
    // belongs to the dialog layout.
    return ViewDataBinding.<DialogSendOpinionBinding>inflateInternal(inflater, R.layout.dialog_send_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller sets layout
    // parameters when it attaches the view.
    return ViewDataBinding.<DialogSendOpinionBinding>inflateInternal(inflater, R.layout.dialog_send_opinion, null, false, component);
  }

  public static DialogSendOpinionBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_send_opinion.
    return (DialogSendOpinionBinding)bind(component, view, R.layout.dialog_send_opinion);
  }
}
