/*
 * Exposes the views of the frg_home_travel layout as public final fields, and offers static
 * inflate and bind entry points. The views are LinearLayouts such as bus, hotel, charity and
 * domesticFlight, the CardView storeListClub, the bold text view txtClub and several Guidelines.
 * Every entry point ends in ViewDataBinding, which builds the concrete subclass; that subclass
 * finds each view and passes it to the protected constructor, which sets the fields once. No
 * variables or observable state are declared here.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class FrgHomeTravelBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changed. Nothing in this class
   * attaches listeners to the LinearLayouts, so any click handling is set up by the holder of the
   * binding.
   */
  @NonNull
  public final LinearLayout bus;

  @NonNull
  public final LinearLayout buyCharge;

  @NonNull
  public final LinearLayout buyInternet;

  @NonNull
  public final LinearLayout charity;

  @NonNull
  public final LinearLayout domesticFlight;

  @NonNull
  public final Guideline gh3;

  @NonNull
  public final Guideline guideLineClubConstraint2;

  @NonNull
  public final Guideline guideLineClubConstraint27;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final Guideline gv45;

  @NonNull
  public final Guideline gv96;

  @NonNull
  public final LinearLayout hotel;

  @NonNull
  public final LinearLayout internationalFlight;

  @NonNull
  public final LinearLayout mobileReceipt;

  @NonNull
  public final LinearLayout serviceReceipt;

  @NonNull
  public final CardView storeListClub;

  @NonNull
  public final CustomTextViewBold txtClub;

  /**
   * Parameters arrive in alphabetical order of field name. _localFieldCount goes to the base
   * class, which sizes its observable-field tracking from it, and the subclass passes 0.
   */
  protected FrgHomeTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bus, LinearLayout buyCharge, LinearLayout buyInternet, LinearLayout charity,
      LinearLayout domesticFlight, Guideline gh3, Guideline guideLineClubConstraint2,
      Guideline guideLineClubConstraint27, Guideline guideLineClubV5, Guideline guideLineClubV97,
      Guideline gv45, Guideline gv96, LinearLayout hotel, LinearLayout internationalFlight,
      LinearLayout mobileReceipt, LinearLayout serviceReceipt, CardView storeListClub,
      CustomTextViewBold txtClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bus = bus;
    this.buyCharge = buyCharge;
    this.buyInternet = buyInternet;
    this.charity = charity;
    this.domesticFlight = domesticFlight;
    this.gh3 = gh3;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint27 = guideLineClubConstraint27;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.gv45 = gv45;
    this.gv96 = gv96;
    this.hotel = hotel;
    this.internationalFlight = internationalFlight;
    this.mobileReceipt = mobileReceipt;
    this.serviceReceipt = serviceReceipt;
    this.storeListClub = storeListClub;
    this.txtClub = txtClub;
  }

  /**
   * Gets the default binding component, null unless one was registered with
   * DataBindingUtil.setDefaultComponent, and delegates to the four-argument overload.
   */
  @NonNull
  public static FrgHomeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frg_home_travel. attachToParent true adds the root to parent, while false
   * lets a non-null parent only supply layout parameters.
   */
  @Deprecated
  @NonNull
  public static FrgHomeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeTravelBinding>inflateInternal(inflater, R.layout.frg_home_travel, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FrgHomeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHomeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeTravelBinding>inflateInternal(inflater, R.layout.frg_home_travel, null, false, component);
  }

  /**
   * Binds a view that already exists, for example a fragment's inflated root; the view should come
   * from an frg_home_travel inflation.
   */
  public static FrgHomeTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base lookup builds, and the cast narrows the
    // result to this type.
    return (FrgHomeTravelBinding)bind(component, view, R.layout.frg_home_travel);
  }
}
