/*
 * Holds the two views of frg_refund, a RecyclerView and a bold text view, so callers read them as
 * fields instead of looking them up by id. Every static inflate and bind overload ends in
 * ViewDataBinding, which either inflates frg_refund or binds a view already inflated from it. The
 * versions without a component argument fill in DataBindingUtil's default. The generated subclass
 * maps the views and passes them to the protected constructor.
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
 * Views of the refund list: the list and the empty-state text.
 */
public abstract class FrgRefundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextViewBold txtNotFound;

  /**
   * Arguments must arrive in this order, recyclerView then txtNotFound. Both fields are final, so
   * they are set once here and never change afterwards.
   */
  protected FrgRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextViewBold txtNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtNotFound = txtNotFound;
  }

  @NonNull
  public static FrgRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, which is the parent container and not
    // the layout's own root. The binding is returned in either case.
    return ViewDataBinding.<FrgRefundBinding>inflateInternal(inflater, R.layout.frg_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FrgRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgRefundBinding>inflateInternal(inflater, R.layout.frg_refund, null, false, component);
  }

  public static FrgRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_refund.
    return (FrgRefundBinding)bind(component, view, R.layout.frg_refund);
  }
}
