/*
 * Holds typed references to the views of the frg_daily_charge layout and offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frg_daily_charge,
 * which create the concrete binding, look the views up and hand them to the protected constructor.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, so every path goes through those two calls. The view fields are
 * final and set once, so callers read them directly after inflation.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEdit;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Abstract so that a layout-specific subclass supplies the view lookup; code using this layout
 * depends only on this type and its public fields.
 */
public abstract class FrgDailyChargeBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final LinearLayout consScrollInvoice;

  @NonNull
  public final CardView constraintInnerTwoPass;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CardView constraintPin2;

  @NonNull
  public final CustomTextViewBold counter;

  @NonNull
  public final CustomTextViewBold credit;

  @NonNull
  public final LinearLayout creditLy;

  @NonNull
  public final CustomTextViewBold creditRemain;

  @NonNull
  public final CustomTextViewBold customTextViewBold4;

  @NonNull
  public final CustomTextViewBold debit;

  @NonNull
  public final LinearLayout debitLy;

  @NonNull
  public final CustomTextViewBold debitRemain;

  @NonNull
  public final Guideline guid5Inst;

  @NonNull
  public final Guideline guide15ProgressBarHorizon;

  @NonNull
  public final Guideline guide60ProgressBar;

  @NonNull
  public final Guideline guide80ProgressBar;

  @NonNull
  public final Guideline guide85ProgressBarHorizon;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final CustomEdit keramatAmount;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView lyWage;

  @NonNull
  public final ConstraintLayout pass2;

  @NonNull
  public final DiscreteScrollView pickerWallet;

  @NonNull
  public final CardView price;

  /**
   * Named root, so in the subclass constructor this.root means this ConstraintLayout and not the
   * View parameter that is also called root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  @NonNull
  public final ConstraintLayout switchInstallment;

  @NonNull
  public final CustomEdit txtPass2;

  @NonNull
  public final CustomTextViewBold txtPassState;

  @NonNull
  public final CustomTextViewBold txtSelectType;

  @NonNull
  public final Guideline v1;

  @NonNull
  public final ConstraintLayout verifyPurchaseLayout;

  @NonNull
  public final Guideline verticalPass2;

  @NonNull
  public final Guideline verticalPass216;

  @NonNull
  public final CustomTextViewBold wageCharge;

  @NonNull
  public final CustomTextViewBold wagePercent;

  @NonNull
  public final CustomTextViewBold wagePrice;

  /**
   * Views are matched to fields purely by position: if a caller swapped two arguments of the same
   * type, such as two Guideline ones, the code would still compile and each field would silently
   * hold the other view. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  protected FrgDailyChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, CardView bottomCard, ConstraintLayout c1,
      LinearLayout consScrollInvoice, CardView constraintInnerTwoPass,
      ConstraintLayout constraintLayout5, CardView constraintPin2, CustomTextViewBold counter,
      CustomTextViewBold credit, LinearLayout creditLy, CustomTextViewBold creditRemain,
      CustomTextViewBold customTextViewBold4, CustomTextViewBold debit, LinearLayout debitLy,
      CustomTextViewBold debitRemain, Guideline guid5Inst, Guideline guide15ProgressBarHorizon,
      Guideline guide60ProgressBar, Guideline guide80ProgressBar,
      Guideline guide85ProgressBarHorizon, Guideline guideLineClubV5,
      Guideline guideLineClubV97, ImageView icRefresh, CustomEdit keramatAmount,
      LinearLayout linearLayout, CardView lyWage, ConstraintLayout pass2,
      DiscreteScrollView pickerWallet, CardView price, ConstraintLayout root,
      ConstraintLayout rootDialogInvoice, ConstraintLayout switchInstallment, CustomEdit txtPass2,
      CustomTextViewBold txtPassState, CustomTextViewBold txtSelectType, Guideline v1,
      ConstraintLayout verifyPurchaseLayout, Guideline verticalPass2, Guideline verticalPass216,
      CustomTextViewBold wageCharge, CustomTextViewBold wagePercent, CustomTextViewBold wagePrice) {
    // The base class is set up with the component, root view and field count before any view field
    // is assigned; the assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.bottomCard = bottomCard;
    this.c1 = c1;
    this.consScrollInvoice = consScrollInvoice;
    this.constraintInnerTwoPass = constraintInnerTwoPass;
    this.constraintLayout5 = constraintLayout5;
    this.constraintPin2 = constraintPin2;
    this.counter = counter;
    this.credit = credit;
    this.creditLy = creditLy;
    this.creditRemain = creditRemain;
    this.customTextViewBold4 = customTextViewBold4;
    this.debit = debit;
    this.debitLy = debitLy;
    this.debitRemain = debitRemain;
    this.guid5Inst = guid5Inst;
    this.guide15ProgressBarHorizon = guide15ProgressBarHorizon;
    this.guide60ProgressBar = guide60ProgressBar;
    this.guide80ProgressBar = guide80ProgressBar;
    this.guide85ProgressBarHorizon = guide85ProgressBarHorizon;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.icRefresh = icRefresh;
    this.keramatAmount = keramatAmount;
    this.linearLayout = linearLayout;
    this.lyWage = lyWage;
    this.pass2 = pass2;
    this.pickerWallet = pickerWallet;
    this.price = price;
    this.root = root;
    this.rootDialogInvoice = rootDialogInvoice;
    this.switchInstallment = switchInstallment;
    this.txtPass2 = txtPass2;
    this.txtPassState = txtPassState;
    this.txtSelectType = txtSelectType;
    this.v1 = v1;
    this.verifyPurchaseLayout = verifyPurchaseLayout;
    this.verticalPass2 = verticalPass2;
    this.verticalPass216 = verticalPass216;
    this.wageCharge = wageCharge;
    this.wagePercent = wagePercent;
    this.wagePrice = wagePrice;
  }

  /**
   * Uses the default binding component. If attachToRoot is true the inflated layout is added to
   * root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FrgDailyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. R.layout.frg_daily_charge is fixed
   * here, so the result always contains the views this class holds.
   */
  @Deprecated
  @NonNull
  public static FrgDailyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDailyChargeBinding>inflateInternal(inflater, R.layout.frg_daily_charge, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent; goes through the two-argument overload below with the default
   * component.
   */
  @NonNull
  public static FrgDailyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the returned binding's root is not added to any
   * view group and has no parent layout parameters yet.
   */
  @Deprecated
  @NonNull
  public static FrgDailyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDailyChargeBinding>inflateInternal(inflater, R.layout.frg_daily_charge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from frg_daily_charge, using the default component.
   */
  public static FrgDailyChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind call choosing the binding class from the layout id
   * R.layout.frg_daily_charge, so the view must come from that layout.
   */
  @Deprecated
  public static FrgDailyChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDailyChargeBinding)bind(component, view, R.layout.frg_daily_charge);
  }
}
