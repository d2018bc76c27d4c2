/*
 * Exposes the ten views of the dialog_installment_info layout: two CustomTextViewBold labels,
 * cleared and notCleared, a LinearLayout, five Guidelines, a RecyclerView and a CardView.
 * Instances come from inflating that layout or wrapping a view already inflated from it. Every
 * overload hands this layout id to the data binding library and casts the result. A subclass
 * supplies the already-cast views through the protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Each field is final and set only in the constructor, so it keeps pointing at the same view for
 * the binding's lifetime.
 */
public abstract class DialogInstallmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold cleared;

  @NonNull
  public final LinearLayout consItemInstallment;

  @NonNull
  public final Guideline guid5Inst;

  @NonNull
  public final Guideline guideLineClubConstraint2;

  @NonNull
  public final Guideline guideLineClubConstraint41;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final CustomTextViewBold notCleared;

  /**
   * This class sets no adapter on the list, so items appear only after the caller attaches one.
   */
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final CardView switchInstallment;

  /**
   * The arguments follow the field order. cleared and notCleared share a type, as do the five
   * Guidelines, so a swapped pair compiles but fills the wrong fields.
   */
  protected DialogInstallmentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewBold cleared, LinearLayout consItemInstallment,
      Guideline guid5Inst, Guideline guideLineClubConstraint2, Guideline guideLineClubConstraint41,
      Guideline guideLineClubV5, Guideline guideLineClubV97, CustomTextViewBold notCleared,
      RecyclerView recview, CardView switchInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleared = cleared;
    this.consItemInstallment = consItemInstallment;
    this.guid5Inst = guid5Inst;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint41 = guideLineClubConstraint41;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.notCleared = notCleared;
    this.recview = recview;
    this.switchInstallment = switchInstallment;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters; with true the inflated view
   * is added to root immediately.
   */
  @NonNull
  public static DialogInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInstallmentInfoBinding)inflateInternal(inflater, R.layout.dialog_installment_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters wait until it is placed in a
   * container.
   */
  @NonNull
  public static DialogInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInstallmentInfoBinding)inflateInternal(inflater, R.layout.dialog_installment_info, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy of this layout instead of inflating a new one.
   */
  public static DialogInstallmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstallmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInstallmentInfoBinding)bind(component, view, R.layout.dialog_installment_info);
  }
}
