/*
 * Gives typed access to the three views of the frg_transaction_list layout: a ConstraintLayout,
 * the RecyclerView recyclerTransactionList and the CustomTextViewBold txtNotFound. The inflate
 * methods create a new tree with its binding through ViewDataBinding.inflateInternal, bind wraps
 * an existing one, and overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FrgTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTopEditTextRegister;

  @NonNull
  public final RecyclerView recyclerTransactionList;

  @NonNull
  public final CustomTextViewBold txtNotFound;

  /**
   * Parameters are matched by position, so callers must pass the views in this order.
   */
  protected FrgTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTopEditTextRegister, RecyclerView recyclerTransactionList,
      CustomTextViewBold txtNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTopEditTextRegister = constraintTopEditTextRegister;
    this.recyclerTransactionList = recyclerTransactionList;
    this.txtNotFound = txtNotFound;
  }

  /**
   * root supplies layout params for the new tree, which is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FrgTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgTransactionListBinding>inflateInternal(inflater, R.layout.frg_transaction_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FrgTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgTransactionListBinding>inflateInternal(inflater, R.layout.frg_transaction_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from frg_transaction_list; view is expected to be its root.
   */
  public static FrgTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.frg_transaction_list.
    return (FrgTransactionListBinding)bind(component, view, R.layout.frg_transaction_list);
  }
}
