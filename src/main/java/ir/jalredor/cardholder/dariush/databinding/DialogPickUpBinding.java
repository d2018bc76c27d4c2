/*
 * Gives typed access to views of R.layout.dialog_pick_up, among them a RecyclerView, a ProgressBar
 * and a CustomPriceTextView, through public final fields set once in the constructor. An instance
 * comes from the inflate overloads or from bind on a tree already inflated from that layout. The
 * variants without a component fetch DataBindingUtil.getDefaultComponent() and hand over to the
 * deprecated ones, which pass the fixed layout id to ViewDataBinding.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Abstract: the factories return a subclass that finds the views and implements the rebinding
 * methods.
 */
public abstract class DialogPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardTopPickUpMax;

  /**
   * The four Guideline fields are ConstraintLayout positioning markers and draw nothing.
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
  public final ProgressBar prog;

  /**
   * Nothing here sets an adapter or layout manager; code that fills this list must set them on the
   * field.
   */
  @NonNull
  public final RecyclerView recyclerPickUpMax;

  @NonNull
  public final CustomTextViewBold remainCredit;

  @NonNull
  public final CustomPriceTextView remainCreditPercent;

  @NonNull
  public final CustomTextViewBold rial;

  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  /**
   * Each argument goes to the field of the same name. The four Guideline parameters share a type,
   * so swapping them would compile unnoticed.
   */
  protected DialogPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTopPickUpMax, Guideline guideLine40PickUpMax,
      Guideline guideLineClubConstraint71, Guideline guideLineClubV5, Guideline guideLineClubV97,
      ProgressBar prog, RecyclerView recyclerPickUpMax, CustomTextViewBold remainCredit,
      CustomPriceTextView remainCreditPercent, CustomTextViewBold rial,
      ConstraintLayout rootDialogInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopPickUpMax = cardTopPickUpMax;
    this.guideLine40PickUpMax = guideLine40PickUpMax;
    this.guideLineClubConstraint71 = guideLineClubConstraint71;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.prog = prog;
    this.recyclerPickUpMax = recyclerPickUpMax;
    this.remainCredit = remainCredit;
    this.remainCreditPercent = remainCreditPercent;
    this.rial = rial;
    this.rootDialogInvoice = rootDialogInvoice;
  }

  @NonNull
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation: root and attachToRoot behave as in LayoutInflater, and the result
    // is typed as DialogPickUpBinding.
    return ViewDataBinding.<DialogPickUpBinding>inflateInternal(inflater, R.layout.dialog_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view wherever it is to be
    // shown.
    return ViewDataBinding.<DialogPickUpBinding>inflateInternal(inflater, R.layout.dialog_pick_up, null, false, component);
  }

  public static DialogPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated. The cast throws ClassCastException if that view's
    // binding belongs to another class.
    return (DialogPickUpBinding)bind(component, view, R.layout.dialog_pick_up);
  }
}
