/*
 * Declares typed references to eight views of the frg_store_list_sub_category layout, plus static
 * methods that produce such a binding. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work and cast the result to this type.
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
 * Abstract so that a subclass implements ViewDataBinding's binding methods; that subclass fills
 * the final fields through the constructor.
 */
public abstract class FrgStoreListSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold actionFilters;

  @NonNull
  public final ConstraintLayout constraintActionbarStoreListCategory;

  @NonNull
  public final ConstraintLayout constraintBackStoreListSubCategory;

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
   * Takes views in the alphabetical order of the field names. A subclass must match that order,
   * because the two ConstraintLayout parameters and the three Guideline parameters share types, so
   * a swap would still compile.
   */
  protected FrgStoreListSubCategoryBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull CustomTextViewBold actionFilters,
      @NonNull ConstraintLayout constraintActionbarStoreListCategory,
      @NonNull ConstraintLayout constraintBackStoreListSubCategory, @NonNull Guideline guideLine,
      @NonNull Guideline guideLineOne, @NonNull Guideline guideLineTwoTopBalance,
      @NonNull ImageView imgCloseBalance, @NonNull RecyclerView recyclerView) {
    // ViewDataBinding receives the root and the number of observable fields to track before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilters = actionFilters;
    this.constraintActionbarStoreListCategory = constraintActionbarStoreListCategory;
    this.constraintBackStoreListSubCategory = constraintBackStoreListSubCategory;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.imgCloseBalance = imgCloseBalance;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FrgStoreListSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStoreListSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgStoreListSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStoreListSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgStoreListSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_sub_category, null, false, component);
  }

  @NonNull
  public static FrgStoreListSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStoreListSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrgStoreListSubCategoryBinding)bind(component, view, R.layout.frg_store_list_sub_category);
  }
}
