/*
 * Declares the typed references for the frg_store_sub_category layout and the static methods that
 * inflate or bind it. A subclass passes in two views: include7, typed only as View, and a
 * RecyclerView. The inflate overloads inflate the layout resource and return a binding of this
 * type. The bind overloads wrap a view tree already inflated from that layout.
 */
package ir.jalredor.cardholder.dariush.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FrgStoreSubCategoryBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers must cast it to reach anything more specific.
     */
    public final android.view.View include7;
    public final androidx.recyclerview.widget.RecyclerView recycler;


    protected FrgStoreSubCategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.view.View include7
            , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include7 = include7;
        this.recycler = recycler;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root
     * or root only supplies layout parameters.
     */
    public static FrgStoreSubCategoryBinding inflate(android.view.LayoutInflater inflater,
                                                     android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgStoreSubCategoryBinding inflate(android.view.LayoutInflater inflater,
                                                     android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgStoreSubCategoryBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_store_sub_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the root view.
     */
    public static FrgStoreSubCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgStoreSubCategoryBinding inflate(android.view.LayoutInflater inflater,
                                                     java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgStoreSubCategoryBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_store_sub_category, null, false, component);
    }

    /**
     * Wraps an already-inflated view using the default component.
     */
    public static FrgStoreSubCategoryBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgStoreSubCategoryBinding bind(android.view.View view, java.lang.Object component) {
        // Passes this layout's resource id to ViewDataBinding.bind and casts the result to this
        // class.
        return (FrgStoreSubCategoryBinding) bind(component, view, ir.jalredor.cardholder.dariush.R.layout.frg_store_sub_category);
    }

}
