/*
 * Exposes the transaction RecyclerView and the bold not-found text of frg_keramat_transaction_list
 * as two final fields. Each inflate overload ends in inflateInternal with
 * R.layout.frg_keramat_transaction_list. Each bind overload ends in the library's bind lookup for
 * that layout id, and the result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor, so code that holds this type can switch between the list and the
 * empty-state text.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the wallet transaction list: the list and the empty-state text.
 */
public abstract class FrgKeramatTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerKeramatTransactionList;

  @NonNull
  public final CustomTextViewBold txtNotFound;

  /**
   * Receives the views already found and cast by the subclass. A local field count of zero means
   * no observable data is tracked.
   */
  protected FrgKeramatTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerKeramatTransactionList, CustomTextViewBold txtNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerKeramatTransactionList = recyclerKeramatTransactionList;
    this.txtNotFound = txtNotFound;
  }

  @NonNull
  public static FrgKeramatTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FrgKeramatTransactionListBinding>inflateInternal(inflater, R.layout.frg_keramat_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgKeramatTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container layout parameters and stays unattached.
    return ViewDataBinding.<FrgKeramatTransactionListBinding>inflateInternal(inflater, R.layout.frg_keramat_transaction_list, null, false, component);
  }

  public static FrgKeramatTransactionListBinding bind(@NonNull View view) {
    // Delegates with the default component, so the root-view rule of the overload below applies
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgKeramatTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_keramat_transaction_list.
    return (FrgKeramatTransactionListBinding)bind(component, view, R.layout.frg_keramat_transaction_list);
  }
}
