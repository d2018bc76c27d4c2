/*
 * Gives typed access to the views of the frg_store_category layout. The shorter inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.frg_store_category. FrgStoreCategoryBindingImpl maps the
 * inflated views and hands the RecyclerView in its bindings slot 1 to the constructor here, which
 * stores it.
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

/**
 * Views of the store category page: the category list.
 */
public abstract class FrgStoreCategoryBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the Impl casts slot 1 to RecyclerView, so the view
   * with id recycler in the layout must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The Impl passes 0 as _localFieldCount because the layout observes no objects.
   */
  protected FrgStoreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FrgStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgStoreCategoryBinding>inflateInternal(inflater, R.layout.frg_store_category, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgStoreCategoryBinding>inflateInternal(inflater, R.layout.frg_store_category, null, false, component);
  }

  public static FrgStoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgStoreCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_store_category.
    return (FrgStoreCategoryBinding)bind(component, view, R.layout.frg_store_category);
  }
}
