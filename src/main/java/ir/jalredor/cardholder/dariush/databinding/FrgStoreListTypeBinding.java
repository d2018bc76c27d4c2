/*
 * Declares the typed view references for the frg_store_list_type layout and the static entry
 * points that produce them. The inflate overloads inflate that layout resource and return its
 * binding, and the bind overloads build a binding over a view tree already inflated from it. A
 * subclass looks the views up and passes them to the constructor, which only stores them. The
 * fields are final, so each reference stays fixed for the life of the binding.
 */
package ir.jalredor.cardholder.dariush.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FrgStoreListTypeBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintActionbarStoreListCategory;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBackStoreListType;
    public final androidx.constraintlayout.widget.Guideline guideLine;
    public final androidx.constraintlayout.widget.Guideline guideLineOne;
    public final androidx.constraintlayout.widget.Guideline guideLineTwoTopBalance;
    public final android.widget.ImageView imgCloseBalance;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding. The view arguments arrive in name order and are stored unchanged.
     */
    protected FrgStoreListTypeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintActionbarStoreListCategory
            , androidx.constraintlayout.widget.ConstraintLayout constraintBackStoreListType
            , androidx.constraintlayout.widget.Guideline guideLine
            , androidx.constraintlayout.widget.Guideline guideLineOne
            , androidx.constraintlayout.widget.Guideline guideLineTwoTopBalance
            , android.widget.ImageView imgCloseBalance
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintActionbarStoreListCategory = constraintActionbarStoreListCategory;
        this.constraintBackStoreListType = constraintBackStoreListType;
        this.guideLine = guideLine;
        this.guideLineOne = guideLineOne;
        this.guideLineTwoTopBalance = guideLineTwoTopBalance;
        this.imgCloseBalance = imgCloseBalance;
        this.recyclerView = recyclerView;
    }

    /**
     * Fills in the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
     * inflated tree is added to root; with false, root only supplies layout parameters.
     */
    public static FrgStoreListTypeBinding inflate(android.view.LayoutInflater inflater,
                                                  android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate forms end here: inflateInternal inflates frg_store_list_type and returns its
     * binding typed as this class.
     */
    @Deprecated
    public static FrgStoreListTypeBinding inflate(android.view.LayoutInflater inflater,
                                                  android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgStoreListTypeBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_store_list_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    public static FrgStoreListTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgStoreListTypeBinding inflate(android.view.LayoutInflater inflater,
                                                  java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgStoreListTypeBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_store_list_type, null, false, component);
    }

    /**
     * Meant for a view already inflated from frg_store_list_type. It uses the default component.
     */
    public static FrgStoreListTypeBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgStoreListTypeBinding bind(android.view.View view, java.lang.Object component) {
        // ViewDataBinding.bind is handed this layout's resource id, and its result is cast to this
        // class.
        return (FrgStoreListTypeBinding) bind(component, view, ir.jalredor.cardholder.dariush.R.layout.frg_store_list_type);
    }

}
