/*
 * Holds typed, final references to the twenty-three views of the frg_credit layout, among them a
 * DiscreteScrollView from an outside library, and provides the static inflate and bind entry
 * points. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.frg_credit, and the bind overloads on ViewDataBinding.bind with the same id; those
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The abstract
 * constructor only stores the views, and the concrete subclass finds them in the tree and orders
 * them.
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

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;

public abstract class FrgCreditBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once by the constructor, so callers can
   * read it without null checks.
   */
  @NonNull
  public final CardView balance;

  @NonNull
  public final CardView buyInJalreDor;

  @NonNull
  public final LinearLayout consScrollInvoice;

  @NonNull
  public final LinearLayout dots;

  /**
   * The four guideLineClub fields and the two horizontal guidelines are ConstraintLayout
   * positioning helpers that draw nothing.
   */
  @NonNull
  public final Guideline guideLineClubConstraint2;

  @NonNull
  public final Guideline guideLineClubConstraint27;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  /**
   * Field names are camel case while some layout ids use underscores, for example
   * guideline_horizontal_one and ly_cards; the subclass links each id to its field through its
   * slot table.
   */
  @NonNull
  public final Guideline guidelineHorizontalOne;

  @NonNull
  public final Guideline guidelineHorizontalTwo;

  /**
   * include6 is typed only as View, so callers must cast it or use plain View methods.
   */
  @NonNull
  public final View include6;

  @NonNull
  public final CardView installmentStatus;

  @NonNull
  public final CardView invoice;

  @NonNull
  public final CardView lastTenTransaction;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lyCards;

  @NonNull
  public final CardView physicalStore;

  /**
   * Typed as the library's DiscreteScrollView, so the layout must place that class at pickerWallet
   * for the subclass cast to succeed.
   */
  @NonNull
  public final DiscreteScrollView pickerWallet;

  @NonNull
  public final CardView superMarket;

  @NonNull
  public final CardView virtualStore;

  @NonNull
  public final CardView virtualStore1;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so the subclass
   * must pass each mapped view in exactly this order. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FrgCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balance, CardView buyInJalreDor, LinearLayout consScrollInvoice,
      LinearLayout dots, Guideline guideLineClubConstraint2, Guideline guideLineClubConstraint27,
      Guideline guideLineClubV5, Guideline guideLineClubV97, Guideline guidelineHorizontalOne,
      Guideline guidelineHorizontalTwo, View include6, CardView installmentStatus,
      CardView invoice, CardView lastTenTransaction, LinearLayout linear2, LinearLayout linear3,
      LinearLayout linearLayout3, LinearLayout lyCards, CardView physicalStore,
      DiscreteScrollView pickerWallet, CardView superMarket, CardView virtualStore,
      CardView virtualStore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.buyInJalreDor = buyInJalreDor;
    this.consScrollInvoice = consScrollInvoice;
    this.dots = dots;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint27 = guideLineClubConstraint27;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.guidelineHorizontalOne = guidelineHorizontalOne;
    this.guidelineHorizontalTwo = guidelineHorizontalTwo;
    this.include6 = include6;
    this.installmentStatus = installmentStatus;
    this.invoice = invoice;
    this.lastTenTransaction = lastTenTransaction;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearLayout3 = linearLayout3;
    this.lyCards = lyCards;
    this.physicalStore = physicalStore;
    this.pickerWallet = pickerWallet;
    this.superMarket = superMarket;
    this.virtualStore = virtualStore;
    this.virtualStore1 = virtualStore1;
  }

  /**
   * Inflates with a null parent and attachToRoot false by way of the two-argument overload with
   * the default component.
   */
  @NonNull
  public static FrgCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FrgCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and is passed unchanged to inflateInternal together
    // with the frg_credit layout id.
    return ViewDataBinding.<FrgCreditBinding>inflateInternal(inflater, R.layout.frg_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FrgCreditBinding>inflateInternal(inflater, R.layout.frg_credit, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from frg_credit instead of creating a new one.
   */
  @NonNull
  public static FrgCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call selects the binding class by the frg_credit layout id, and the result is
    // cast to this type.
    return (FrgCreditBinding)bind(component, view, R.layout.frg_credit);
  }
}
