/*
 * Gives typed, non-null references to the views of the frg_privaste_register_credit layout, and
 * builds instances by inflating that layout or binding to a tree already made from it. Each
 * inflate and bind overload ends in the base class's inflateInternal or bind with that same layout
 * id, and the protected constructor fills every field once. Its field set matches
 * FrgLoginCreditBinding, except that setFirstPass and txtPinEntryPassword take the place of
 * confirm, forgetPass and txtPinEntry.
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

public abstract class FrgPrivasteRegisterCreditBinding extends ViewDataBinding {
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
  public final ImageView imgOkVerificationCode;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A child ConstraintLayout, distinct from the outermost view passed as _root, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewNormal setFirstPass;

  @NonNull
  public final CustomTextViewNormal txtDescLarge;

  @NonNull
  public final CustomTextViewNormal txtPhone;

  @NonNull
  public final PinEntryEditText txtPinEntryPassword;

  /**
   * Arguments follow alphabetical field order. Six Guidelines, two ConstraintLayouts and three
   * CustomTextViewNormal views share types, so a swapped argument still compiles but binds the
   * wrong view. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FrgPrivasteRegisterCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewBold customTextViewBold, Guideline guide1Horizontal,
      Guideline guide1Vertical, Guideline guide2Horizontal, Guideline guide2Vertical,
      Guideline guide3Vertical, Guideline guide4Vertical, ConstraintLayout imageLayout,
      ImageView imgOkVerificationCode, LinearLayout linearLayout2, ConstraintLayout root,
      CustomTextViewNormal setFirstPass, CustomTextViewNormal txtDescLarge,
      CustomTextViewNormal txtPhone, PinEntryEditText txtPinEntryPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextViewBold = customTextViewBold;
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
    this.setFirstPass = setFirstPass;
    this.txtDescLarge = txtDescLarge;
    this.txtPhone = txtPhone;
    this.txtPinEntryPassword = txtPinEntryPassword;
  }

  @NonNull
  public static FrgPrivasteRegisterCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivasteRegisterCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root. With false, root may be null or only
    // supply layout parameters.
    return ViewDataBinding.<FrgPrivasteRegisterCreditBinding>inflateInternal(inflater, R.layout.frg_privaste_register_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPrivasteRegisterCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivasteRegisterCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgPrivasteRegisterCreditBinding>inflateInternal(inflater, R.layout.frg_privaste_register_credit, null, false, component);
  }

  /**
   * Wraps views already inflated from frg_privaste_register_credit rather than inflating new ones.
   */
  public static FrgPrivasteRegisterCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPrivasteRegisterCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this type.
    return (FrgPrivasteRegisterCreditBinding)bind(component, view, R.layout.frg_privaste_register_credit);
  }
}
