/*
 * Gives typed, final references to the id'd views of the frg_vitrin_detials layout so callers
 * reach them without looking views up. Callers get an instance from an inflate overload, which
 * inflates a new tree, or from bind, which wraps a tree already inflated. Each passes the layout
 * id and a binding component to ViewDataBinding, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract: FrgVitrinDetialsBindingImpl finds
 * the views and hands them to the protected constructor, which stores each one in its field.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class FrgVitrinDetialsBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order and the constructor takes them in that same order,
   * so a subclass must pass views in name order, not in id-slot order.
   */
  @NonNull
  public final CustomTextViewBold address;

  @NonNull
  public final CardView cardDiscount;

  @NonNull
  public final CardView cardGoToStore;

  @NonNull
  public final LinearLayout cardGoToTaraCharge;

  @NonNull
  public final LinearLayout cardGoToTaraStore;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardViewTara;

  @NonNull
  public final CardView cardViewTaraService;

  @NonNull
  public final CustomTextViewBold city;

  @NonNull
  public final CustomTextViewBold creditActive;

  @NonNull
  public final CustomTextViewBold creditDiscount;

  @NonNull
  public final CustomTextViewBold debitActive;

  @NonNull
  public final CustomTextViewBold debitDiscount;

  @NonNull
  public final LinearLayout debitLy;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final ImageView imgArrowOkala;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout insertPoint;

  @NonNull
  public final CustomTextViewBold installmentActive;

  @NonNull
  public final CustomTextViewBold installmentDiscount;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final CustomTextViewBold maxInstallment;

  @NonNull
  public final CustomTextViewBold minInstAmount;

  @NonNull
  public final CustomTextViewBold minInstallments;

  @NonNull
  public final CustomTextViewBold phone;

  @NonNull
  public final CustomTextViewBold pleaseCharge;

  @NonNull
  public final ProgressBar prog;

  /**
   * root is the layout's top view; the Impl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * rootDialogInvoice comes from slot 1, the first id the Impl maps after the root.
   */
  @NonNull
  public final ConstraintLayout rootDialogInvoice;

  @NonNull
  public final LinearLayout seeStore;

  @NonNull
  public final CustomTextViewBold state;

  @NonNull
  public final LinearLayout storeNameLy;

  @NonNull
  public final CustomTextViewBold storeTitle;

  @NonNull
  public final CustomTextViewBold taraDescTxt;

  @NonNull
  public final CustomTextViewBold txtStar;

  /**
   * _localFieldCount sizes the parent's tracking of observable fields, and the Impl passes 0;
   * every view argument is stored unchanged in the field of the same name.
   */
  protected FrgVitrinDetialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold address, CardView cardDiscount, CardView cardGoToStore,
      LinearLayout cardGoToTaraCharge, LinearLayout cardGoToTaraStore, CardView cardView2,
      CardView cardView3, CardView cardView5, CardView cardViewTara, CardView cardViewTaraService,
      CustomTextViewBold city, CustomTextViewBold creditActive, CustomTextViewBold creditDiscount,
      CustomTextViewBold debitActive, CustomTextViewBold debitDiscount, LinearLayout debitLy,
      Guideline g1, Guideline guideLineClubV5, Guideline guideLineClubV97, ImageView imgArrowOkala,
      ImageView imgStar, ImageView imgStore, LinearLayout insertPoint,
      CustomTextViewBold installmentActive, CustomTextViewBold installmentDiscount,
      LinearLayout lyPhone, CustomTextViewBold maxInstallment, CustomTextViewBold minInstAmount,
      CustomTextViewBold minInstallments, CustomTextViewBold phone, CustomTextViewBold pleaseCharge,
      ProgressBar prog, ConstraintLayout root, ConstraintLayout rootDialogInvoice,
      LinearLayout seeStore, CustomTextViewBold state, LinearLayout storeNameLy,
      CustomTextViewBold storeTitle, CustomTextViewBold taraDescTxt, CustomTextViewBold txtStar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order doesn't matter here; each field is final and written only in this
    // constructor.
    this.address = address;
    this.cardDiscount = cardDiscount;
    this.cardGoToStore = cardGoToStore;
    this.cardGoToTaraCharge = cardGoToTaraCharge;
    this.cardGoToTaraStore = cardGoToTaraStore;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView5 = cardView5;
    this.cardViewTara = cardViewTara;
    this.cardViewTaraService = cardViewTaraService;
    this.city = city;
    this.creditActive = creditActive;
    this.creditDiscount = creditDiscount;
    this.debitActive = debitActive;
    this.debitDiscount = debitDiscount;
    this.debitLy = debitLy;
    this.g1 = g1;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.imgArrowOkala = imgArrowOkala;
    this.imgStar = imgStar;
    this.imgStore = imgStore;
    this.insertPoint = insertPoint;
    this.installmentActive = installmentActive;
    this.installmentDiscount = installmentDiscount;
    this.lyPhone = lyPhone;
    this.maxInstallment = maxInstallment;
    this.minInstAmount = minInstAmount;
    this.minInstallments = minInstallments;
    this.phone = phone;
    this.pleaseCharge = pleaseCharge;
    this.prog = prog;
    this.root = root;
    this.rootDialogInvoice = rootDialogInvoice;
    this.seeStore = seeStore;
    this.state = state;
    this.storeNameLy = storeNameLy;
    this.storeTitle = storeTitle;
    this.taraDescTxt = taraDescTxt;
    this.txtStar = txtStar;
  }

  /**
   * Inflates a fresh tree; root supplies layout params, and with attachToRoot true the tree is
   * also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FrgVitrinDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the binding component explicitly; inflateInternal inflates
   * R.layout.frg_vitrin_detials and returns the binding of the new tree, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FrgVitrinDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgVitrinDetialsBinding>inflateInternal(inflater, R.layout.frg_vitrin_detials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is never attached and the top view's layout attributes
   * have no parent to apply to.
   */
  @NonNull
  public static FrgVitrinDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgVitrinDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach match the no-parent case above.
    return ViewDataBinding.<FrgVitrinDetialsBinding>inflateInternal(inflater, R.layout.frg_vitrin_detials, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_vitrin_detials instead of inflating a new one, using
   * the default component.
   */
  public static FrgVitrinDetialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgVitrinDetialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the cast narrows it; the layout id
    // tells it which binding to build.
    return (FrgVitrinDetialsBinding)bind(component, view, R.layout.frg_vitrin_detials);
  }
}
