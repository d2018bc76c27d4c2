/*
 * Declares typed view handles for the installment store list dialog and static ways to get them. A
 * caller can inflate a new tree from R.layout.dialog_installment_store_list or bind a view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The final fields are set once by the protected
 * constructor, which a subclass calls with views taken from the mapped tree.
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

public abstract class DialogInstallmentStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintStoreListRecycler;

  @NonNull
  public final Guideline horizontal99StoreList;

  @NonNull
  public final RecyclerView recyclerViewStoreList;

  @NonNull
  public final ConstraintLayout swipeRefresh;

  @NonNull
  public final Guideline vertical05;

  @NonNull
  public final Guideline vertical99;

  /**
   * Arguments are stored in declaration order. vertical05, vertical99 and horizontal99StoreList
   * are all Guideline, and the two ConstraintLayouts share a type, so a subclass that swaps any of
   * them compiles but exposes the wrong views.
   */
  protected DialogInstallmentStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintStoreListRecycler,
      Guideline horizontal99StoreList, RecyclerView recyclerViewStoreList,
      ConstraintLayout swipeRefresh, Guideline vertical05, Guideline vertical99) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintStoreListRecycler = constraintStoreListRecycler;
    this.horizontal99StoreList = horizontal99StoreList;
    this.recyclerViewStoreList = recyclerViewStoreList;
    this.swipeRefresh = swipeRefresh;
    this.vertical05 = vertical05;
    this.vertical99 = vertical99;
  }

  @NonNull
  public static DialogInstallmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the default component on to the four-argument overload, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root when attachToRoot is true and returns
    // the binding created for that tree.
    return ViewDataBinding.<DialogInstallmentStoreListBinding>inflateInternal(inflater, R.layout.dialog_installment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstallmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInstallmentStoreListBinding>inflateInternal(inflater, R.layout.dialog_installment_store_list, null, false, component);
  }

  public static DialogInstallmentStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstallmentStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (DialogInstallmentStoreListBinding)bind(component, view, R.layout.dialog_installment_store_list);
  }
}
