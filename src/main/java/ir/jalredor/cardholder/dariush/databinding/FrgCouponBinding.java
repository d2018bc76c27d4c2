/*
 * Exposes the views of the frg_coupon layout as typed final fields and offers the static inflate
 * and bind entry points that produce the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.frg_coupon, and every bind overload ends in
 * ViewDataBinding.bind with the same id; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class FrgCouponBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once in the constructor, so it is ready to
   * use as soon as the binding is returned.
   */
  @NonNull
  public final LinearLayout btnGetCoupons;

  @NonNull
  public final Guideline guid5Inst;

  /**
   * include7 is typed only as View, so callers must cast it or use plain View methods.
   */
  @NonNull
  public final View include7;

  /**
   * notPurchased and purchased use the project's CustomTextViewBold type, so the layout must place
   * that class at those ids for the subclass cast to succeed.
   */
  @NonNull
  public final CustomTextViewBold notPurchased;

  @NonNull
  public final CustomTextViewBold purchased;

  /**
   * recycler and recyclerHistory are two separate RecyclerView instances; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final CardView switchCoupons;

  /**
   * Arguments arrive in alphabetical order of field name; the subclass supplies each one from a
   * slot of the mapped view array.
   */
  protected FrgCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGetCoupons, Guideline guid5Inst, View include7,
      CustomTextViewBold notPurchased, CustomTextViewBold purchased, RecyclerView recycler,
      RecyclerView recyclerHistory, CardView switchCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCoupons = btnGetCoupons;
    this.guid5Inst = guid5Inst;
    this.include7 = include7;
    this.notPurchased = notPurchased;
    this.purchased = purchased;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.switchCoupons = switchCoupons;
  }

  /**
   * Inflates with a null parent and attachToRoot false through the overload that takes the default
   * component.
   */
  @NonNull
  public static FrgCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FrgCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and goes straight to inflateInternal along with the
    // frg_coupon layout id.
    return ViewDataBinding.<FrgCouponBinding>inflateInternal(inflater, R.layout.frg_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgCouponBinding>inflateInternal(inflater, R.layout.frg_coupon, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from frg_coupon, without inflating
   * again.
   */
  @NonNull
  public static FrgCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call chooses the binding class by the frg_coupon layout id, and the result is
    // cast to this type.
    return (FrgCouponBinding)bind(component, view, R.layout.frg_coupon);
  }
}
