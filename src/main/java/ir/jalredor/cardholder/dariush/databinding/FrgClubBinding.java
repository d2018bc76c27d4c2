/*
 * Gives typed access to the views of the frg_club layout and supplies the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frg_club, and every bind overload ends in ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The abstract
 * constructor only stores the views it receives; a concrete subclass finds them in the view tree
 * and decides which view goes into which parameter.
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

import ir.jalredor.cardholder.dariush.R;

public abstract class FrgClubBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned exactly once by the constructor, so
   * callers can read it without null checks once the binding exists.
   */
  @NonNull
  public final CardView cardListClub;

  @NonNull
  public final ConstraintLayout consClubStoreSite;

  @NonNull
  public final ConstraintLayout consClubStoreSite2;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers that draw nothing, yet they are
   * exposed in the same way as the visible views.
   */
  @NonNull
  public final Guideline gh3;

  @NonNull
  public final Guideline guid4Vertical;

  @NonNull
  public final Guideline guideLineClubConstraint10;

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
  public final ImageView imgArrowLeft;

  @NonNull
  public final CardView insertNewCardInClub;

  @NonNull
  public final ConstraintLayout setarePars;

  @NonNull
  public final CardView storeListClub;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so the subclass must
   * pass each mapped view in exactly this order. _localFieldCount is handed unchanged to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected FrgClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardListClub, ConstraintLayout consClubStoreSite,
      ConstraintLayout consClubStoreSite2, Guideline gh3, Guideline guid4Vertical,
      Guideline guideLineClubConstraint10, Guideline guideLineClubConstraint2,
      Guideline guideLineClubConstraint27, Guideline guideLineClubV5, Guideline guideLineClubV97,
      Guideline gv45, Guideline gv96, ImageView imgArrowLeft, CardView insertNewCardInClub,
      ConstraintLayout setarePars, CardView storeListClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListClub = cardListClub;
    this.consClubStoreSite = consClubStoreSite;
    this.consClubStoreSite2 = consClubStoreSite2;
    this.gh3 = gh3;
    this.guid4Vertical = guid4Vertical;
    this.guideLineClubConstraint10 = guideLineClubConstraint10;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint27 = guideLineClubConstraint27;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.gv45 = gv45;
    this.gv96 = gv96;
    this.imgArrowLeft = imgArrowLeft;
    this.insertNewCardInClub = insertNewCardInClub;
    this.setarePars = setarePars;
    this.storeListClub = storeListClub;
  }

  /**
   * Inflates with no parent: the call goes through the two-argument overload with the default
   * component, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static FrgClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static FrgClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and is passed unchanged to inflateInternal together
    // with the frg_club layout id.
    return ViewDataBinding.<FrgClubBinding>inflateInternal(inflater, R.layout.frg_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgClubBinding>inflateInternal(inflater, R.layout.frg_club, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from frg_club instead of inflating a new one.
   */
  @NonNull
  public static FrgClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the concrete binding from the layout id, and its result is cast to
    // this type.
    return (FrgClubBinding)bind(component, view, R.layout.frg_club);
  }
}
