/*
 * Exposes typed references to every view with an id in the dialog_share_recipe layout, along with
 * static factories that create or attach the binding. The abstract class only stores the views its
 * constructor receives. A subclass such as DialogShareRecipeBindingImpl finds those views in the
 * tree and passes them up in the declared parameter order. Callers get an instance from an inflate
 * overload, which inflates the layout and binds it, or from bind, which wraps a view already
 * inflated from that layout. Each field is final, so the views stay fixed for the life of the
 * binding.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogShareRecipeBinding extends ViewDataBinding {
  /**
   * Each field below holds one view from the layout and is set once by the constructor. Field
   * names track the view ids, except terminalId, whose view carries the id terminal_id.
   */
  @NonNull
  public final ConstraintLayout ConsCardNumber;

  @NonNull
  public final ConstraintLayout ConsDate;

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
  public final ConstraintLayout ConsTransactionMessage;

  @NonNull
  public final ConstraintLayout ConstInstallment;

  @NonNull
  public final CustomTextViewBold buyConstInstallment;

  @NonNull
  public final CustomTextViewBold buyConstInstallmentText;

  @NonNull
  public final CustomTextViewBold cardNumberReceipt;

  @NonNull
  public final CustomTextViewBold cardNumberReceiptText;

  @NonNull
  public final ConstraintLayout constraintActionbarDetailsInvoice;

  @NonNull
  public final ConstraintLayout constraintBackInvoice;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CustomTextViewBold dateReceipt;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout; they appear here only
   * because they carry ids.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwoTopBalance;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgCloseDetailsInvoice;

  @NonNull
  public final CustomTextViewBold merchantNameReceipt;

  @NonNull
  public final CustomTextViewBold merchantNameReceiptText;

  /**
   * pricePayedReceipt and priceReceipt are typed as CustomPriceTextView rather than
   * CustomTextViewBold, so callers reach that class's members without a cast.
   */
  @NonNull
  public final CustomPriceTextView pricePayedReceipt;

  @NonNull
  public final CustomTextViewBold pricePayedReceiptText;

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
  public final CustomTextViewBold rial1;

  @NonNull
  public final ConstraintLayout separatorAdapterTransaction;

  @NonNull
  public final CustomTextViewBold terminalIDText;

  @NonNull
  public final CustomTextViewBold terminalId;

  @NonNull
  public final CustomTextViewBold timeReceipt;

  @NonNull
  public final CustomTextViewBold transactionStatus;

  @NonNull
  public final CustomTextViewBold transactionStatusText;

  @NonNull
  public final Guideline vertical10Purchase;

  @NonNull
  public final Guideline vertical90Purchase;

  /**
   * Takes the root and every id-bearing view in one call, and the argument order must match this
   * parameter list exactly. The Impl passes the views positionally from its lookup array, so
   * swapping two arguments of the same type would still compile but wire the wrong view to a
   * field.
   */
  protected DialogShareRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConsCardNumber, ConstraintLayout ConsDate,
      ConstraintLayout ConsMerchantName, ConstraintLayout ConsPayedPrice,
      ConstraintLayout ConsPrice, ConstraintLayout ConsRefId, ConstraintLayout ConsTerminalID,
      ConstraintLayout ConsTransactionMessage, ConstraintLayout ConstInstallment,
      CustomTextViewBold buyConstInstallment, CustomTextViewBold buyConstInstallmentText,
      CustomTextViewBold cardNumberReceipt, CustomTextViewBold cardNumberReceiptText,
      ConstraintLayout constraintActionbarDetailsInvoice, ConstraintLayout constraintBackInvoice,
      ConstraintLayout constraintLayout3, CustomTextViewBold dateReceipt, Guideline guideLine,
      Guideline guideLineOne, Guideline guideLineTwoTopBalance, ImageView imageView6,
      ImageView imgCloseDetailsInvoice, CustomTextViewBold merchantNameReceipt,
      CustomTextViewBold merchantNameReceiptText, CustomPriceTextView pricePayedReceipt,
      CustomTextViewBold pricePayedReceiptText, CustomPriceTextView priceReceipt,
      CustomTextViewBold priceReceiptText, CustomTextViewBold refNoReceipt,
      CustomTextViewBold refNoReceiptText, CustomTextViewBold rial, CustomTextViewBold rial1,
      ConstraintLayout separatorAdapterTransaction, CustomTextViewBold terminalIDText,
      CustomTextViewBold terminalId, CustomTextViewBold timeReceipt,
      CustomTextViewBold transactionStatus, CustomTextViewBold transactionStatusText,
      Guideline vertical10Purchase, Guideline vertical90Purchase) {
    // The base class records the binding component, the root view and how many observable local
    // fields this binding tracks; the Impl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsCardNumber = ConsCardNumber;
    this.ConsDate = ConsDate;
    this.ConsMerchantName = ConsMerchantName;
    this.ConsPayedPrice = ConsPayedPrice;
    this.ConsPrice = ConsPrice;
    this.ConsRefId = ConsRefId;
    this.ConsTerminalID = ConsTerminalID;
    this.ConsTransactionMessage = ConsTransactionMessage;
    this.ConstInstallment = ConstInstallment;
    this.buyConstInstallment = buyConstInstallment;
    this.buyConstInstallmentText = buyConstInstallmentText;
    this.cardNumberReceipt = cardNumberReceipt;
    this.cardNumberReceiptText = cardNumberReceiptText;
    this.constraintActionbarDetailsInvoice = constraintActionbarDetailsInvoice;
    this.constraintBackInvoice = constraintBackInvoice;
    this.constraintLayout3 = constraintLayout3;
    this.dateReceipt = dateReceipt;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.imageView6 = imageView6;
    this.imgCloseDetailsInvoice = imgCloseDetailsInvoice;
    this.merchantNameReceipt = merchantNameReceipt;
    this.merchantNameReceiptText = merchantNameReceiptText;
    this.pricePayedReceipt = pricePayedReceipt;
    this.pricePayedReceiptText = pricePayedReceiptText;
    this.priceReceipt = priceReceipt;
    this.priceReceiptText = priceReceiptText;
    this.refNoReceipt = refNoReceipt;
    this.refNoReceiptText = refNoReceiptText;
    this.rial = rial;
    this.rial1 = rial1;
    this.separatorAdapterTransaction = separatorAdapterTransaction;
    this.terminalIDText = terminalIDText;
    this.terminalId = terminalId;
    this.timeReceipt = timeReceipt;
    this.transactionStatus = transactionStatus;
    this.transactionStatusText = transactionStatusText;
    this.vertical10Purchase = vertical10Purchase;
    this.vertical90Purchase = vertical90Purchase;
  }

  /**
   * Inflates into the given parent using the process-wide default component from DataBindingUtil.
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogShareRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share_recipe and returns the binding tied to it;
    // the explicit type argument gives the caller this abstract type rather than the concrete
    // Impl.
    return ViewDataBinding.<DialogShareRecipeBinding>inflateInternal(inflater, R.layout.dialog_share_recipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static DialogShareRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the detached form of the four-argument overload.
    return ViewDataBinding.<DialogShareRecipeBinding>inflateInternal(inflater, R.layout.dialog_share_recipe, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogShareRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can build the binding for this layout; the base
    // method returns a general ViewDataBinding, hence the cast.
    return (DialogShareRecipeBinding)bind(component, view, R.layout.dialog_share_recipe);
  }
}
