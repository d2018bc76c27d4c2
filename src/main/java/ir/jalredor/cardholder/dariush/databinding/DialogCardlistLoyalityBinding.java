/*
 * Gives typed access to the views of the dialog_cardlist_loyality layout: a LinearLayout holding
 * the dots and the DiscreteScrollView picker, each set once by the constructor and exposed as a
 * public final field. Static inflate methods build the views from the layout resource, and bind
 * methods wrap a view that was already inflated from it; both go through ViewDataBinding, which
 * creates the concrete subclass that finds the views. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;

/**
 * Views of the loyalty card list: the card picker and the row of position dots under it.
 */
public abstract class DialogCardlistLoyalityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final DiscreteScrollView pickerInvoice;

  /**
   * Called only by subclasses with views they already found; the local field count goes to
   * ViewDataBinding unchanged and the two views are stored in the fields.
   */
  protected DialogCardlistLoyalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dots, DiscreteScrollView pickerInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.pickerInvoice = pickerInvoice;
  }

  @NonNull
  public static DialogCardlistLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardlistLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCardlistLoyalityBinding>inflateInternal(inflater, R.layout.dialog_cardlist_loyality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardlistLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, the same as calling the three-argument overload with a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardlistLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCardlistLoyalityBinding>inflateInternal(inflater, R.layout.dialog_cardlist_loyality, null, false, component);
  }

  public static DialogCardlistLoyalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardlistLoyalityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_cardlist_loyality.
    return (DialogCardlistLoyalityBinding)bind(component, view, R.layout.dialog_cardlist_loyality);
  }
}
