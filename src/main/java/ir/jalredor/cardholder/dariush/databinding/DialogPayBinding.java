/*
 * Gives typed access to the views of R.layout.dialog_pay and offers static ways to get them.
 * Callers either inflate the layout with one of the inflate overloads or wrap a tree that is
 * already inflated with bind. Both routes go through ViewDataBinding, which builds the matching
 * binding object and passes each view into the protected constructor. The constructor stores the
 * views in public final fields that are never reassigned, so a caller reads, for example,
 * enterPrice or txtPass2 straight from the returned object. The overloads without a component
 * argument take DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEdit;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Abstract: the object the factories return is a subclass, such as DialogPayBindingImpl, that
 * finds the views and implements the rebinding methods.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintInstallment;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomTextViewBold buyDialogPay;

  @NonNull
  public final CustomTextViewBold buyDialogPayStatic;

  @NonNull
  public final CustomTextViewBold buyType;

  @NonNull
  public final CustomTextViewBold buyTypeStatic;

  @NonNull
  public final ConstraintLayout constraintInner;

  @NonNull
  public final ConstraintLayout constraintInnerStatic;

  /**
   * Despite its name this is a CardView, not a ConstraintLayout, and so is constraintPin2; code
   * that casts or styles them must use the CardView type.
   */
  @NonNull
  public final CardView constraintInnerTwoPass;

  @NonNull
  public final CardView constraintPin2;

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final CustomTextViewBold counter;

  @NonNull
  public final ConstraintLayout couponConstraintInner;

  @NonNull
  public final CardView couponInformation;

  @NonNull
  public final CardView csFinishTime;

  /**
   * enterNumberOfInstallment, enterPrice and txtPass2 are the three fields typed CustomEdit.
   */
  @NonNull
  public final CustomEdit enterNumberOfInstallment;

  @NonNull
  public final CustomEdit enterPrice;

  /**
   * Guideline fields like this one are ConstraintLayout positioning markers that draw nothing.
   * They are exposed like any other view.
   */
  @NonNull
  public final Guideline guide15ProgressBarHorizon;

  @NonNull
  public final Guideline guide60ProgressBar;

  @NonNull
  public final Guideline guide80ProgressBar;

  @NonNull
  public final Guideline guide85ProgressBarHorizon;

  @NonNull
  public final Guideline horizontal95Pay;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final LinearLayout insertPointSubsidy;

  @NonNull
  public final CustomTextViewBold installmentCount;

  @NonNull
  public final CardView installmentCountInput;

  @NonNull
  public final LinearLayout lyDivider;

  @NonNull
  public final CustomTextViewBold merchantName;

  @NonNull
  public final CustomTextViewBold merchantNameStatic;

  @NonNull
  public final ConstraintLayout pass2;

  /**
   * pricePurchase is the only field typed CustomPriceTextView; the other text fields are
   * CustomTextViewBold.
   */
  @NonNull
  public final CustomPriceTextView pricePurchase;

  @NonNull
  public final CardView purchaseInformation;

  @NonNull
  public final CardView purchaseInformationStatic;

  @NonNull
  public final CustomTextViewBold rial;

  /**
   * The root of the layout: DialogPayBindingImpl takes it from slot 0 of its binding array, not
   * from its id table.
   */
  @NonNull
  public final ConstraintLayout rootDialogPay;

  @NonNull
  public final CustomTextViewBold separator;

  @NonNull
  public final CustomTextViewBold terminalName;

  @NonNull
  public final CustomTextViewBold textInstallmentCount;

  @NonNull
  public final CustomTextViewBold totalPrice;

  @NonNull
  public final CustomEdit txtPass2;

  @NonNull
  public final CustomTextViewBold txtPassState;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final ConstraintLayout verifyPurchaseLayout;

  @NonNull
  public final Guideline vertical05Pay;

  @NonNull
  public final Guideline vertical10Purchase;

  @NonNull
  public final Guideline vertical90Purchase;

  @NonNull
  public final Guideline vertical98Pay;

  @NonNull
  public final Guideline verticalPass2;

  @NonNull
  public final Guideline verticalPass216;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and DialogPayBindingImpl passes 0. The
   * view parameters are sorted by field name and each is assigned to the field of the same name.
   * Many share a type, such as the eleven Guidelines, so swapping two of them compiles but points
   * a field at the wrong view.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintInstallment, AVLoadingIndicatorView avi,
      CustomTextViewBold buyDialogPay, CustomTextViewBold buyDialogPayStatic,
      CustomTextViewBold buyType, CustomTextViewBold buyTypeStatic,
      ConstraintLayout constraintInner, ConstraintLayout constraintInnerStatic,
      CardView constraintInnerTwoPass, CardView constraintPin2,
      ConstraintLayout constraintStatus, CustomTextViewBold counter,
      ConstraintLayout couponConstraintInner, CardView couponInformation, CardView csFinishTime,
      CustomEdit enterNumberOfInstallment, CustomEdit enterPrice,
      Guideline guide15ProgressBarHorizon, Guideline guide60ProgressBar,
      Guideline guide80ProgressBar, Guideline guide85ProgressBarHorizon,
      Guideline horizontal95Pay, ImageView icRefresh, LinearLayout insertPointSubsidy,
      CustomTextViewBold installmentCount, CardView installmentCountInput, LinearLayout lyDivider,
      CustomTextViewBold merchantName, CustomTextViewBold merchantNameStatic,
      ConstraintLayout pass2, CustomPriceTextView pricePurchase, CardView purchaseInformation,
      CardView purchaseInformationStatic, CustomTextViewBold rial,
      ConstraintLayout rootDialogPay, CustomTextViewBold separator,
      CustomTextViewBold terminalName, CustomTextViewBold textInstallmentCount,
      CustomTextViewBold totalPrice, CustomEdit txtPass2, CustomTextViewBold txtPassState,
      Guideline v1, ConstraintLayout verifyPurchaseLayout, Guideline vertical05Pay,
      Guideline vertical10Purchase, Guideline vertical90Purchase, Guideline vertical98Pay,
      Guideline verticalPass2, Guideline verticalPass216) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintInstallment = ConstraintInstallment;
    this.avi = avi;
    this.buyDialogPay = buyDialogPay;
    this.buyDialogPayStatic = buyDialogPayStatic;
    this.buyType = buyType;
    this.buyTypeStatic = buyTypeStatic;
    this.constraintInner = constraintInner;
    this.constraintInnerStatic = constraintInnerStatic;
    this.constraintInnerTwoPass = constraintInnerTwoPass;
    this.constraintPin2 = constraintPin2;
    this.constraintStatus = constraintStatus;
    this.counter = counter;
    this.couponConstraintInner = couponConstraintInner;
    this.couponInformation = couponInformation;
    this.csFinishTime = csFinishTime;
    this.enterNumberOfInstallment = enterNumberOfInstallment;
    this.enterPrice = enterPrice;
    this.guide15ProgressBarHorizon = guide15ProgressBarHorizon;
    this.guide60ProgressBar = guide60ProgressBar;
    this.guide80ProgressBar = guide80ProgressBar;
    this.guide85ProgressBarHorizon = guide85ProgressBarHorizon;
    this.horizontal95Pay = horizontal95Pay;
    this.icRefresh = icRefresh;
    this.insertPointSubsidy = insertPointSubsidy;
    this.installmentCount = installmentCount;
    this.installmentCountInput = installmentCountInput;
    this.lyDivider = lyDivider;
    this.merchantName = merchantName;
    this.merchantNameStatic = merchantNameStatic;
    this.pass2 = pass2;
    this.pricePurchase = pricePurchase;
    this.purchaseInformation = purchaseInformation;
    this.purchaseInformationStatic = purchaseInformationStatic;
    this.rial = rial;
    this.rootDialogPay = rootDialogPay;
    this.separator = separator;
    this.terminalName = terminalName;
    this.textInstallmentCount = textInstallmentCount;
    this.totalPrice = totalPrice;
    this.txtPass2 = txtPass2;
    this.txtPassState = txtPassState;
    this.v1 = v1;
    this.verifyPurchaseLayout = verifyPurchaseLayout;
    this.vertical05Pay = vertical05Pay;
    this.vertical10Purchase = vertical10Purchase;
    this.vertical90Purchase = vertical90Purchase;
    this.vertical98Pay = vertical98Pay;
    this.verticalPass2 = verticalPass2;
    this.verticalPass216 = verticalPass216;
  }

  /**
   * Inflates R.layout.dialog_pay with the default component. As with LayoutInflater, attachToRoot
   * true adds the new tree to root, while a non-null root with false only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the overloads above: inflateInternal inflates the fixed layout id and
   * returns the binding built for it, typed as DialogPayBinding. component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  /**
   * Ends up passing root null and attachToRoot false, so the layout's root view is not measured
   * against any container until the caller adds it to one.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with no parent. The caller must attach the returned root
   * view itself if it is to be shown inside a parent.
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.dialog_pay, using the default component.
   */
  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fixed layout id. The cast throws ClassCastException
   * if the binding found for that view is of another class.
   */
  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
