/*
 * Binds the frg_tara_barcode_generator view tree to the base class fields. The static table gives
 * six ids the slots 1 to 6, and the root takes slot 0 of a seven-slot array. The constructor casts
 * the slots into the base fields and registers the binding on its root. Nothing is bound from
 * data, so rebinds only reset the dirty flags.
 */
package ir.jalredor.cardholder.dariush.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;

public class FrgTaraBarcodeGeneratorBindingImpl extends FrgTaraBarcodeGeneratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // rootDialogInvoice takes slot 1 and imgBarcode slot 6, leaving slot 0 for the root; 7
        // slots are requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootDialogInvoice, 1);
        sViewsWithIds.put(R.id.guideLineClubV5, 2);
        sViewsWithIds.put(R.id.guideLine40PickUpMax, 3);
        sViewsWithIds.put(R.id.guideLineClubV97, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.imgBarcode, 6);
    }

    /**
     * Every bit is set until the first rebind, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public FrgTaraBarcodeGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FrgTaraBarcodeGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameter order: for example,
        // cardView2 from slot 5 comes first and rootDialogInvoice from slot 1 comes last.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root,
        // and invalidateAll requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since no variables exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
