/*
 * Holds typed references to the search field, search icon and list of
 * R.layout.dialog_virtual_store_list, assigned once through the protected constructor, so callers
 * can wire up searching and the list directly. Creation goes through the inflate and bind
 * overloads. Each ends in inflateInternal or bind with this layout id, and those without a
 * component add DataBindingUtil.getDefaultComponent().
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEditText;

/**
 * Views of the loyalty store list: the search field, its icon and the store list.
 */
public abstract class DialogVirtualStoreListBinding extends ViewDataBinding {
  /**
   * Typed as CustomEditText, so a view under this id of another type would fail when the subclass
   * casts it.
   */
  @NonNull
  public final CustomEditText edtSearchStoreList;

  /**
   * The store list. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewStoreList;

  /**
   * The icon beside the search field. Any click handling is left to the caller.
   */
  @NonNull
  public final ImageView searchImg;

  /**
   * The three view parameters come in field-name order, which the subclass's casts must follow for
   * each view to land in its own field.
   */
  protected DialogVirtualStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtSearchStoreList, RecyclerView recyclerViewStoreList, ImageView searchImg) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchStoreList = edtSearchStoreList;
    this.recyclerViewStoreList = recyclerViewStoreList;
    this.searchImg = searchImg;
  }

  @NonNull
  public static DialogVirtualStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVirtualStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the binding returned is still
    // the one for this layout.
    return ViewDataBinding.<DialogVirtualStoreListBinding>inflateInternal(inflater, R.layout.dialog_virtual_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVirtualStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVirtualStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // sets layout parameters.
    return ViewDataBinding.<DialogVirtualStoreListBinding>inflateInternal(inflater, R.layout.dialog_virtual_store_list, null, false, component);
  }

  public static DialogVirtualStoreListBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVirtualStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_virtual_store_list.
    return (DialogVirtualStoreListBinding)bind(component, view, R.layout.dialog_virtual_store_list);
  }
}
