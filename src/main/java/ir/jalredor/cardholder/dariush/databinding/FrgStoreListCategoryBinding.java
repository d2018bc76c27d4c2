/*
 * Gives typed access to two views of frg_store_list_category, a ConstraintLayout and a
 * RecyclerView, stored in final fields by the protected constructor. Callers obtain an instance
 * through inflate, which builds a new view tree from the layout, or through bind, which wraps a
 * tree already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component, and the deprecated ones call ViewDataBinding directly. The
 * generated subclass supplies the views it found.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;

/**
 * Views of the category filter: the close button and the category list.
 */
public abstract class FrgStoreListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBackStoreListCategory;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The arguments are stored as given, in the order of the field names, and neither field changes
   * after construction.
   */
  protected FrgStoreListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBackStoreListCategory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBackStoreListCategory = constraintBackStoreListCategory;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FrgStoreListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root, the parent container. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FrgStoreListCategoryBinding>inflateInternal(inflater, R.layout.frg_store_list_category, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStoreListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<FrgStoreListCategoryBinding>inflateInternal(inflater, R.layout.frg_store_list_category, null, false, component);
  }

  public static FrgStoreListCategoryBinding bind(@NonNull View view) {
    // Fills in the default component. The deprecated overload then casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgStoreListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_store_list_category.
    return (FrgStoreListCategoryBinding)bind(component, view, R.layout.frg_store_list_category);
  }
}
