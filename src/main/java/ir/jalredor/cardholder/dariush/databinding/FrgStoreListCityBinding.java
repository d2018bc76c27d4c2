/*
 * Holds typed references to the views of the frg_store_list_city layout, so callers reach them
 * without findViewById. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.frg_store_list_city. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass builds the
 * binding and passes the found views to the constructor, which only copies them into the final
 * fields.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * View holders for frg_store_list_city. There are eight fields, each set once in the constructor
 * and never null.
 */
public abstract class FrgStoreListCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold actionFilters;

  /**
   * Two ConstraintLayouts are told apart only by field name and parameter position, so swapping
   * their arguments still compiles but wires the wrong view.
   */
  @NonNull
  public final ConstraintLayout constraintActionbarStoreListCategory;

  @NonNull
  public final ConstraintLayout constraintBackStoreListCity;

  /**
   * Guidelines draw nothing and only position other views in a ConstraintLayout; holding them lets
   * code move them at run time, for example with setGuidePercent.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwoTopBalance;

  @NonNull
  public final ImageView imgCloseBalance;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes these views by position from its bindings array, so the parameter order
   * here must match that call.
   */
  protected FrgStoreListCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold actionFilters, ConstraintLayout constraintActionbarStoreListCategory,
      ConstraintLayout constraintBackStoreListCity, Guideline guideLine, Guideline guideLineOne,
      Guideline guideLineTwoTopBalance, ImageView imgCloseBalance, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilters = actionFilters;
    this.constraintActionbarStoreListCategory = constraintActionbarStoreListCategory;
    this.constraintBackStoreListCity = constraintBackStoreListCity;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.imgCloseBalance = imgCloseBalance;
    this.recyclerView = recyclerView;
  }

  /**
   * Passing a parent lets the root's layout_ attributes apply; with attachToRoot true, the view is
   * also added to that parent.
   */
  @NonNull
  public static FrgStoreListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgStoreListCityBinding>inflateInternal(inflater, R.layout.frg_store_list_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped until the view
   * is attached somewhere.
   */
  @NonNull
  public static FrgStoreListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgStoreListCityBinding>inflateInternal(inflater, R.layout.frg_store_list_city, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FrgStoreListCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgStoreListCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_store_list_city.
    return (FrgStoreListCityBinding)bind(component, view, R.layout.frg_store_list_city);
  }
}
