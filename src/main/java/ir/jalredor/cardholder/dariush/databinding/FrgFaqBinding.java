/*
 * Gives typed access to the RecyclerView in the frg_faq layout, either by inflating that layout or
 * by attaching to a root view that was already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.frg_faq. The overloads that take no component fill in
 * DataBindingUtil's default one. The concrete subclass FrgFaqBindingImpl maps the view into its
 * bindings array and hands it to the protected constructor, which stores it in the final field.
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
 * Views of the questions page: the question list.
 */
public abstract class FrgFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * FrgFaqBindingImpl passes 0 for _localFieldCount, because its layout observes no fields, and
   * passes bindings[1] as recycler.
   */
  protected FrgFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgFaqBinding>inflateInternal(inflater, R.layout.frg_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a parent and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFaqBinding>inflateInternal(inflater, R.layout.frg_faq, null, false, component);
  }

  public static FrgFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_faq.
    return (FrgFaqBinding)bind(component, view, R.layout.frg_faq);
  }
}
