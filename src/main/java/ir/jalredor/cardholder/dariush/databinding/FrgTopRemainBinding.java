/*
 * Gives typed access to the views of the frg_top_remain layout through public final fields that
 * the protected constructor assigns once. The inflate methods build a new view tree and its
 * binding through ViewDataBinding.inflateInternal, while bind wraps a tree that already exists.
 * FrgTopRemainBindingImpl is the subclass that locates the views and passes them in, and overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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

public abstract class FrgTopRemainBinding extends ViewDataBinding {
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

  /**
   * The guideLine fields are ConstraintLayout guidelines, anchors that position other views and
   * draw nothing.
   */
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

  /**
   * remainTop is the only CustomPriceTextView here; every other text field is a
   * CustomTextViewBold.
   */
  @NonNull
  public final CustomPriceTextView remainTop;

  @NonNull
  public final CustomTextViewBold rial;

  /**
   * rootDialogInvoice comes from slot 1 of the subclass's bindings array; the layout's outermost
   * view has no field in this class.
   */
  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * Arguments arrive by position from FrgTopRemainBindingImpl, so this order must match its casts;
   * several parameters share the type CustomTextViewBold or Guideline, and swapping two of them
   * would compile yet bind the wrong views.
   */
  protected FrgTopRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTopPickUpMax, CardView cardView2, ConstraintLayout chargeTop,
      CustomTextViewBold customTextViewBold5, CustomTextViewBold dearUser, Guideline g2,
      Guideline guideLine40PickUpMax, Guideline guideLineClubConstraint71, Guideline guideLineClubV5,
      Guideline guideLineClubV97, ImageView imageView5, CustomTextViewBold pleaseCharge,
      ProgressBar prog, CustomTextViewBold remainCredit, CustomPriceTextView remainTop,
      CustomTextViewBold rial, ConstraintLayout rootDialogInvoice) {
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
   * root is used as the would-be parent for layout params, and the new tree is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FrgTopRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTopRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgTopRemainBinding>inflateInternal(inflater, R.layout.frg_top_remain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the tree detached.
   */
  @NonNull
  public static FrgTopRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTopRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgTopRemainBinding>inflateInternal(inflater, R.layout.frg_top_remain, null, false, component);
  }

  /**
   * Wraps an already inflated frg_top_remain tree; view is expected to be its root.
   */
  public static FrgTopRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTopRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.frg_top_remain.
    return (FrgTopRemainBinding)bind(component, view, R.layout.frg_top_remain);
  }
}
