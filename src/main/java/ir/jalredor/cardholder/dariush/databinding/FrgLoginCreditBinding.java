/*
 * Gives typed, non-null references to the views of the frg_login_credit layout, and builds
 * instances either by inflating that layout or by attaching to a view tree already made from it.
 * Every inflate and bind overload ends in the base class's inflateInternal or bind, always with
 * the frg_login_credit id. FrgLoginCreditBindingImpl supplies the view references through the
 * protected constructor. The fields are final and set once there, so they point at the same views
 * for the binding's whole life.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

public abstract class FrgLoginCreditBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal confirm;

  @NonNull
  public final CustomTextViewBold customTextViewBold;

  @NonNull
  public final CustomTextViewBold forgetPass;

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
  public final ImageView imgOkVerificationCode;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A child ConstraintLayout, not the outermost view: FrgLoginCreditBindingImpl takes it from slot
   * 1 of the mapped views, while the outermost view is the one passed as _root and returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewNormal txtDescLarge;

  @NonNull
  public final CustomTextViewNormal txtPhone;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The views arrive in alphabetical field order. Six Guidelines, two ConstraintLayouts
   * and three CustomTextViewNormal views share types, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected FrgLoginCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNormal confirm, CustomTextViewBold customTextViewBold,
      CustomTextViewBold forgetPass, Guideline guide1Horizontal, Guideline guide1Vertical,
      Guideline guide2Horizontal, Guideline guide2Vertical, Guideline guide3Vertical,
      Guideline guide4Vertical, ConstraintLayout imageLayout, ImageView imgOkVerificationCode,
      LinearLayout linearLayout2, ConstraintLayout root, CustomTextViewNormal txtDescLarge,
      CustomTextViewNormal txtPhone, PinEntryEditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.customTextViewBold = customTextViewBold;
    this.forgetPass = forgetPass;
    this.guide1Horizontal = guide1Horizontal;
    this.guide1Vertical = guide1Vertical;
    this.guide2Horizontal = guide2Horizontal;
    this.guide2Vertical = guide2Vertical;
    this.guide3Vertical = guide3Vertical;
    this.guide4Vertical = guide4Vertical;
    this.imageLayout = imageLayout;
    this.imgOkVerificationCode = imgOkVerificationCode;
    this.linearLayout2 = linearLayout2;
    this.root = root;
    this.txtDescLarge = txtDescLarge;
    this.txtPhone = txtPhone;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static FrgLoginCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FrgLoginCreditBinding>inflateInternal(inflater, R.layout.frg_login_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLoginCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLoginCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgLoginCreditBinding>inflateInternal(inflater, R.layout.frg_login_credit, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_login_credit instead of inflating a new one.
   */
  public static FrgLoginCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLoginCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this type.
    return (FrgLoginCreditBinding)bind(component, view, R.layout.frg_login_credit);
  }
}
