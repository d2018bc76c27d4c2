/*
 * Gives typed access to the one bound view of the frg_cardlist layout, along with static ways to
 * get a binding for it. The three-argument inflate, the one-argument inflate and the one-argument
 * bind each pass DataBindingUtil's default component to their deprecated overload. That overload
 * hands the layout id to ViewDataBinding, and FrgCardlistBindingImpl fills the field from slot 1
 * of its bindings array.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;

/**
 * Views of the card list page: the card picker.
 */
public abstract class FrgCardlistBinding extends ViewDataBinding {
  @NonNull
  public final DiscreteScrollView pickerInvoice;

  /**
   * FrgCardlistBindingImpl calls this with 0 local fields, since the layout observes nothing, and
   * with the picker cast from bindings[1].
   */
  protected FrgCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView pickerInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerInvoice = pickerInvoice;
  }

  @NonNull
  public static FrgCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgCardlistBinding>inflateInternal(inflater, R.layout.frg_cardlist, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root without parent layout params and
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<FrgCardlistBinding>inflateInternal(inflater, R.layout.frg_cardlist, null, false, component);
  }

  public static FrgCardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCardlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_cardlist.
    return (FrgCardlistBinding)bind(component, view, R.layout.frg_cardlist);
  }
}
