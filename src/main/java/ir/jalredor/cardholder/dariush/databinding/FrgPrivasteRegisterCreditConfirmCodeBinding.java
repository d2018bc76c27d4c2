/*
 * Holds the views of the repeat-password layout as public final fields, each set once by the
 * constructor. The values come from the bindings array that
 * FrgPrivasteRegisterCreditConfirmCodeBindingImpl builds and passes through super. The static
 * inflate methods create a new view tree, and the bind methods wrap an already inflated one. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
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

/**
 * Views of the repeat-password page: the title, the PIN entry with its tick, the confirm button,
 * the guides that move when the keyboard opens, plus the inner container named root.
 */
public abstract class FrgPrivasteRegisterCreditConfirmCodeBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 5 of its bindings array, and the two guides below from slots 2
   * and 3.
   */
  @NonNull
  public final CustomTextViewBold customTextViewBold;

  @NonNull
  public final Guideline guide1Horizontal;

  @NonNull
  public final Guideline guide2Horizontal;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgOkVerificationCode;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is not the layout root. The Impl takes it from slot 1, which is found by tag, while the
   * layout root is a FrameLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PinEntryEditText txtPinEntryPassword;

  /**
   * Filled from slot 9, the last id the Impl maps, so its bindings array has 10 slots.
   */
  @NonNull
  public final CustomTextViewBold verifyPass;

  /**
   * The subclass passes these views by position from its bindings array, so the parameter order
   * here must match that call.
   */
  protected FrgPrivasteRegisterCreditConfirmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold customTextViewBold, Guideline guide1Horizontal, Guideline guide2Horizontal,
      ConstraintLayout imageLayout, ImageView imgOkVerificationCode, LinearLayout linearLayout2,
      ConstraintLayout root, PinEntryEditText txtPinEntryPassword, CustomTextViewBold verifyPass) {
    // The Impl passes 0 here, so no observable fields are tracked and onFieldChange has nothing to
    // react to.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextViewBold = customTextViewBold;
    this.guide1Horizontal = guide1Horizontal;
    this.guide2Horizontal = guide2Horizontal;
    this.imageLayout = imageLayout;
    this.imgOkVerificationCode = imgOkVerificationCode;
    this.linearLayout2 = linearLayout2;
    // The Impl calls setTag(null) on this field right after super returns, so a null view here
    // would fail in that constructor.
    this.root = root;
    this.txtPinEntryPassword = txtPinEntryPassword;
    this.verifyPass = verifyPass;
  }

  @NonNull
  public static FrgPrivasteRegisterCreditConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivasteRegisterCreditConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgPrivasteRegisterCreditConfirmCodeBinding>inflateInternal(inflater, R.layout.frg_privaste_register_credit_confirm_code, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPrivasteRegisterCreditConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivasteRegisterCreditConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from its XML width and height until
    // it is added to a container.
    return ViewDataBinding.<FrgPrivasteRegisterCreditConfirmCodeBinding>inflateInternal(inflater, R.layout.frg_privaste_register_credit_confirm_code, null, false, component);
  }

  public static FrgPrivasteRegisterCreditConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPrivasteRegisterCreditConfirmCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_privaste_register_credit_confirm_code.
    return (FrgPrivasteRegisterCreditConfirmCodeBinding)bind(component, view, R.layout.frg_privaste_register_credit_confirm_code);
  }
}
