/*
 * Declares typed references to seven views of the frg_store_list_state layout, plus static methods
 * that inflate the layout or bind an existing view to return such an object. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with the layout id and cast the result to this type.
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

/**
 * Abstract so that a subclass supplies ViewDataBinding's binding methods; this class adds only
 * final view fields and factories.
 */
public abstract class FrgStoreListStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintActionbarStoreListCategory;

  @NonNull
  public final ConstraintLayout constraintBackStoreListState;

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
   * Parameters follow the alphabetical order of the field names. Subclasses must keep that order,
   * because several parameters share a type and a swapped argument would still compile.
   */
  protected FrgStoreListStateBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull ConstraintLayout constraintActionbarStoreListCategory,
      @NonNull ConstraintLayout constraintBackStoreListState, @NonNull Guideline guideLine,
      @NonNull Guideline guideLineOne, @NonNull Guideline guideLineTwoTopBalance,
      @NonNull ImageView imgCloseBalance, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintActionbarStoreListCategory = constraintActionbarStoreListCategory;
    this.constraintBackStoreListState = constraintBackStoreListState;
    this.guideLine = guideLine;
    this.guideLineOne = guideLineOne;
    this.guideLineTwoTopBalance = guideLineTwoTopBalance;
    this.imgCloseBalance = imgCloseBalance;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FrgStoreListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStoreListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgStoreListStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_state, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStoreListStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; a null root and false attach leave the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgStoreListStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_store_list_state, null, false, component);
  }

  @NonNull
  public static FrgStoreListStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating it again; the component
   * is forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static FrgStoreListStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrgStoreListStateBinding)bind(component, view, R.layout.frg_store_list_state);
  }
}
