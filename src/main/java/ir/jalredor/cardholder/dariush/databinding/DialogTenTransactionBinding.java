/*
 * Holds typed references to the views of R.layout.dialog_ten_transaction, filled once by the
 * subclass through the protected constructor, so callers can reach the chart, the list and the
 * empty-state text directly. Each inflate or bind overload reaches inflateInternal or bind with
 * this layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Views of the last-transactions dialog: the chart area with its guideline, the list and the
 * empty-state text.
 */
public abstract class DialogTenTransactionBinding extends ViewDataBinding {
  /**
   * A line chart view from the hellocharts library. DialogTenTransactionBindingImpl fills it from
   * slot 3, and nothing here gives it data.
   */
  @NonNull
  public final LineChartView chart;

  /**
   * The container taken from slot 2.
   */
  @NonNull
  public final ConstraintLayout chartLayout;

  /**
   * A ConstraintLayout Guideline taken from slot 1. It is only a positioning aid and draws
   * nothing.
   */
  @NonNull
  public final Guideline gl1;

  /**
   * The list taken from slot 4. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerTenTransaction;

  /**
   * Text view taken from slot 5. Its visibility is left to the caller.
   */
  @NonNull
  public final CustomTextViewBold youHaveNotAnyTransaction;

  /**
   * The view parameters come in field-name order, and the subclass casts its slots to match.
   * Reordering them here without changing the casts would raise ClassCastException at
   * construction.
   */
  protected DialogTenTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartView chart, ConstraintLayout chartLayout, Guideline gl1,
      RecyclerView recyclerTenTransaction, CustomTextViewBold youHaveNotAnyTransaction) {
    // DialogTenTransactionBindingImpl passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.gl1 = gl1;
    this.recyclerTenTransaction = recyclerTenTransaction;
    this.youHaveNotAnyTransaction = youHaveNotAnyTransaction;
  }

  @NonNull
  public static DialogTenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root, but the binding returned is still for
    // the dialog layout.
    return ViewDataBinding.<DialogTenTransactionBinding>inflateInternal(inflater, R.layout.dialog_ten_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTenTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's layout_ attributes are not applied, so the caller sets layout
    // parameters when it adds the view.
    return ViewDataBinding.<DialogTenTransactionBinding>inflateInternal(inflater, R.layout.dialog_ten_transaction, null, false, component);
  }

  public static DialogTenTransactionBinding bind(@NonNull View view) {
    // Adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTenTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_ten_transaction.
    return (DialogTenTransactionBinding)bind(component, view, R.layout.dialog_ten_transaction);
  }
}
