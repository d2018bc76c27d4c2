/*
 * Exposes typed, non-null references to the views of the dialog_finger_print_setting_drawer
 * layout, and creates instances either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind, always with this same layout id, and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the already-cast views through the protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

/**
 * The fields are set once in the constructor and never reassigned, so a reference read after
 * construction stays the same for the binding's lifetime.
 */
public abstract class DialogFingerPrintSettingDrawerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold cancel;

  @NonNull
  public final CustomTextViewBold customTextViewBold;

  @NonNull
  public final Guideline guide1Horizontal;

  @NonNull
  public final Guideline guide1Vertical;

  @NonNull
  public final Guideline guide2Horizontal;

  @NonNull
  public final Guideline guide2Vertical;

  @NonNull
  public final Guideline guide3Vertical;

  @NonNull
  public final Guideline guide4Vertical;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final LottieAnimationView lottieFingerPrint;

  @NonNull
  public final CustomTextViewBold ok;

  /**
   * This root field holds the layout's top ConstraintLayout; it is separate from the View handed
   * to the base constructor, although the Impl passes the same top view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewNormal txtDescLarge;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Several arguments
   * share a type, for example three CustomTextViewBold and six Guideline, so a caller that swaps
   * two of them still compiles but fills the wrong fields.
   */
  protected DialogFingerPrintSettingDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewBold cancel, CustomTextViewBold customTextViewBold,
      Guideline guide1Horizontal, Guideline guide1Vertical, Guideline guide2Horizontal,
      Guideline guide2Vertical, Guideline guide3Vertical, Guideline guide4Vertical,
      ConstraintLayout imageLayout, LottieAnimationView lottieFingerPrint, CustomTextViewBold ok,
      ConstraintLayout root, CustomTextViewNormal txtDescLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.customTextViewBold = customTextViewBold;
    this.guide1Horizontal = guide1Horizontal;
    this.guide1Vertical = guide1Vertical;
    this.guide2Horizontal = guide2Horizontal;
    this.guide2Vertical = guide2Vertical;
    this.guide3Vertical = guide3Vertical;
    this.guide4Vertical = guide4Vertical;
    this.imageLayout = imageLayout;
    this.lottieFingerPrint = lottieFingerPrint;
    this.ok = ok;
    this.root = root;
    this.txtDescLarge = txtDescLarge;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds
   * getRoot() itself; with true, the inflated view is added to root at once.
   */
  @NonNull
  public static DialogFingerPrintSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate delegates here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static DialogFingerPrintSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFingerPrintSettingDrawerBinding)inflateInternal(inflater, R.layout.dialog_finger_print_setting_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters are not resolved against any
   * container until it is added to one.
   */
  @NonNull
  public static DialogFingerPrintSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFingerPrintSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFingerPrintSettingDrawerBinding)inflateInternal(inflater, R.layout.dialog_finger_print_setting_drawer, null, false, component);
  }

  /**
   * Use this when the views already exist; the binding reads that hierarchy instead of inflating a
   * new one.
   */
  public static DialogFingerPrintSettingDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFingerPrintSettingDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFingerPrintSettingDrawerBinding)bind(component, view, R.layout.dialog_finger_print_setting_drawer);
  }
}
