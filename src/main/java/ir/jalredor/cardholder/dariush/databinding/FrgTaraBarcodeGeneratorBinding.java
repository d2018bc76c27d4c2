/*
 * Declares the typed view references for the frg_tara_barcode_generator layout and the static
 * methods that create or attach its binding. A subclass passes in six views: a CardView, three
 * Guidelines, the ImageView imgBarcode and the ConstraintLayout rootDialogInvoice. The constructor
 * only stores them in final fields. The inflate overloads inflate the layout resource, while the
 * bind overloads wrap a tree already inflated from it.
 */
package ir.jalredor.cardholder.dariush.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FrgTaraBarcodeGeneratorBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView2;
    public final androidx.constraintlayout.widget.Guideline guideLine40PickUpMax;
    public final androidx.constraintlayout.widget.Guideline guideLineClubV5;
    public final androidx.constraintlayout.widget.Guideline guideLineClubV97;
    public final android.widget.ImageView imgBarcode;
    public final androidx.constraintlayout.widget.ConstraintLayout rootDialogInvoice;


    /**
     * The view parameters come in name order, while the subclass reads them from slots in layout
     * order, so their positions do not match the slot numbers.
     */
    protected FrgTaraBarcodeGeneratorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView2
            , androidx.constraintlayout.widget.Guideline guideLine40PickUpMax
            , androidx.constraintlayout.widget.Guideline guideLineClubV5
            , androidx.constraintlayout.widget.Guideline guideLineClubV97
            , android.widget.ImageView imgBarcode
            , androidx.constraintlayout.widget.ConstraintLayout rootDialogInvoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.guideLine40PickUpMax = guideLine40PickUpMax;
        this.guideLineClubV5 = guideLineClubV5;
        this.guideLineClubV97 = guideLineClubV97;
        this.imgBarcode = imgBarcode;
        this.rootDialogInvoice = rootDialogInvoice;
    }

    /**
     * Uses the default component. attachToRoot true adds the tree to root, and false uses root
     * only for layout parameters.
     */
    public static FrgTaraBarcodeGeneratorBinding inflate(android.view.LayoutInflater inflater,
                                                         android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates frg_tara_barcode_generator through inflateInternal with the caller's component.
     */
    @Deprecated
    public static FrgTaraBarcodeGeneratorBinding inflate(android.view.LayoutInflater inflater,
                                                         android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgTaraBarcodeGeneratorBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_tara_barcode_generator, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the result to a
     * container.
     */
    public static FrgTaraBarcodeGeneratorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgTaraBarcodeGeneratorBinding inflate(android.view.LayoutInflater inflater,
                                                         java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FrgTaraBarcodeGeneratorBinding>inflateInternal(inflater,
                ir.jalredor.cardholder.dariush.R.layout.frg_tara_barcode_generator, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FrgTaraBarcodeGeneratorBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgTaraBarcodeGeneratorBinding bind(android.view.View view, java.lang.Object component) {
        // Calls ViewDataBinding.bind with this layout's resource id and casts the result to this
        // class.
        return (FrgTaraBarcodeGeneratorBinding) bind(component, view, ir.jalredor.cardholder.dariush.R.layout.frg_tara_barcode_generator);
    }

}
