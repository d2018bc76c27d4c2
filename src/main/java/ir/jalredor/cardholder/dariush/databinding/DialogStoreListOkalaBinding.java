/*
 * Holds typed references to the views of the dialog_store_list_okala layout in fifteen public
 * final fields, set once by the protected constructor from a subclass that has already located
 * each view. Compared with DialogStoreListBinding it has no FilterStoreList, guide95Horizontal or
 * txtFilter fields; the remaining names and types match. The static inflate overloads create the
 * layout through the data-binding library, and the bind overloads wrap an already inflated view.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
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
import ir.jalredor.cardholder.dariush.util.customView.CustomEditText;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogStoreListOkalaBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ConsRecyclerFilteredItem;
    @NonNull
    public final ConstraintLayout constraintStoreListRecycler;
    @NonNull
    public final CustomTextViewBold countFilters;
    @NonNull
    public final CardView countFiltersCard;
    @NonNull
    public final ImageView deleteFilterItemInStoreList;
    @NonNull
    public final CustomEditText edtSearchStoreList;
    @NonNull
    public final Guideline gVertical22;
    @NonNull
    public final Guideline horizontal99StoreList;
    @NonNull
    public final RecyclerView recyclerFilteredItem;
    @NonNull
    public final RecyclerView recyclerViewStoreList;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final CardView searchViewStoreList;
    /**
     * Typed as a plain ConstraintLayout, so only ConstraintLayout methods are reachable through
     * this field.
     */
    @NonNull
    public final ConstraintLayout swipeRefresh;
    @NonNull
    public final Guideline vertical05;
    @NonNull
    public final Guideline vertical99;
    /**
     * Each argument is stored in the field of the same name, in declaration order. The subclass
     * must pass the views in this exact parameter order, and it passes 0 as _localFieldCount
     * because nothing is observed.
     */
    protected DialogStoreListOkalaBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout ConsRecyclerFilteredItem,
                                          ConstraintLayout constraintStoreListRecycler,
                                          CustomTextViewBold countFilters,
                                          CardView countFiltersCard, ImageView deleteFilterItemInStoreList,
                                          CustomEditText edtSearchStoreList, Guideline gVertical22,
                                          Guideline horizontal99StoreList, RecyclerView recyclerFilteredItem,
                                          RecyclerView recyclerViewStoreList, ImageView searchImg,
                                          CardView searchViewStoreList, ConstraintLayout swipeRefresh,
                                          Guideline vertical05, Guideline vertical99) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConsRecyclerFilteredItem = ConsRecyclerFilteredItem;
        this.constraintStoreListRecycler = constraintStoreListRecycler;
        this.countFilters = countFilters;
        this.countFiltersCard = countFiltersCard;
        this.deleteFilterItemInStoreList = deleteFilterItemInStoreList;
        this.edtSearchStoreList = edtSearchStoreList;
        this.gVertical22 = gVertical22;
        this.horizontal99StoreList = horizontal99StoreList;
        this.recyclerFilteredItem = recyclerFilteredItem;
        this.recyclerViewStoreList = recyclerViewStoreList;
        this.searchImg = searchImg;
        this.searchViewStoreList = searchViewStoreList;
        this.swipeRefresh = swipeRefresh;
        this.vertical05 = vertical05;
        this.vertical99 = vertical99;
    }
    @NonNull
    public static DialogStoreListOkalaBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoreListOkalaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_store_list_okala and returns its binding. With attachToRoot
        // false, root only provides layout parameters for the new view.
        return ViewDataBinding.<DialogStoreListOkalaBinding>inflateInternal(inflater, R.layout.dialog_store_list_okala, root, attachToRoot, component);
    }
    @NonNull
    public static DialogStoreListOkalaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoreListOkalaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with a null parent and attachToRoot fixed to false.
        return ViewDataBinding.<DialogStoreListOkalaBinding>inflateInternal(inflater, R.layout.dialog_store_list_okala, null, false, component);
    }
    public static DialogStoreListOkalaBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStoreListOkalaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library resolving view as an instance of
        // dialog_store_list_okala, so the view must come from that layout.
        return (DialogStoreListOkalaBinding)bind(component, view, R.layout.dialog_store_list_okala);
    }
}
