/*
 * Declares typed references to the views of the frg_store_list_filter layout, plus the static
 * methods that create such a binding or attach one to a view. The inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one, and those do the work. Each path casts the binding
 * object the library returns for the layout id to this type; that object's constructor has filled
 * every final field before the caller receives it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Left abstract so that a subclass supplies ViewDataBinding's binding methods, such as
 * executeBindings and setVariable.
 */
public abstract class FrgStoreListFilterBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned once in the constructor, so views are looked up only
   * at construction and callers read them directly afterwards.
   */
  @NonNull
  public final ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold actionFilters;

  @NonNull
  public final CardView cityInvisible;

  @NonNull
  public final CardView cityVisible;

  @NonNull
  public final ConstraintLayout constraintActionbarStoreList;

  @NonNull
  public final ConstraintLayout constraintBackStoreListFilter;

  @NonNull
  public final ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold deleteFilters;

  @NonNull
  public final Guideline gh5StateVisible;

  @NonNull
  public final Guideline gh5StoreListCity;

  @NonNull
  public final Guideline gh5StoreType;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwoTopBalance;

  @NonNull
  public final ImageView icArrowdownType;

  @NonNull
  public final ImageView icPointStateVisible;

  @NonNull
  public final ImageView icPointTypeVisible;

  @NonNull
  public final ImageView icTickInvisibleCityInvisible;

  @NonNull
  public final ImageView icTickInvisibleStateInvisible;

  @NonNull
  public final ImageView icTickInvisibleType;

  @NonNull
  public final ImageView icTickVisibleState;

  @NonNull
  public final ImageView icTickVisibleStoreType;

  @NonNull
  public final ImageView icTickVisibleSubCity;

  @NonNull
  public final ImageView imgCloseBalance;

  @NonNull
  public final RecyclerView recyclerCityViewer;

  @NonNull
  public final CardView stateInvisible;

  @NonNull
  public final ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold stateName;

  @NonNull
  public final CardView stateVisible;

  @NonNull
  public final ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold storeType;

  @NonNull
  public final CardView storeTypeInvisible;

  @NonNull
  public final CardView storeTypeVisible;

  @NonNull
  public final Guideline vertical05;

  @NonNull
  public final Guideline vertical99;

  /**
   * Takes one view per field in alphabetical order of field name, which is also the order the
   * fields are declared in. A subclass must pass them in exactly this order: many parameters share
   * a type, so a swap would compile but wire the wrong view. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FrgStoreListFilterBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull CustomTextViewBold actionFilters, @NonNull CardView cityInvisible,
      @NonNull CardView cityVisible, @NonNull ConstraintLayout constraintActionbarStoreList,
      @NonNull ConstraintLayout constraintBackStoreListFilter,
      @NonNull CustomTextViewBold deleteFilters, @NonNull Guideline gh5StateVisible,
      @NonNull Guideline gh5StoreListCity, @NonNull Guideline gh5StoreType,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineOne,
      @NonNull Guideline guideLineTwoTopBalance, @NonNull ImageView icArrowdownType,
      @NonNull ImageView icPointStateVisible, @NonNull ImageView icPointTypeVisible,
      @NonNull ImageView icTickInvisibleCityInvisible,
      @NonNull ImageView icTickInvisibleStateInvisible, @NonNull ImageView icTickInvisibleType,
      @NonNull ImageView icTickVisibleState, @NonNull ImageView icTickVisibleStoreType,
      @NonNull ImageView icTickVisibleSubCity, @NonNull ImageView imgCloseBalance,
      @NonNull RecyclerView recyclerCityViewer, @NonNull CardView stateInvisible,
      @NonNull CustomTextViewBold stateName, @NonNull CardView stateVisible,
      @NonNull CustomTextViewBold storeType, @NonNull CardView storeTypeInvisible,
      @NonNull CardView storeTypeVisible, @NonNull Guideline vertical05,
      @NonNull Guideline vertical99) {
    // Hands the root and the observable-field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilters = actionFilters;
    this.cityInvisible = cityInvisible;
    this.cityVisible = cityVisible;
    this.constraintActionbarStoreList = constraintActionbarStoreList;
    this.constraintBackStoreListFilter = constraintBackStoreListFilter;
    this.deleteFilters = deleteFilters;
    this.gh5StateVisible = gh5StateVisible;
    this.gh5StoreListCity = gh5StoreListCity;
    this.gh5StoreType = gh5StoreType;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.icArrowdownType = icArrowdownType;
    this.icPointStateVisible = icPointStateVisible;
    this.icPointTypeVisible = icPointTypeVisible;
    this.icTickInvisibleCityInvisible = icTickInvisibleCityInvisible;
    this.icTickInvisibleStateInvisible = icTickInvisibleStateInvisible;
    this.icTickInvisibleType = icTickInvisibleType;
    this.icTickVisibleState = icTickVisibleState;
    this.icTickVisibleStoreType = icTickVisibleStoreType;
    this.icTickVisibleSubCity = icTickVisibleSubCity;
    this.imgCloseBalance = imgCloseBalance;
    this.recyclerCityViewer = recyclerCityViewer;
    this.stateInvisible = stateInvisible;
    this.stateName = stateName;
    this.stateVisible = stateVisible;
    this.storeType = storeType;
    this.storeTypeInvisible = storeTypeInvisible;
    this.storeTypeVisible = storeTypeVisible;
    this.vertical05 = vertical05;
    this.vertical99 = vertical99;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, root only supplies
   * layout parameters and the returned binding's root is not added to it.
   */
  @NonNull
  public static FrgStoreListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every inflate call that has a parent ends here; component is passed
   * unchanged to inflateInternal, which builds the binding for the layout id.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgStoreListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FrgStoreListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as root and false for attach leaves the inflated root with no parent and no
   * layout parameters taken from one.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgStoreListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_filter, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FrgStoreListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for the layout id; component is passed through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrgStoreListFilterBinding)bind(component, view, R.layout.frg_store_list_filter);
  }
}
