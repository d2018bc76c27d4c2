/*
 * Gives typed, final references to the views of the frg_forget_pass_credit layout, plus static
 * inflate and bind methods that produce a binding. The views are three CustomEditText inputs
 * (edtNationalCode, edtPassword, edtConfirmPassword), the ConstraintLayout containers and
 * Guidelines around them, and the text views registerCreditService,
 * registerCreditServiceDescription, registerForgetPass and discardForgetPass. Every inflate and
 * bind path ends in ViewDataBinding. ViewDataBinding builds the concrete subclass, which finds
 * each view and passes it to the protected constructor; that constructor fills each field once.
 * The class declares no bound variables, so the fields are the only state it exposes.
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

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEditText;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

/**
 * Abstract, so the subclass FrgForgetPassCreditBindingImpl does the view lookup and callers only
 * deal with this type.
 */
public abstract class FrgForgetPassCreditBinding extends ViewDataBinding {
  /**
   * Every field below is final and marked non-null. Each is assigned once in the constructor and
   * refers to the view whose id in the layout matches the field name.
   */
  @NonNull
  public final ConstraintLayout constraintConfirmPassword;

  @NonNull
  public final ConstraintLayout constraintInnerConfirmPassword;

  @NonNull
  public final ConstraintLayout constraintInnerNationalCode;

  @NonNull
  public final ConstraintLayout constraintInnerPassword;

  @NonNull
  public final ConstraintLayout constraintNationalCodeCreditRegister;

  @NonNull
  public final ConstraintLayout constraintPassword;

  @NonNull
  public final ConstraintLayout dddd;

  @NonNull
  public final CustomTextViewNormal discardForgetPass;

  @NonNull
  public final CustomEditText edtConfirmPassword;

  @NonNull
  public final CustomEditText edtNationalCode;

  @NonNull
  public final CustomEditText edtPassword;

  @NonNull
  public final Guideline guid08LoginCredit;

  @NonNull
  public final ConstraintLayout llll;

  @NonNull
  public final CustomTextViewBold registerCreditService;

  @NonNull
  public final CustomTextViewNormal registerCreditServiceDescription;

  @NonNull
  public final CustomTextViewNormal registerForgetPass;

  @NonNull
  public final ConstraintLayout separator;

  @NonNull
  public final Guideline vertical29;

  @NonNull
  public final Guideline vertical69;

  @NonNull
  public final Guideline vertical92ConfirmPassword;

  @NonNull
  public final Guideline vertical92NationalCode;

  @NonNull
  public final Guideline vertical92Password;

  /**
   * Parameters come in alphabetical order of field name, not layout order. _localFieldCount tells
   * the base class how many observable fields to track, and the subclass passes 0.
   */
  protected FrgForgetPassCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintConfirmPassword,
      ConstraintLayout constraintInnerConfirmPassword,
      ConstraintLayout constraintInnerNationalCode, ConstraintLayout constraintInnerPassword,
      ConstraintLayout constraintNationalCodeCreditRegister,
      ConstraintLayout constraintPassword, ConstraintLayout dddd,
      CustomTextViewNormal discardForgetPass, CustomEditText edtConfirmPassword,
      CustomEditText edtNationalCode, CustomEditText edtPassword, Guideline guid08LoginCredit,
      ConstraintLayout llll, CustomTextViewBold registerCreditService,
      CustomTextViewNormal registerCreditServiceDescription,
      CustomTextViewNormal registerForgetPass, ConstraintLayout separator, Guideline vertical29,
      Guideline vertical69, Guideline vertical92ConfirmPassword, Guideline vertical92NationalCode,
      Guideline vertical92Password) {
    // The base constructor records the binding component and makes _root the binding's root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintConfirmPassword = constraintConfirmPassword;
    this.constraintInnerConfirmPassword = constraintInnerConfirmPassword;
    this.constraintInnerNationalCode = constraintInnerNationalCode;
    this.constraintInnerPassword = constraintInnerPassword;
    this.constraintNationalCodeCreditRegister = constraintNationalCodeCreditRegister;
    this.constraintPassword = constraintPassword;
    this.dddd = dddd;
    this.discardForgetPass = discardForgetPass;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNationalCode = edtNationalCode;
    this.edtPassword = edtPassword;
    this.guid08LoginCredit = guid08LoginCredit;
    this.llll = llll;
    this.registerCreditService = registerCreditService;
    this.registerCreditServiceDescription = registerCreditServiceDescription;
    this.registerForgetPass = registerForgetPass;
    this.separator = separator;
    this.vertical29 = vertical29;
    this.vertical69 = vertical69;
    this.vertical92ConfirmPassword = vertical92ConfirmPassword;
    this.vertical92NationalCode = vertical92NationalCode;
    this.vertical92Password = vertical92Password;
  }

  /**
   * Gets the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called, and delegates to the four-argument overload.
   */
  @NonNull
  public static FrgForgetPassCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frg_forget_pass_credit. With attachToParent true the new root is added to
   * parent. With false, a non-null parent only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FrgForgetPassCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgForgetPassCreditBinding>inflateInternal(inflater, R.layout.frg_forget_pass_credit, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root has no layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static FrgForgetPassCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgForgetPassCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgForgetPassCreditBinding>inflateInternal(inflater, R.layout.frg_forget_pass_credit, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_forget_pass_credit, such as a fragment's root,
   * instead of inflating a new one.
   */
  public static FrgForgetPassCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgForgetPassCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (FrgForgetPassCreditBinding)bind(component, view, R.layout.frg_forget_pass_credit);
  }
}
