/*
 * Gives typed access to the views of the receipt_pay_keramat layout. Each public final field holds
 * one view, set once in the constructor and never reassigned. Callers get an instance in one of
 * two ways: an inflate overload builds a new view tree from R.layout.receipt_pay_keramat, while
 * bind wraps a tree that already exists. The overloads without a component argument only add
 * DataBindingUtil's default component and pass on to the deprecated forms. Because the class is
 * abstract, a subclass such as ReceiptPayKeramatBindingImpl must supply the views.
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

import com.airbnb.lottie.LottieAnimationView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Every field is marked NonNull, so a subclass must pass a real view for each constructor
 * argument. The class declares no variable setters and exposes views only.
 */
public abstract class ReceiptPayKeramatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConsDate;

  @NonNull
  public final ConstraintLayout ConsInstallmentCount;

  @NonNull
  public final ConstraintLayout ConsPrice;

  @NonNull
  public final ConstraintLayout ConsRefId;

  @NonNull
  public final ConstraintLayout ConsTransactionMessage;

  @NonNull
  public final ConstraintLayout ConsWagePrice;

  @NonNull
  public final ConstraintLayout backAdapterCardList;

  @NonNull
  public final CustomTextViewBold buyConstInstallmentText;

  @NonNull
  public final CustomTextViewBold cardHolderCvv2;

  @NonNull
  public final CustomTextViewBold cardHolderExpire;

  @NonNull
  public final CustomTextViewBold cardHolderName;

  @NonNull
  public final CustomTextViewBold cardNumberText;

  @NonNull
  public final ConstraintLayout constData;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Despite its name, this field is typed as a LinearLayout, so code that configures it must use
   * LinearLayout APIs.
   */
  @NonNull
  public final LinearLayout constraintLayout4;

  @NonNull
  public final CustomTextViewBold customerIdText;

  @NonNull
  public final CustomTextViewBold dateReceipt;

  @NonNull
  public final Guideline g10Horizontal;

  @NonNull
  public final Guideline g90Horizontal;

  @NonNull
  public final Guideline h1;

  @NonNull
  public final Guideline h11;

  @NonNull
  public final Guideline h12;

  @NonNull
  public final Guideline h2;

  @NonNull
  public final Guideline h3;

  @NonNull
  public final Guideline h4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The status image is a Lottie animation view rather than an ImageView, so callers drive it
   * through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView imgStatusReceipt;

  /**
   * This field is typed only as View, so callers get just the View API on it unless they cast.
   */
  @NonNull
  public final View include5;

  @NonNull
  public final CustomTextViewBold installmentCount;

  /**
   * Both price fields, this one and wagePriceReceipt, use CustomPriceTextView. Every other text
   * field in the class uses CustomTextViewBold.
   */
  @NonNull
  public final CustomPriceTextView priceReceipt;

  @NonNull
  public final CustomTextViewBold priceReceiptText;

  @NonNull
  public final CustomTextViewBold refNoReceipt;

  @NonNull
  public final CustomTextViewBold refNoReceiptText;

  @NonNull
  public final CustomTextViewBold rial;

  @NonNull
  public final CustomTextViewBold rial2;

  @NonNull
  public final CustomTextViewBold timeReceipt;

  @NonNull
  public final CustomTextViewBold transactionStatus;

  @NonNull
  public final CustomTextViewBold transactionStatus2;

  @NonNull
  public final CustomTextViewBold transactionStatusText;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final Guideline v11;

  @NonNull
  public final Guideline v12;

  @NonNull
  public final Guideline v2;

  @NonNull
  public final CustomPriceTextView wagePriceReceipt;

  @NonNull
  public final CustomTextViewBold wagePriceReceiptText;

  /**
   * Passes the binding component, the root and the count of observed local fields straight to
   * ViewDataBinding, then stores each view in the field of the same name. Argument order must
   * match the parameter list exactly. Many parameters share a type, so a swap would still compile
   * but would put the wrong view in a field.
   */
  protected ReceiptPayKeramatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConsDate, ConstraintLayout ConsInstallmentCount,
      ConstraintLayout ConsPrice, ConstraintLayout ConsRefId,
      ConstraintLayout ConsTransactionMessage, ConstraintLayout ConsWagePrice,
      ConstraintLayout backAdapterCardList, CustomTextViewBold buyConstInstallmentText,
      CustomTextViewBold cardHolderCvv2, CustomTextViewBold cardHolderExpire,
      CustomTextViewBold cardHolderName, CustomTextViewBold cardNumberText,
      ConstraintLayout constData, ConstraintLayout constraintLayout2,
      LinearLayout constraintLayout4, CustomTextViewBold customerIdText,
      CustomTextViewBold dateReceipt, Guideline g10Horizontal, Guideline g90Horizontal,
      Guideline h1, Guideline h11, Guideline h12, Guideline h2, Guideline h3, Guideline h4,
      ImageView imageView2, ImageView imageView3, LottieAnimationView imgStatusReceipt,
      View include5, CustomTextViewBold installmentCount, CustomPriceTextView priceReceipt,
      CustomTextViewBold priceReceiptText, CustomTextViewBold refNoReceipt,
      CustomTextViewBold refNoReceiptText, CustomTextViewBold rial, CustomTextViewBold rial2,
      CustomTextViewBold timeReceipt, CustomTextViewBold transactionStatus,
      CustomTextViewBold transactionStatus2, CustomTextViewBold transactionStatusText,
      Guideline v1, Guideline v11, Guideline v12, Guideline v2,
      CustomPriceTextView wagePriceReceipt, CustomTextViewBold wagePriceReceiptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsDate = ConsDate;
    this.ConsInstallmentCount = ConsInstallmentCount;
    this.ConsPrice = ConsPrice;
    this.ConsRefId = ConsRefId;
    this.ConsTransactionMessage = ConsTransactionMessage;
    this.ConsWagePrice = ConsWagePrice;
    this.backAdapterCardList = backAdapterCardList;
    this.buyConstInstallmentText = buyConstInstallmentText;
    this.cardHolderCvv2 = cardHolderCvv2;
    this.cardHolderExpire = cardHolderExpire;
    this.cardHolderName = cardHolderName;
    this.cardNumberText = cardNumberText;
    this.constData = constData;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.customerIdText = customerIdText;
    this.dateReceipt = dateReceipt;
    this.g10Horizontal = g10Horizontal;
    this.g90Horizontal = g90Horizontal;
    this.h1 = h1;
    this.h11 = h11;
    this.h12 = h12;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgStatusReceipt = imgStatusReceipt;
    this.include5 = include5;
    this.installmentCount = installmentCount;
    this.priceReceipt = priceReceipt;
    this.priceReceiptText = priceReceiptText;
    this.refNoReceipt = refNoReceipt;
    this.refNoReceiptText = refNoReceiptText;
    this.rial = rial;
    this.rial2 = rial2;
    this.timeReceipt = timeReceipt;
    this.transactionStatus = transactionStatus;
    this.transactionStatus2 = transactionStatus2;
    this.transactionStatusText = transactionStatusText;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.wagePriceReceipt = wagePriceReceipt;
    this.wagePriceReceiptText = wagePriceReceiptText;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root also becomes the
   * parent of the inflated tree.
   */
  @NonNull
  public static ReceiptPayKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by callers that supply their own component. inflateInternal inflates
   * R.layout.receipt_pay_keramat and returns its binding, typed here through the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static ReceiptPayKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptPayKeramatBinding>inflateInternal(inflater, R.layout.receipt_pay_keramat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new tree is not attached anywhere. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ReceiptPayKeramatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptPayKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same no-parent behaviour as the overload
    // above.
    return ViewDataBinding.<ReceiptPayKeramatBinding>inflateInternal(inflater, R.layout.receipt_pay_keramat, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view passed in should be the
   * root of an inflated receipt_pay_keramat layout.
   */
  public static ReceiptPayKeramatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptPayKeramatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view. The result comes
    // back as the general binding type and is cast here.
    return (ReceiptPayKeramatBinding) bind(component, view, R.layout.receipt_pay_keramat);
  }
}
