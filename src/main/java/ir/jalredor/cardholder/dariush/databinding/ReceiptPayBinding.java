/*
 * Declares the typed view holder for the receipt_pay layout: one public final field for each view
 * the layout gives an id, plus static factories that either inflate the layout or attach to a view
 * that is already inflated. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those hand
 * R.layout.receipt_pay to ViewDataBinding.inflateInternal, and bind follows the same path through
 * ViewDataBinding.bind. A subclass supplies the views through the protected constructor, so
 * callers read them from the fields instead of looking them up by id.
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
 * Abstract, so a subclass decides how the views are located; this class only keeps the references
 * and offers the factories that return an instance.
 */
public abstract class ReceiptPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConsDate;

  @NonNull
  public final ConstraintLayout ConsInstallmentCount;

  @NonNull
  public final ConstraintLayout ConsMerchantName;

  @NonNull
  public final ConstraintLayout ConsPayedPrice;

  @NonNull
  public final ConstraintLayout ConsPrice;

  @NonNull
  public final ConstraintLayout ConsRefId;

  @NonNull
  public final ConstraintLayout ConsTerminalID;

  @NonNull
  public final ConstraintLayout ConsTotal;

  @NonNull
  public final ConstraintLayout ConsTransactionMessage;

  @NonNull
  public final ConstraintLayout backAdapterCardList;

  @NonNull
  public final CustomTextViewBold buyConstInstallmentText;

  @NonNull
  public final ConstraintLayout card;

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

  @NonNull
  public final LinearLayout constraintLayout4;

  @NonNull
  public final LinearLayout couponConstraintInner;

  @NonNull
  public final CustomTextViewBold customerIdText;

  @NonNull
  public final CustomTextViewBold dateReceipt;

  /**
   * Guideline fields are positioning helpers for ConstraintLayout; they show no content but are
   * exposed like any other view with an id.
   */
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
   * A LottieAnimationView rather than an ImageView, so callers give it an animation instead of a
   * static drawable.
   */
  @NonNull
  public final LottieAnimationView imgStatusReceipt;

  /**
   * Typed as plain View, so callers get no subclass methods from this field and must cast if they
   * need them.
   */
  @NonNull
  public final View include5;

  @NonNull
  public final LinearLayout insertCouponsPoint;

  @NonNull
  public final CustomTextViewBold installmentCount;

  @NonNull
  public final LinearLayout lyPurchaseCode;

  @NonNull
  public final CustomTextViewBold merchantNameReceipt;

  @NonNull
  public final CustomTextViewBold merchantNameReceiptText;

  /**
   * A CustomPriceTextView rather than a CustomTextViewBold like its neighbours; totalPriceReceipt
   * is the only other field of this type.
   */
  @NonNull
  public final CustomPriceTextView payedPriceReceipt;

  @NonNull
  public final CustomTextViewBold payedPriceReceiptText;

  @NonNull
  public final CustomTextViewBold priceReceiptText;

  @NonNull
  public final CustomTextViewBold purchaseCode;

  @NonNull
  public final CustomTextViewBold refNoReceipt;

  @NonNull
  public final CustomTextViewBold refNoReceiptText;

  @NonNull
  public final CustomTextViewBold rial;

  @NonNull
  public final CustomTextViewBold rial1;

  @NonNull
  public final CustomTextViewBold terminalID;

  @NonNull
  public final CustomTextViewBold terminalIDText;

  @NonNull
  public final CustomTextViewBold timeReceipt;

  @NonNull
  public final CustomTextViewBold total;

  @NonNull
  public final CustomPriceTextView totalPriceReceipt;

  @NonNull
  public final CustomTextViewBold totalText;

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

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Every other
   * argument is stored in the field of the same name, so a subclass must pass the views in exactly
   * this parameter order, or a view lands in the wrong field.
   */
  protected ReceiptPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConsDate, ConstraintLayout ConsInstallmentCount,
      ConstraintLayout ConsMerchantName, ConstraintLayout ConsPayedPrice,
      ConstraintLayout ConsPrice, ConstraintLayout ConsRefId, ConstraintLayout ConsTerminalID,
      ConstraintLayout ConsTotal, ConstraintLayout ConsTransactionMessage,
      ConstraintLayout backAdapterCardList, CustomTextViewBold buyConstInstallmentText,
      ConstraintLayout card, CustomTextViewBold cardHolderCvv2, CustomTextViewBold cardHolderExpire,
      CustomTextViewBold cardHolderName, CustomTextViewBold cardNumberText,
      ConstraintLayout constData, ConstraintLayout constraintLayout2,
      LinearLayout constraintLayout4, LinearLayout couponConstraintInner,
      CustomTextViewBold customerIdText, CustomTextViewBold dateReceipt,
      Guideline g10Horizontal, Guideline g90Horizontal, Guideline h1, Guideline h11,
      Guideline h12, Guideline h2, Guideline h3, Guideline h4, ImageView imageView2,
      ImageView imageView3, LottieAnimationView imgStatusReceipt, View include5,
      LinearLayout insertCouponsPoint, CustomTextViewBold installmentCount,
      LinearLayout lyPurchaseCode, CustomTextViewBold merchantNameReceipt,
      CustomTextViewBold merchantNameReceiptText, CustomPriceTextView payedPriceReceipt,
      CustomTextViewBold payedPriceReceiptText, CustomTextViewBold priceReceiptText,
      CustomTextViewBold purchaseCode, CustomTextViewBold refNoReceipt,
      CustomTextViewBold refNoReceiptText, CustomTextViewBold rial, CustomTextViewBold rial1,
      CustomTextViewBold terminalID, CustomTextViewBold terminalIDText,
      CustomTextViewBold timeReceipt, CustomTextViewBold total,
      CustomPriceTextView totalPriceReceipt, CustomTextViewBold totalText,
      CustomTextViewBold transactionStatus, CustomTextViewBold transactionStatus2,
      CustomTextViewBold transactionStatusText, Guideline v1, Guideline v11, Guideline v12,
      Guideline v2) {
    // The superclass is set up first with the root view and binding component, before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsDate = ConsDate;
    this.ConsInstallmentCount = ConsInstallmentCount;
    this.ConsMerchantName = ConsMerchantName;
    this.ConsPayedPrice = ConsPayedPrice;
    this.ConsPrice = ConsPrice;
    this.ConsRefId = ConsRefId;
    this.ConsTerminalID = ConsTerminalID;
    this.ConsTotal = ConsTotal;
    this.ConsTransactionMessage = ConsTransactionMessage;
    this.backAdapterCardList = backAdapterCardList;
    this.buyConstInstallmentText = buyConstInstallmentText;
    this.card = card;
    this.cardHolderCvv2 = cardHolderCvv2;
    this.cardHolderExpire = cardHolderExpire;
    this.cardHolderName = cardHolderName;
    this.cardNumberText = cardNumberText;
    this.constData = constData;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.couponConstraintInner = couponConstraintInner;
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
    this.insertCouponsPoint = insertCouponsPoint;
    this.installmentCount = installmentCount;
    this.lyPurchaseCode = lyPurchaseCode;
    this.merchantNameReceipt = merchantNameReceipt;
    this.merchantNameReceiptText = merchantNameReceiptText;
    this.payedPriceReceipt = payedPriceReceipt;
    this.payedPriceReceiptText = payedPriceReceiptText;
    this.priceReceiptText = priceReceiptText;
    this.purchaseCode = purchaseCode;
    this.refNoReceipt = refNoReceipt;
    this.refNoReceiptText = refNoReceiptText;
    this.rial = rial;
    this.rial1 = rial1;
    this.terminalID = terminalID;
    this.terminalIDText = terminalIDText;
    this.timeReceipt = timeReceipt;
    this.total = total;
    this.totalPriceReceipt = totalPriceReceipt;
    this.totalText = totalText;
    this.transactionStatus = transactionStatus;
    this.transactionStatus2 = transactionStatus2;
    this.transactionStatusText = transactionStatusText;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when false,
   * root (if given) only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ReceiptPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.receipt_pay and returns the binding made for it; the
    // explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ReceiptPayBinding>inflateInternal(inflater, R.layout.receipt_pay, root, attachToRoot, component);
  }

  /**
   * Same as the component overload below with the default component, which inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static ReceiptPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent exists to turn the root's layout attributes into
    // layout parameters, so the caller must add the root to a container before it gets any.
    return ViewDataBinding.<ReceiptPayBinding>inflateInternal(inflater, R.layout.receipt_pay, null, false, component);
  }

  /**
   * For a view already inflated from receipt_pay; the default component is used.
   */
  public static ReceiptPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
    // result is cast to this type, so the view must have come from receipt_pay.
    return (ReceiptPayBinding)bind(component, view, R.layout.receipt_pay);
  }
}
