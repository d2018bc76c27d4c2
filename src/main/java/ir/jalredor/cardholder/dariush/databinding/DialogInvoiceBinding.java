/*
 * Declares typed handles for the invoice dialog layout and static inflate and bind entry points
 * for R.layout.dialog_invoice. The handles cover ConstraintLayouts, three CustomPriceTextViews,
 * three CustomTextViewBold views, guidelines, a loading indicator and a generic include view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the base bind. The protected
 * constructor takes all 32 views in field order and stores each once in a final field.
 * DialogInvoiceBindingImpl supplies those views from its mapped slots.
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

import com.wang.avi.AVLoadingIndicatorView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * c0 to c4 come from slots 7, 8, 13, 18 and 23. In the slot order, each of c1 to c3 is followed
   * by two C-numbered guidelines and one price and rial pair.
   */
  @NonNull
  public final ConstraintLayout c0;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout c4;

  @NonNull
  public final ConstraintLayout constraintInvoice;

  /**
   * The three price views take slots 16, 21 and 9 for creditorPrice, debitBalance and debtorPrice.
   */
  @NonNull
  public final CustomPriceTextView creditorPrice;

  @NonNull
  public final CustomPriceTextView debitBalance;

  @NonNull
  public final CustomPriceTextView debtorPrice;

  /**
   * The four progress bar guidelines take slots 27 to 30, just before avi.
   */
  @NonNull
  public final Guideline guide15ProgressBarHorizon;

  @NonNull
  public final Guideline guide60ProgressBar;

  @NonNull
  public final Guideline guide80ProgressBar;

  @NonNull
  public final Guideline guide85ProgressBarHorizon;

  /**
   * The guideLineClub guidelines V5, V97, V17 and V91 take slots 2, 3, 4 and 5.
   */
  @NonNull
  public final Guideline guideLineClubV17;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV91;

  @NonNull
  public final Guideline guideLineClubV97;

  /**
   * Typed as plain View, and the Impl casts slot 1 only to View, so any view class with this id
   * binds without a cast failure.
   */
  @NonNull
  public final View include;

  /**
   * The rial views take slots 17, 22 and 12, each placed right after its price view in the slot
   * order.
   */
  @NonNull
  public final CustomTextViewBold rialCreditor;

  @NonNull
  public final CustomTextViewBold rialDebit;

  @NonNull
  public final CustomTextViewBold rialDebtor;

  /**
   * This is slot 0, the root itself. The Impl clears its tag through this public field because no
   * private root field exists.
   */
  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * Slot 26, which follows vertical10Purchase at 24 and vertical90Purchase at 25 after c4.
   */
  @NonNull
  public final ConstraintLayout showDetailsInvoice;

  @NonNull
  public final Guideline vertical10Purchase;

  @NonNull
  public final Guideline vertical10PurchaseC1;

  @NonNull
  public final Guideline vertical10PurchaseC2;

  @NonNull
  public final Guideline vertical10PurchaseC3;

  @NonNull
  public final Guideline vertical90Purchase;

  @NonNull
  public final Guideline vertical90PurchaseC1;

  @NonNull
  public final Guideline vertical90PurchaseC2;

  @NonNull
  public final Guideline vertical90PurchaseC3;

  /**
   * All 32 arguments are stored in declaration order. Most types repeat: eleven are Guideline and
   * eight are ConstraintLayout. A caller that swaps two same-typed arguments compiles and runs but
   * points fields at the wrong views.
   */
  protected DialogInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout c0, ConstraintLayout c1, ConstraintLayout c2,
      ConstraintLayout c3, ConstraintLayout c4, ConstraintLayout constraintInvoice,
      CustomPriceTextView creditorPrice, CustomPriceTextView debitBalance,
      CustomPriceTextView debtorPrice, Guideline guide15ProgressBarHorizon,
      Guideline guide60ProgressBar, Guideline guide80ProgressBar,
      Guideline guide85ProgressBarHorizon, Guideline guideLineClubV17,
      Guideline guideLineClubV5, Guideline guideLineClubV91, Guideline guideLineClubV97,
      View include, CustomTextViewBold rialCreditor, CustomTextViewBold rialDebit,
      CustomTextViewBold rialDebtor, ConstraintLayout rootDialogInvoice,
      ConstraintLayout showDetailsInvoice, Guideline vertical10Purchase,
      Guideline vertical10PurchaseC1, Guideline vertical10PurchaseC2,
      Guideline vertical10PurchaseC3, Guideline vertical90Purchase,
      Guideline vertical90PurchaseC1, Guideline vertical90PurchaseC2,
      Guideline vertical90PurchaseC3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.c0 = c0;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.constraintInvoice = constraintInvoice;
    this.creditorPrice = creditorPrice;
    this.debitBalance = debitBalance;
    this.debtorPrice = debtorPrice;
    this.guide15ProgressBarHorizon = guide15ProgressBarHorizon;
    this.guide60ProgressBar = guide60ProgressBar;
    this.guide80ProgressBar = guide80ProgressBar;
    this.guide85ProgressBarHorizon = guide85ProgressBarHorizon;
    this.guideLineClubV17 = guideLineClubV17;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV91 = guideLineClubV91;
    this.guideLineClubV97 = guideLineClubV97;
    this.include = include;
    this.rialCreditor = rialCreditor;
    this.rialDebit = rialDebit;
    this.rialDebtor = rialDebtor;
    this.rootDialogInvoice = rootDialogInvoice;
    this.showDetailsInvoice = showDetailsInvoice;
    this.vertical10Purchase = vertical10Purchase;
    this.vertical10PurchaseC1 = vertical10PurchaseC1;
    this.vertical10PurchaseC2 = vertical10PurchaseC2;
    this.vertical10PurchaseC3 = vertical10PurchaseC3;
    this.vertical90Purchase = vertical90Purchase;
    this.vertical90PurchaseC1 = vertical90PurchaseC1;
    this.vertical90PurchaseC2 = vertical90PurchaseC2;
    this.vertical90PurchaseC3 = vertical90PurchaseC3;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the default component on, so every attached inflation goes through the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root when attachToRoot is true and returns
    // the binding for the new tree.
    return ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, null, false, component);
  }

  public static DialogInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns for the dialog_invoice layout id.
    return (DialogInvoiceBinding)bind(component, view, R.layout.dialog_invoice);
  }
}
