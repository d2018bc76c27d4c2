/*
 * Gives typed, non-null references to the views of the frg_keramat_remain layout, plus static
 * factories that either inflate that layout or bind an already inflated view. Every factory path
 * ends in a base-class call keyed by R.layout.frg_keramat_remain, and overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). A subclass fills all seventeen public
 * final fields once through the protected constructor, after which they do not change.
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
 * Abstract, so instances come only from a subclass built through the factories below; callers keep
 * this type and read the view fields directly.
 */
public abstract class FrgKeramatRemainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardTopPickUpMax;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout chargeKeramat;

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
  public final CustomPriceTextView remainKeramat;

  @NonNull
  public final CustomTextViewBold rial;

  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in exactly this order;
   * two same-typed views, such as the five Guideline parameters, passed in swapped order would
   * compile yet land in each other's fields.
   */
  protected FrgKeramatRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTopPickUpMax, CardView cardView2, ConstraintLayout chargeKeramat,
      CustomTextViewBold customTextViewBold5, CustomTextViewBold dearUser, Guideline g2,
      Guideline guideLine40PickUpMax, Guideline guideLineClubConstraint71, Guideline guideLineClubV5,
      Guideline guideLineClubV97, ImageView imageView5, CustomTextViewBold pleaseCharge,
      ProgressBar prog, CustomTextViewBold remainCredit, CustomPriceTextView remainKeramat,
      CustomTextViewBold rial, ConstraintLayout rootDialogInvoice) {
    // _localFieldCount sets how many observable fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopPickUpMax = cardTopPickUpMax;
    this.cardView2 = cardView2;
    this.chargeKeramat = chargeKeramat;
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
    this.remainKeramat = remainKeramat;
    this.rial = rial;
    this.rootDialogInvoice = rootDialogInvoice;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the inflated root; with
   * true the root is also added to that parent.
   */
  @NonNull
  public static FrgKeramatRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here: inflateInternal inflates
    // R.layout.frg_keramat_remain and returns the binding built for that layout id, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frg_keramat_remain, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root are not resolved
   * against a container.
   */
  @NonNull
  public static FrgKeramatRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frg_keramat_remain, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_keramat_remain instead of inflating a new one.
   */
  @NonNull
  public static FrgKeramatRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id; the cast narrows its general result to this
    // class.
    return (FrgKeramatRemainBinding)bind(component, view, R.layout.frg_keramat_remain);
  }
}
