package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Binding for frg_keramat_money_back, exposing the list, its container and the text shown when
 * nothing is found.
 */
public abstract class FrgKeramatMoneyBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerKeramatTransactionList;

  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  @NonNull
  public final CustomTextViewBold txtNotFound;

  /**
   * Argument order is recycler, container, then text view. The subclass passes them in exactly
   * this order.
   */
  protected FrgKeramatMoneyBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerKeramatTransactionList, ConstraintLayout rootDialogInvoice,
      CustomTextViewBold txtNotFound) {
    // _localFieldCount is the number of observable fields tracked by the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerKeramatTransactionList = recyclerKeramatTransactionList;
    this.rootDialogInvoice = rootDialogInvoice;
    this.txtNotFound = txtNotFound;
  }

  @NonNull
  public static FrgKeramatMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, using R.layout.frg_keramat_money_back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frg_keramat_money_back, root, attachToRoot, component);
  }

  @NonNull
  public static FrgKeramatMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so root layout_ attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frg_keramat_money_back, null, false, component);
  }

  /**
   * The view must be the root of an already inflated frg_keramat_money_back layout.
   */
  @NonNull
  public static FrgKeramatMoneyBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only in
   * create databinding always to have current databinding component
   */
  @Deprecated
  @NonNull
  public static FrgKeramatMoneyBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here is frg_keramat_money_back.
    return (FrgKeramatMoneyBackBinding)bind(component, view, R.layout.frg_keramat_money_back);
  }
}
