/*
 * Holds typed references to the views of the frg_daily_remain layout and offers static factories
 * that inflate that layout or bind to a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frg_daily_remain. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The view fields are
 * final and get their values once, from the protected constructor, in the order of its parameters.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Unlike the charge binding, no field here names the root view, so the concrete class keeps the
 * root itself.
 */
public abstract class FrgDailyRemainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardTopPickUpMax;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout chargeTop;

  @NonNull
  public final CustomTextViewBold customTextViewBold5;

  @NonNull
  public final CustomTextViewBold dearUser;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline guideLine40PickUpMax;

  @NonNull
  public final Guideline guideLineClubConstraint71;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CustomTextViewBold pleaseCharge;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final CustomTextViewBold remainCredit;

  @NonNull
  public final CustomPriceTextView remainTop;

  @NonNull
  public final CustomTextViewBold rial;

  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * Arguments are matched by position. If two arguments of the same type were swapped, such as two
   * of the five Guideline ones, the code would still compile and each field would silently hold
   * the other view.
   */
  protected FrgDailyRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTopPickUpMax, CardView cardView2, ConstraintLayout chargeTop,
      CustomTextViewBold customTextViewBold5, CustomTextViewBold dearUser, Guideline g2,
      Guideline guideLine40PickUpMax, Guideline guideLineClubConstraint71,
      Guideline guideLineClubV5, Guideline guideLineClubV97, ImageView imageView5,
      CustomTextViewBold pleaseCharge, ProgressBar prog, CustomTextViewBold remainCredit,
      CustomPriceTextView remainTop, CustomTextViewBold rial,
      ConstraintLayout rootDialogInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopPickUpMax = cardTopPickUpMax;
    this.cardView2 = cardView2;
    this.chargeTop = chargeTop;
    this.customTextViewBold5 = customTextViewBold5;
    this.dearUser = dearUser;
    this.g2 = g2;
    this.guideLine40PickUpMax = guideLine40PickUpMax;
    this.guideLineClubConstraint71 = guideLineClubConstraint71;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.imageView5 = imageView5;
    this.pleaseCharge = pleaseCharge;
    this.prog = prog;
    this.remainCredit = remainCredit;
    this.remainTop = remainTop;
    this.rial = rial;
    this.rootDialogInvoice = rootDialogInvoice;
  }

  /**
   * Uses the default component. When attachToRoot is false, root, which may be null, only provides
   * layout parameters and does not receive the layout.
   */
  @NonNull
  public static FrgDailyRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the layout id is fixed here, so the returned binding
   * always matches this class's fields.
   */
  @Deprecated
  @NonNull
  public static FrgDailyRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDailyRemainBinding>inflateInternal(inflater, R.layout.frg_daily_remain, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDailyRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached and without
   * parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FrgDailyRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDailyRemainBinding>inflateInternal(inflater, R.layout.frg_daily_remain, null, false, component);
  }

  /**
   * For a view already inflated from frg_daily_remain; uses the default component.
   */
  public static FrgDailyRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind call selects the binding class from
   * R.layout.frg_daily_remain; a view from another layout does not fit this type.
   */
  @Deprecated
  public static FrgDailyRemainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDailyRemainBinding)bind(component, view, R.layout.frg_daily_remain);
  }
}
