/*
 * Holds the card picker, a LinearLayout and five CardViews from frg_debit as public final fields.
 * It also offers inflate and bind methods that return this type. The subclass finds these views
 * and passes them to the constructor once, and the fields never change after that. Overloads
 * without a component use DataBindingUtil's default and forward to the deprecated forms. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.frg_debit.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;

/**
 * Views of the debit card page: the card picker, its dots and the service tiles.
 */
public abstract class FrgDebitBinding extends ViewDataBinding {
  @NonNull
  public final CardView WalletTurnover;

  @NonNull
  public final CardView buyByWallet;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final CardView pickUpMax;

  @NonNull
  public final DiscreteScrollView pickerWallet;

  @NonNull
  public final CardView storeListVirtualWallet;

  @NonNull
  public final CardView storeListWallet;

  /**
   * Five parameters share the CardView type, so the compiler cannot catch two of them passed in
   * swapped order; each argument must be the view of the same-named field.
   */
  protected FrgDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView WalletTurnover, CardView buyByWallet, LinearLayout dots, CardView pickUpMax,
      DiscreteScrollView pickerWallet, CardView storeListVirtualWallet, CardView storeListWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WalletTurnover = WalletTurnover;
    this.buyByWallet = buyByWallet;
    this.dots = dots;
    this.pickUpMax = pickUpMax;
    this.pickerWallet = pickerWallet;
    this.storeListVirtualWallet = storeListVirtualWallet;
    this.storeListWallet = storeListWallet;
  }

  @NonNull
  public static FrgDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that root during
    // inflation.
    return ViewDataBinding.<FrgDebitBinding>inflateInternal(inflater, R.layout.frg_debit, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the root with no parent container; the caller attaches it.
    return ViewDataBinding.<FrgDebitBinding>inflateInternal(inflater, R.layout.frg_debit, null, false, component);
  }

  public static FrgDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDebitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_debit.
    return (FrgDebitBinding)bind(component, view, R.layout.frg_debit);
  }
}
