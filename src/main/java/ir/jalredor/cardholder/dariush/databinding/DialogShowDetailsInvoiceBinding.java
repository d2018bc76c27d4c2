/*
 * Holds typed references to the ten id-bearing views of dialog_show_details_invoice, including a
 * RecyclerView, plus the factories that inflate that layout or bind a view already inflated from
 * it. The constructor receives every view in its parameter order and stores each one in a final
 * field. Callers obtain an instance through inflate or bind, which resolve the concrete binding
 * via the base class. The default component from DataBindingUtil is used unless a deprecated
 * overload supplies one.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;

public abstract class DialogShowDetailsInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintActionbarDetailsInvoice;

  @NonNull
  public final ConstraintLayout constraintBackInvoice;

  @NonNull
  public final ConstraintLayout constraintInner;

  @NonNull
  public final ConstraintLayout constraintRecyclerInvoice;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwoTopBalance;

  @NonNull
  public final ImageView imgCloseDetailsInvoice;

  /**
   * The only RecyclerView in these bindings. Nothing here sets its adapter or layout manager, and
   * a RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView recyclerInvoice;

  @NonNull
  public final Guideline vertical92Recycler;

  /**
   * Four parameters are Guidelines and four are ConstraintLayouts, so arguments passed in the
   * wrong order would still compile and bind views to the wrong fields.
   */
  protected DialogShowDetailsInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintActionbarDetailsInvoice,
      ConstraintLayout constraintBackInvoice, ConstraintLayout constraintInner,
      ConstraintLayout constraintRecyclerInvoice, Guideline guideLine, Guideline guideLineOne,
      Guideline guideLineTwoTopBalance, ImageView imgCloseDetailsInvoice,
      RecyclerView recyclerInvoice, Guideline vertical92Recycler) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintActionbarDetailsInvoice = constraintActionbarDetailsInvoice;
    this.constraintBackInvoice = constraintBackInvoice;
    this.constraintInner = constraintInner;
    this.constraintRecyclerInvoice = constraintRecyclerInvoice;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.imgCloseDetailsInvoice = imgCloseDetailsInvoice;
    this.recyclerInvoice = recyclerInvoice;
    this.vertical92Recycler = vertical92Recycler;
  }

  @NonNull
  public static DialogShowDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout parameters and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDetailsInvoiceBinding>inflateInternal(inflater, R.layout.dialog_show_details_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowDetailsInvoiceBinding>inflateInternal(inflater, R.layout.dialog_show_details_invoice, null, false, component);
  }

  public static DialogShowDetailsInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDetailsInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build the binding for this layout; its general return type
    // needs the cast.
    return (DialogShowDetailsInvoiceBinding)bind(component, view, R.layout.dialog_show_details_invoice);
  }
}
