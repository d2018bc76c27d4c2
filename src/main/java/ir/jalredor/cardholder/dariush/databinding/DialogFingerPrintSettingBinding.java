/*
 * Holds typed references to the twelve views of the dialog_finger_print_setting layout, including
 * six guidelines, two text views, an image container, an animation view and the root. The static
 * factories pass R.layout.dialog_finger_print_setting to the library's inflateInternal or bind.
 * The concrete subclass then fills the final fields once through the protected constructor.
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

public abstract class DialogFingerPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold customTextViewBold;

  /**
   * The six guidelines draw nothing; they are exposed only because the layout gives them ids.
   */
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

  /**
   * This field comes from the id image_layout; the two other snake_case ids, txt_desc_large and
   * lottie_finger_print, likewise become camelCase fields.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final CustomTextViewBold loginWithPassword;

  @NonNull
  public final LottieAnimationView lottieFingerPrint;

  /**
   * This is the layout's root, filled from slot 0. The static methods' parameters named root are a
   * parent ViewGroup, not this view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewNormal txtDescLarge;

  /**
   * Parameters follow field-name order, not layout order. Seven share a type with another
   * parameter, so swapping guides or the two CustomTextViewBold views compiles and binds the wrong
   * view.
   */
  protected DialogFingerPrintSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewBold customTextViewBold, Guideline guide1Horizontal,
      Guideline guide1Vertical, Guideline guide2Horizontal, Guideline guide2Vertical,
      Guideline guide3Vertical, Guideline guide4Vertical, ConstraintLayout imageLayout,
      CustomTextViewBold loginWithPassword, LottieAnimationView lottieFingerPrint,
      ConstraintLayout root, CustomTextViewNormal txtDescLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextViewBold = customTextViewBold;
    this.guide1Horizontal = guide1Horizontal;
    this.guide1Vertical = guide1Vertical;
    this.guide2Horizontal = guide2Horizontal;
    this.guide2Vertical = guide2Vertical;
    this.guide3Vertical = guide3Vertical;
    this.guide4Vertical = guide4Vertical;
    this.imageLayout = imageLayout;
    this.loginWithPassword = loginWithPassword;
    this.lottieFingerPrint = lottieFingerPrint;
    this.root = root;
    this.txtDescLarge = txtDescLarge;
  }

  @NonNull
  public static DialogFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the optional parent; with attachToRoot false it only supplies layout params.
    return ViewDataBinding.<DialogFingerPrintSettingBinding>inflateInternal(inflater, R.layout.dialog_finger_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a detached
    // ConstraintLayout and must attach it.
    return ViewDataBinding.<DialogFingerPrintSettingBinding>inflateInternal(inflater, R.layout.dialog_finger_print_setting, null, false, component);
  }

  public static DialogFingerPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFingerPrintSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This casts to this type; it assumes view was inflated from dialog_finger_print_setting.
    return (DialogFingerPrintSettingBinding)bind(component, view, R.layout.dialog_finger_print_setting);
  }
}
