/*
 * Holds final, typed references to the views of the frg_tara_remain layout and provides static
 * ways to inflate that layout or bind to a copy of it that is already inflated. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_tara_remain and casts the result to this type. The views are filled in by a
 * concrete subclass such as FrgTaraRemainBindingImpl through the protected constructor.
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

public abstract class FrgTaraRemainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Slot 6 of the array mapped in FrgTaraRemainBindingImpl, the slot keyed to
   * R.id.cardTopPickUpMax. All fields follow this id-to-slot pattern, so renaming one means
   * changing that constructor call as well.
   */
  @NonNull
  public final LinearLayout cardTopPickUpMax;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout chargeTara;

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
  public final CustomPriceTextView remainTara;

  @NonNull
  public final CustomTextViewBold rial;

  /**
   * Slot 1, a view found by id. The layout's top view, slot 0, has no field here and is kept
   * privately by the subclass.
   */
  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * The views arrive by position, so two arguments of the same type, such as any of the five
   * Guidelines, could be swapped without a compile error. The wrong view would then land in a
   * field.
   */
  protected FrgTaraRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTopPickUpMax, CardView cardView2, ConstraintLayout chargeTara,
      CustomTextViewBold customTextViewBold5, CustomTextViewBold dearUser, Guideline g2,
      Guideline guideLine40PickUpMax, Guideline guideLineClubConstraint71,
      Guideline guideLineClubV5, Guideline guideLineClubV97, ImageView imageView5,
      CustomTextViewBold pleaseCharge, ProgressBar prog, CustomTextViewBold remainCredit,
      CustomPriceTextView remainTara, CustomTextViewBold rial, ConstraintLayout rootDialogInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopPickUpMax = cardTopPickUpMax;
    this.cardView2 = cardView2;
    this.chargeTara = chargeTara;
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
    this.remainTara = remainTara;
    this.rial = rial;
    this.rootDialogInvoice = rootDialogInvoice;
  }

  /**
   * Inflates with DataBindingUtil's default component. The root argument gives the top view its
   * layout parameters and, when attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static FrgTaraRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTaraRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_tara_remain and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FrgTaraRemainBinding>inflateInternal(inflater, R.layout.frg_tara_remain, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static FrgTaraRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTaraRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgTaraRemainBinding>inflateInternal(inflater, R.layout.frg_tara_remain, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_tara_remain instead of inflating another copy.
   */
  public static FrgTaraRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTaraRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.frg_tara_remain being a subtype of this
    // class.
    return (FrgTaraRemainBinding)bind(component, view, R.layout.frg_tara_remain);
  }
}
