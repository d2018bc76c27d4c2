/*
 * Holds typed references to the views of the frg_wallet layout and provides static factories that
 * either inflate that layout or wrap a tree already inflated from it. The protected constructor
 * takes every view as a positional argument and stores it in a final field. FrgWalletBindingImpl
 * supplies those arguments by casting entries of the slot array that mapBindings fills. Overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which hand R.layout.frg_wallet to inflateInternal or bind. No variables or
 * observable fields are declared, so a binding here is only a set of view handles.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Callers obtain instances only through inflate or bind; the concrete subclass in this package
 * decides how each view is located.
 */
public abstract class FrgWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView TransactionList;

  @NonNull
  public final CardView TransactionListTara;

  @NonNull
  public final ConstraintLayout cards;

  @NonNull
  public final ConstraintLayout consClubStoreSite;

  @NonNull
  public final ConstraintLayout consClubStoreSite2;

  @NonNull
  public final CardView dailyCharge;

  @NonNull
  public final ConstraintLayout dailyHelp;

  @NonNull
  public final ConstraintLayout dailyLy;

  @NonNull
  public final CardView dailyMoneyBack;

  @NonNull
  public final CardView dailyMoneyBack1;

  @NonNull
  public final CardView dailyRemain;

  @NonNull
  public final CardView dailyReqPass;

  @NonNull
  public final CardView dailyStoreList;

  @NonNull
  public final LinearLayout dots;

  /**
   * The Guideline fields from here through gv96 refer to ConstraintLayout guidelines, which are
   * not drawn and only act as anchors that other views constrain to. Repositioning one at runtime
   * goes through Guideline's setGuideline methods rather than through size or visibility.
   */
  @NonNull
  public final Guideline g12;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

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
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowOkala;

  @NonNull
  public final ImageView imgArrowOkala1;

  @NonNull
  public final ImageView imgArrowOkala2;

  @NonNull
  public final ImageView imgArrowOkala3;

  @NonNull
  public final CardView keramatCharge;

  @NonNull
  public final ConstraintLayout keramatHelp;

  @NonNull
  public final ConstraintLayout keramatLy;

  @NonNull
  public final CardView keramatRemain;

  @NonNull
  public final CardView keramatReqPass;

  @NonNull
  public final CardView keramatStoreList;

  @NonNull
  public final CardView moneyBack;

  @NonNull
  public final ConstraintLayout noWallets;

  @NonNull
  public final DiscreteScrollView pickerWallet;

  @NonNull
  public final ConstraintLayout seeOkalaStoreList;

  @NonNull
  public final ConstraintLayout seeOkalaStoreList1;

  @NonNull
  public final ConstraintLayout seeOkalaStoreList2;

  @NonNull
  public final ConstraintLayout seeOkalaStoreList3;

  @NonNull
  public final CardView taraCharge;

  @NonNull
  public final ConstraintLayout taraHelp;

  @NonNull
  public final ConstraintLayout taraLy;

  @NonNull
  public final CardView taraMakeBarcode;

  @NonNull
  public final CardView taraMoneyBack;

  @NonNull
  public final CardView taraRemain;

  @NonNull
  public final CardView taraStoreList;

  /**
   * Five top cards (topCharge, topMoneyBack, topRemain, topReqPass and topServices) have companion
   * image and text fields, so their icon and bold label can be changed directly instead of
   * searching inside the card with findViewById.
   */
  @NonNull
  public final CardView topCharge;

  @NonNull
  public final AppCompatImageView topChargeImg;

  @NonNull
  public final CustomTextViewBold topChargeTxt;

  @NonNull
  public final ConstraintLayout topHelp;

  @NonNull
  public final ConstraintLayout topLy;

  @NonNull
  public final CardView topMoneyBack;

  @NonNull
  public final AppCompatImageView topMoneyBackImg;

  @NonNull
  public final CustomTextViewBold topMoneyBackTxt;

  @NonNull
  public final CardView topRemain;

  @NonNull
  public final AppCompatImageView topRemainImg;

  @NonNull
  public final CustomTextViewBold topRemainTxt;

  @NonNull
  public final CardView topReqPass;

  @NonNull
  public final AppCompatImageView topReqPassImg;

  @NonNull
  public final CustomTextViewBold topReqPassTxt;

  @NonNull
  public final CardView topServices;

  @NonNull
  public final AppCompatImageView topServicesImg;

  @NonNull
  public final CustomTextViewBold topServicesText;

  @NonNull
  public final CardView topStoreList;

  /**
   * Parameters are positional, and FrgWalletBindingImpl passes its casts in exactly this order.
   * Inserting, removing or reordering a parameter therefore needs the same change there. Swapping
   * two parameters of the same type still compiles and binds the wrong view to each field.
   */
  protected FrgWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView TransactionList, CardView TransactionListTara, ConstraintLayout cards,
      ConstraintLayout consClubStoreSite, ConstraintLayout consClubStoreSite2,
      CardView dailyCharge, ConstraintLayout dailyHelp, ConstraintLayout dailyLy,
      CardView dailyMoneyBack, CardView dailyMoneyBack1, CardView dailyRemain, CardView dailyReqPass,
      CardView dailyStoreList, LinearLayout dots, Guideline g12, Guideline g2, Guideline g3,
      Guideline g4, Guideline gh3, Guideline guid4Vertical, Guideline guideLineClubConstraint10,
      Guideline guideLineClubConstraint2, Guideline guideLineClubConstraint27,
      Guideline guideLineClubV5, Guideline guideLineClubV97, Guideline gv45, Guideline gv96,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imgArrowLeft,
      ImageView imgArrowOkala, ImageView imgArrowOkala1, ImageView imgArrowOkala2,
      ImageView imgArrowOkala3, CardView keramatCharge, ConstraintLayout keramatHelp,
      ConstraintLayout keramatLy, CardView keramatRemain, CardView keramatReqPass,
      CardView keramatStoreList, CardView moneyBack, ConstraintLayout noWallets,
      DiscreteScrollView pickerWallet, ConstraintLayout seeOkalaStoreList,
      ConstraintLayout seeOkalaStoreList1, ConstraintLayout seeOkalaStoreList2,
      ConstraintLayout seeOkalaStoreList3, CardView taraCharge, ConstraintLayout taraHelp,
      ConstraintLayout taraLy, CardView taraMakeBarcode, CardView taraMoneyBack, CardView taraRemain,
      CardView taraStoreList, CardView topCharge, AppCompatImageView topChargeImg,
      CustomTextViewBold topChargeTxt, ConstraintLayout topHelp, ConstraintLayout topLy,
      CardView topMoneyBack, AppCompatImageView topMoneyBackImg, CustomTextViewBold topMoneyBackTxt,
      CardView topRemain, AppCompatImageView topRemainImg, CustomTextViewBold topRemainTxt,
      CardView topReqPass, AppCompatImageView topReqPassImg, CustomTextViewBold topReqPassTxt,
      CardView topServices, AppCompatImageView topServicesImg, CustomTextViewBold topServicesText,
      CardView topStoreList) {
    // _localFieldCount sizes the base class's table of observable-field listeners;
    // FrgWalletBindingImpl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Only plain assignments in field order follow, so no view state is read or changed during
    // construction.
    this.TransactionList = TransactionList;
    this.TransactionListTara = TransactionListTara;
    this.cards = cards;
    this.consClubStoreSite = consClubStoreSite;
    this.consClubStoreSite2 = consClubStoreSite2;
    this.dailyCharge = dailyCharge;
    this.dailyHelp = dailyHelp;
    this.dailyLy = dailyLy;
    this.dailyMoneyBack = dailyMoneyBack;
    this.dailyMoneyBack1 = dailyMoneyBack1;
    this.dailyRemain = dailyRemain;
    this.dailyReqPass = dailyReqPass;
    this.dailyStoreList = dailyStoreList;
    this.dots = dots;
    this.g12 = g12;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.gh3 = gh3;
    this.guid4Vertical = guid4Vertical;
    this.guideLineClubConstraint10 = guideLineClubConstraint10;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint27 = guideLineClubConstraint27;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.gv45 = gv45;
    this.gv96 = gv96;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowOkala = imgArrowOkala;
    this.imgArrowOkala1 = imgArrowOkala1;
    this.imgArrowOkala2 = imgArrowOkala2;
    this.imgArrowOkala3 = imgArrowOkala3;
    this.keramatCharge = keramatCharge;
    this.keramatHelp = keramatHelp;
    this.keramatLy = keramatLy;
    this.keramatRemain = keramatRemain;
    this.keramatReqPass = keramatReqPass;
    this.keramatStoreList = keramatStoreList;
    this.moneyBack = moneyBack;
    this.noWallets = noWallets;
    this.pickerWallet = pickerWallet;
    this.seeOkalaStoreList = seeOkalaStoreList;
    this.seeOkalaStoreList1 = seeOkalaStoreList1;
    this.seeOkalaStoreList2 = seeOkalaStoreList2;
    this.seeOkalaStoreList3 = seeOkalaStoreList3;
    this.taraCharge = taraCharge;
    this.taraHelp = taraHelp;
    this.taraLy = taraLy;
    this.taraMakeBarcode = taraMakeBarcode;
    this.taraMoneyBack = taraMoneyBack;
    this.taraRemain = taraRemain;
    this.taraStoreList = taraStoreList;
    this.topCharge = topCharge;
    this.topChargeImg = topChargeImg;
    this.topChargeTxt = topChargeTxt;
    this.topHelp = topHelp;
    this.topLy = topLy;
    this.topMoneyBack = topMoneyBack;
    this.topMoneyBackImg = topMoneyBackImg;
    this.topMoneyBackTxt = topMoneyBackTxt;
    this.topRemain = topRemain;
    this.topRemainImg = topRemainImg;
    this.topRemainTxt = topRemainTxt;
    this.topReqPass = topReqPass;
    this.topReqPassImg = topReqPassImg;
    this.topReqPassTxt = topReqPassTxt;
    this.topServices = topServices;
    this.topServicesImg = topServicesImg;
    this.topServicesText = topServicesText;
    this.topStoreList = topStoreList;
  }

  /**
   * Inflates R.layout.frg_wallet with DataBindingUtil's default component. root supplies layout
   * params for the new tree. When attachToRoot is true, the tree is also added to root, and the
   * returned binding still refers to the inflated frg_wallet views rather than to root.
   */
  @NonNull
  public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload: the component arrives typed as Object and goes unchanged to
   * inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgWalletBinding>inflateInternal(inflater, R.layout.frg_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes on the layout's root
   * element are not turned into LayoutParams. The container that later receives the root view
   * supplies its own defaults.
   */
  @NonNull
  public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FrgWalletBinding>inflateInternal(inflater, R.layout.frg_wallet, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_wallet, such as an existing fragment root, without
   * inflating again; the default component is used.
   */
  public static FrgWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The layout id
    // tells DataBindingUtil which binding to build for view.
    return (FrgWalletBinding)bind(component, view, R.layout.frg_wallet);
  }
}
