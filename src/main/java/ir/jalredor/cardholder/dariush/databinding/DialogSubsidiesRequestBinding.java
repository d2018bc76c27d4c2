/*
 * Holds typed references to the views of the dialog_subsidies_request layout in nineteen public
 * final fields, set once by the protected constructor. The fields include a loading indicator from
 * the com.wang.avi library, several bold text views, an image, an input field and seven
 * guidelines. A subclass locates each view and passes it in. The static inflate overloads create
 * the layout through the data-binding library and return its binding, while the bind overloads
 * wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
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

import com.wang.avi.AVLoadingIndicatorView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEdit;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogSubsidiesRequestBinding extends ViewDataBinding {
    /**
     * The AVLoadingIndicatorView type comes from the com.wang.avi library, so this class cannot
     * compile without that dependency.
     */
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final CardView cardView7;
    @NonNull
    public final ConstraintLayout categoryInnerLayout;
    @NonNull
    public final ConstraintLayout categoryRootLayout;
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final CustomTextViewBold couponName;
    @NonNull
    public final CustomTextViewBold couponPrice;
    @NonNull
    public final CardView csFinishTime;
    /**
     * Uses the CustomEdit type, which differs from the CustomEditText that the store-list bindings
     * use for their search field.
     */
    @NonNull
    public final CustomEdit enterVal;
    @NonNull
    public final CustomTextViewBold gram;
    @NonNull
    public final Guideline guide15ProgressBarHorizon;
    @NonNull
    public final Guideline guide60ProgressBar;
    @NonNull
    public final Guideline guide80ProgressBar;
    @NonNull
    public final Guideline guide85ProgressBarHorizon;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final CustomTextViewBold subsidiesTitle;
    /**
     * verify is a ConstraintLayout rather than a button, so callers reach only ConstraintLayout
     * methods through this field.
     */
    @NonNull
    public final ConstraintLayout verify;
    /**
     * Arguments are stored in the field of the same name, in declaration order. A subclass must
     * pass each cast view in this parameter order, because a view put in the wrong position is
     * stored under the wrong field or fails its type.
     */
    protected DialogSubsidiesRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AVLoadingIndicatorView avi, CardView cardView7,
                                            ConstraintLayout categoryInnerLayout,
                                            ConstraintLayout categoryRootLayout,
                                            ImageView couponImage,
                                            CustomTextViewBold couponName,
                                            CustomTextViewBold couponPrice, CardView csFinishTime,
                                            CustomEdit enterVal, CustomTextViewBold gram,
                                            Guideline guide15ProgressBarHorizon,
                                            Guideline guide60ProgressBar,
                                            Guideline guide80ProgressBar,
                                            Guideline guide85ProgressBarHorizon, Guideline guideline2,
                                            Guideline guideline3, Guideline guideline4,
                                            CustomTextViewBold subsidiesTitle,
                                            ConstraintLayout verify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.cardView7 = cardView7;
        this.categoryInnerLayout = categoryInnerLayout;
        this.categoryRootLayout = categoryRootLayout;
        this.couponImage = couponImage;
        this.couponName = couponName;
        this.couponPrice = couponPrice;
        this.csFinishTime = csFinishTime;
        this.enterVal = enterVal;
        this.gram = gram;
        this.guide15ProgressBarHorizon = guide15ProgressBarHorizon;
        this.guide60ProgressBar = guide60ProgressBar;
        this.guide80ProgressBar = guide80ProgressBar;
        this.guide85ProgressBarHorizon = guide85ProgressBarHorizon;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.subsidiesTitle = subsidiesTitle;
        this.verify = verify;
    }
    @NonNull
    public static DialogSubsidiesRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubsidiesRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_subsidies_request and returns the binding the library creates.
        // If attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<DialogSubsidiesRequestBinding>inflateInternal(inflater, R.layout.dialog_subsidies_request, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSubsidiesRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view has no container layout parameters until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubsidiesRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with a null parent and attachToRoot fixed to false.
        return ViewDataBinding.<DialogSubsidiesRequestBinding>inflateInternal(inflater, R.layout.dialog_subsidies_request, null, false, component);
    }
    public static DialogSubsidiesRequestBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSubsidiesRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving view as dialog_subsidies_request, so the view
        // must have been inflated from that layout.
        return (DialogSubsidiesRequestBinding)bind(component, view, R.layout.dialog_subsidies_request);
    }
}
