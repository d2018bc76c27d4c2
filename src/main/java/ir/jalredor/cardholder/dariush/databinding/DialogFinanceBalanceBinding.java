/*
 * Holds typed references to the twenty-five views of the dialog_finance_balance layout, from the
 * root CardView down to guidelines, price texts, a progress bar and an arc view. The static
 * inflate and bind methods all pass R.layout.dialog_finance_balance to the library. The concrete
 * subclass then fills each final field once through the protected constructor. This type only
 * exposes the views, so callers set every text, progress value and arc themselves after inflating.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hookedonplay.decoviewlib.DecoView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogFinanceBalanceBinding extends ViewDataBinding {
  /**
   * Field names keep each id's own spelling and case. That is why three constraint-layout fields
   * start upper-case, while installmentPower comes from the id installment_power.
   */
  @NonNull
  public final ConstraintLayout InstallmentCeilingCons;

  @NonNull
  public final ConstraintLayout InstallmentPurchaseCeilingCons;

  @NonNull
  public final ConstraintLayout InstallmentPurchaseCeilingConsPrice;

  @NonNull
  public final CustomTextViewBold balanceRemainDes;

  @NonNull
  public final ConstraintLayout consMax;

  @NonNull
  public final ConstraintLayout consRemain;

  /**
   * This is the layout's root CardView, filled from slot 0, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final CardView constSepReceipt;

  @NonNull
  public final LinearLayout divider;

  /**
   * Only the reference is held here; any series or animation on this arc view must be set up by
   * the caller.
   */
  @NonNull
  public final DecoView dynamicArcView;

  /**
   * Guidelines draw nothing and are exposed only because they carry ids.
   */
  @NonNull
  public final Guideline guideLineClubConstraint71;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final CustomTextViewBold installmentCeling;

  @NonNull
  public final CustomTextViewBold installmentPower;

  @NonNull
  public final CustomPriceTextView priceMax;

  @NonNull
  public final CustomPriceTextView priceRemain;

  @NonNull
  public final CustomPriceTextView pricerInstallmentPurchaseCeiling;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final CustomTextViewBold r;

  @NonNull
  public final CustomTextViewBold r1;

  @NonNull
  public final CustomTextViewBold rInstallmentCeling;

  @NonNull
  public final CustomTextViewBold rInstallmentPurchaseCeiling;

  @NonNull
  public final CustomTextViewBold remainCredit;

  @NonNull
  public final CustomPriceTextView remainCreditPercent;

  @NonNull
  public final CustomTextViewBold rial;

  /**
   * Parameters are sorted by field name in character-code order, so upper-case
   * InstallmentCeilingCons comes before balanceRemainDes, and rInstallmentCeling comes before
   * remainCredit. Many parameters share a type, so a swap between two CustomTextViewBold or
   * CustomPriceTextView arguments compiles and silently binds the wrong view.
   */
  protected DialogFinanceBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout InstallmentCeilingCons, ConstraintLayout InstallmentPurchaseCeilingCons,
      ConstraintLayout InstallmentPurchaseCeilingConsPrice,
      CustomTextViewBold balanceRemainDes, ConstraintLayout consMax, ConstraintLayout consRemain,
      CardView constSepReceipt, LinearLayout divider, DecoView dynamicArcView,
      Guideline guideLineClubConstraint71, Guideline guideLineClubV5, Guideline guideLineClubV97,
      CustomTextViewBold installmentCeling, CustomTextViewBold installmentPower,
      CustomPriceTextView priceMax, CustomPriceTextView priceRemain,
      CustomPriceTextView pricerInstallmentPurchaseCeiling, ProgressBar prog, CustomTextViewBold r,
      CustomTextViewBold r1, CustomTextViewBold rInstallmentCeling,
      CustomTextViewBold rInstallmentPurchaseCeiling, CustomTextViewBold remainCredit,
      CustomPriceTextView remainCreditPercent, CustomTextViewBold rial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InstallmentCeilingCons = InstallmentCeilingCons;
    this.InstallmentPurchaseCeilingCons = InstallmentPurchaseCeilingCons;
    this.InstallmentPurchaseCeilingConsPrice = InstallmentPurchaseCeilingConsPrice;
    this.balanceRemainDes = balanceRemainDes;
    this.consMax = consMax;
    this.consRemain = consRemain;
    this.constSepReceipt = constSepReceipt;
    this.divider = divider;
    this.dynamicArcView = dynamicArcView;
    this.guideLineClubConstraint71 = guideLineClubConstraint71;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.installmentCeling = installmentCeling;
    this.installmentPower = installmentPower;
    this.priceMax = priceMax;
    this.priceRemain = priceRemain;
    this.pricerInstallmentPurchaseCeiling = pricerInstallmentPurchaseCeiling;
    this.prog = prog;
    this.r = r;
    this.r1 = r1;
    this.rInstallmentCeling = rInstallmentCeling;
    this.rInstallmentPurchaseCeiling = rInstallmentPurchaseCeiling;
    this.remainCredit = remainCredit;
    this.remainCreditPercent = remainCreditPercent;
    this.rial = rial;
  }

  @NonNull
  public static DialogFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; the overloads that take a component are
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated CardView is added to root as part of this call.
    return ViewDataBinding.<DialogFinanceBalanceBinding>inflateInternal(inflater, R.layout.dialog_finance_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the CardView is returned detached and
    // without parent-derived layout params.
    return ViewDataBinding.<DialogFinanceBalanceBinding>inflateInternal(inflater, R.layout.dialog_finance_balance, null, false, component);
  }

  public static DialogFinanceBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinanceBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts to this type; it assumes the view came from dialog_finance_balance.
    return (DialogFinanceBalanceBinding)bind(component, view, R.layout.dialog_finance_balance);
  }
}
