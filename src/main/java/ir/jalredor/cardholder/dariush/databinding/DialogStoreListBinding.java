/*
 * Holds typed references to the views of the dialog_store_list layout in eighteen public final
 * fields, set once by the protected constructor. A subclass locates each view and passes it in.
 * The static inflate overloads create the layout through the data-binding library and return its
 * binding object, while the bind overloads attach to a view already inflated from that layout. The
 * overloads without a component argument delegate to the deprecated ones with DataBindingUtil's
 * default component, so all paths end in one of two library calls.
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

public abstract class DialogStoreListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ConsRecyclerFilteredItem;
    @NonNull
    public final ConstraintLayout FilterStoreList;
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
    public final Guideline guide95Horizontal;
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
     * swipeRefresh is typed as a plain ConstraintLayout, so callers get only ConstraintLayout
     * methods through this field.
     */
    @NonNull
    public final ConstraintLayout swipeRefresh;
    @NonNull
    public final CustomTextViewBold txtFilter;
    @NonNull
    public final Guideline vertical05;
    @NonNull
    public final Guideline vertical99;
    /**
     * Arguments are stored in declaration order, so each position must receive the view the
     * subclass cast for it. _localFieldCount tells the base class how many observable fields to
     * track; the implementation in this package passes 0.
     */
    protected DialogStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout ConsRecyclerFilteredItem, ConstraintLayout FilterStoreList,
                                     ConstraintLayout constraintStoreListRecycler, CustomTextViewBold countFilters,
                                     CardView countFiltersCard, ImageView deleteFilterItemInStoreList,
                                     CustomEditText edtSearchStoreList, Guideline gVertical22,
                                     Guideline guide95Horizontal, Guideline horizontal99StoreList,
                                     RecyclerView recyclerFilteredItem, RecyclerView recyclerViewStoreList,
                                     ImageView searchImg, CardView searchViewStoreList,
                                     ConstraintLayout swipeRefresh, CustomTextViewBold txtFilter,
                                     Guideline vertical05, Guideline vertical99) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConsRecyclerFilteredItem = ConsRecyclerFilteredItem;
        this.FilterStoreList = FilterStoreList;
        this.constraintStoreListRecycler = constraintStoreListRecycler;
        this.countFilters = countFilters;
        this.countFiltersCard = countFiltersCard;
        this.deleteFilterItemInStoreList = deleteFilterItemInStoreList;
        this.edtSearchStoreList = edtSearchStoreList;
        this.gVertical22 = gVertical22;
        this.guide95Horizontal = guide95Horizontal;
        this.horizontal99StoreList = horizontal99StoreList;
        this.recyclerFilteredItem = recyclerFilteredItem;
        this.recyclerViewStoreList = recyclerViewStoreList;
        this.searchImg = searchImg;
        this.searchViewStoreList = searchViewStoreList;
        this.swipeRefresh = swipeRefresh;
        this.txtFilter = txtFilter;
        this.vertical05 = vertical05;
        this.vertical99 = vertical99;
    }
    @NonNull
    public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app has set one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_store_list and returns the binding the library builds for it.
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<DialogStoreListBinding>inflateInternal(inflater, R.layout.dialog_store_list, root, attachToRoot, component);
    }
    @NonNull
    public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with a null parent and attachToRoot fixed to
        // false.
        return ViewDataBinding.<DialogStoreListBinding>inflateInternal(inflater, R.layout.dialog_store_list, null, false, component);
    }
    public static DialogStoreListBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating a new one; the default component is
        // supplied as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for view as an instance of
        // dialog_store_list. The cast relies on that layout id, so the view must have been
        // inflated from this layout.
        return (DialogStoreListBinding)bind(component, view, R.layout.dialog_store_list);
    }
}
