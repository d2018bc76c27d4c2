/*
 * Holds a typed reference to each view with an id in the receipt_decharge_keramat layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those hand R.layout.receipt_decharge_keramat to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the binding they produce. The
 * class is abstract: a subclass constructor supplies every view, and since the fields are final,
 * each keeps the view it got at construction.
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

public abstract class ReceiptDechargeKeramatBinding extends ViewDataBinding {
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
  public final CustomTextViewBold buyConstInstallmentText;

  @NonNull
  public final ConstraintLayout constData;

  @NonNull
  public final LinearLayout constraintLayout4;

  @NonNull
  public final CustomTextViewBold dateReceipt;

  @NonNull
  public final Guideline h1;

  @NonNull
  public final Guideline h2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LottieAnimationView imgStatusReceipt;

  /**
   * Declared as a plain View rather than a widget type, so a caller that needs a specific widget
   * API must cast it.
   */
  @NonNull
  public final View include5;

  @NonNull
  public final CustomTextViewBold installmentCount;

  /**
   * The only CustomPriceTextView here; every other text field is a CustomTextViewBold.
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
  public final CustomTextViewBold transactionStatus;

  @NonNull
  public final CustomTextViewBold transactionStatus2;

  @NonNull
  public final CustomTextViewBold transactionStatusText;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final Guideline v2;

  /**
   * The subclass passes the views in exactly this parameter order, which is the field order and
   * not the layout order, so a new view needs a parameter at the matching position in both
   * classes.
   */
  protected ReceiptDechargeKeramatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConsDate, ConstraintLayout ConsInstallmentCount,
      ConstraintLayout ConsPrice, ConstraintLayout ConsRefId, ConstraintLayout ConsTransactionMessage,
      CustomTextViewBold buyConstInstallmentText, ConstraintLayout constData,
      LinearLayout constraintLayout4, CustomTextViewBold dateReceipt, Guideline h1, Guideline h2,
      ImageView imageView2, ImageView imageView3, LottieAnimationView imgStatusReceipt,
      View include5, CustomTextViewBold installmentCount, CustomPriceTextView priceReceipt,
      CustomTextViewBold priceReceiptText, CustomTextViewBold refNoReceipt,
      CustomTextViewBold refNoReceiptText, CustomTextViewBold rial,
      CustomTextViewBold transactionStatus, CustomTextViewBold transactionStatus2,
      CustomTextViewBold transactionStatusText, Guideline v1, Guideline v2) {
    // The base class keeps the component and root view, and the field count tells it how many
    // observable fields to track; ReceiptDechargeKeramatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsDate = ConsDate;
    this.ConsInstallmentCount = ConsInstallmentCount;
    this.ConsPrice = ConsPrice;
    this.ConsRefId = ConsRefId;
    this.ConsTransactionMessage = ConsTransactionMessage;
    this.buyConstInstallmentText = buyConstInstallmentText;
    this.constData = constData;
    this.constraintLayout4 = constraintLayout4;
    this.dateReceipt = dateReceipt;
    this.h1 = h1;
    this.h2 = h2;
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
    this.transactionStatus = transactionStatus;
    this.transactionStatus2 = transactionStatus2;
    this.transactionStatusText = transactionStatusText;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ReceiptDechargeKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDechargeKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, so the
    // component only changes which binding component the views are bound with.
    return ViewDataBinding.<ReceiptDechargeKeramatBinding>inflateInternal(inflater, R.layout.receipt_decharge_keramat, root, attachToRoot, component);
  }

  /**
   * The inflated view has no parent, so the caller must add binding.getRoot() to a container
   * before it is shown.
   */
  @NonNull
  public static ReceiptDechargeKeramatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDechargeKeramatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout parameters declared on the layout's
    // root element have no parent to resolve against.
    return ViewDataBinding.<ReceiptDechargeKeramatBinding>inflateInternal(inflater, R.layout.receipt_decharge_keramat, null, false, component);
  }

  /**
   * For a view that already exists, for example one found inside a larger inflated hierarchy,
   * instead of inflating a new one.
   */
  public static ReceiptDechargeKeramatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDechargeKeramatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that whatever bind returns for this layout id is of this type; a view from
    // another layout would not satisfy that.
    return (ReceiptDechargeKeramatBinding)bind(component, view, R.layout.receipt_decharge_keramat);
  }
}
