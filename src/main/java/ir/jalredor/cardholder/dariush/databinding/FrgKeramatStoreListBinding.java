/*
 * Exposes the two CardView fields janbo and okala of frg_keramat_store_list to code that inflates
 * or binds that layout. Each inflate overload ends in inflateInternal with
 * R.layout.frg_keramat_store_list. Each bind overload ends in the library's bind lookup for the
 * same id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The concrete subclass fills both final fields through the protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

/**
 * Views of the wallet store page: the two store tiles.
 */
public abstract class FrgKeramatStoreListBinding extends ViewDataBinding {
  @NonNull
  public final CardView janbo;

  @NonNull
  public final CardView okala;

  /**
   * Receives the cards already cast by the subclass, and the fields are set once here. A local
   * field count of zero means no observable data is tracked.
   */
  protected FrgKeramatStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView janbo, CardView okala) {
    super(_bindingComponent, _root, _localFieldCount);
    this.janbo = janbo;
    this.okala = okala;
  }

  @NonNull
  public static FrgKeramatStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned binding's
    // root view is left unattached.
    return ViewDataBinding.<FrgKeramatStoreListBinding>inflateInternal(inflater, R.layout.frg_keramat_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgKeramatStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout parameters.
    return ViewDataBinding.<FrgKeramatStoreListBinding>inflateInternal(inflater, R.layout.frg_keramat_store_list, null, false, component);
  }

  public static FrgKeramatStoreListBinding bind(@NonNull View view) {
    // Delegates with the default component, so the root-view rule of the overload below applies
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgKeramatStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_keramat_store_list.
    return (FrgKeramatStoreListBinding)bind(component, view, R.layout.frg_keramat_store_list);
  }
}
