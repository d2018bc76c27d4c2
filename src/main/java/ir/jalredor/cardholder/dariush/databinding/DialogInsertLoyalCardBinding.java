/*
 * Exposes twenty views of the dialog_insert_loyal_card layout as non-null final fields: four
 * EditText fields edt1 to edt4, a CustomEdit, two CardViews, two ConstraintLayouts, eight
 * Guidelines, an ImageView, a plain View and a CustomTextViewBold. Instances come from inflating
 * the layout or from binding a view already inflated from it. Every overload passes this layout id
 * to the data binding library and casts the result. A subclass fills the fields through the
 * protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEdit;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class DialogInsertLoyalCardBinding extends ViewDataBinding {
  /**
   * Named exactly as its view id, R.id.ConstraintNationalCodeClub, capital C included; the view it
   * holds is a CardView.
   */
  @NonNull
  public final CardView ConstraintNationalCodeClub;

  @NonNull
  public final ConstraintLayout btnInsertNewCard;

  @NonNull
  public final ConstraintLayout cardForInsert;

  @NonNull
  public final CardView cardView;

  /**
   * edt1 to edt4 are plain EditText views with no listeners attached by this class, so any
   * reading, validation or focus movement between them is left to the caller.
   */
  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  /**
   * Unlike edt1 to edt4, this field uses the project's CustomEdit type, so casts and calls on it
   * must use that class's API.
   */
  @NonNull
  public final CustomEdit edtNationalCodeInsertCard;

  @NonNull
  public final Guideline guideLineClubConstraint2;

  @NonNull
  public final Guideline guideLineClubConstraint20;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  @NonNull
  public final Guideline horizonInsertNewCard50;

  @NonNull
  public final Guideline horizonInsertNewCard60;

  @NonNull
  public final ImageView imgBankLogo;

  /**
   * Typed as a plain View, and the Impl registers no included layouts, so no nested binding exists
   * for it; anything inside it is reachable only through this view.
   */
  @NonNull
  public final View include4;

  @NonNull
  public final CustomTextViewBold sendOpinion;

  @NonNull
  public final Guideline verticalInsertNewCard11;

  @NonNull
  public final Guideline verticalInsertNewCard89;

  /**
   * Twenty view arguments follow the field order above, not the layout's slot order. Eight of them
   * are Guideline and four are EditText, so a swapped pair still compiles but silently fills the
   * wrong fields.
   */
  protected DialogInsertLoyalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView ConstraintNationalCodeClub, ConstraintLayout btnInsertNewCard,
      ConstraintLayout cardForInsert, CardView cardView, EditText edt1, EditText edt2,
      EditText edt3, EditText edt4, CustomEdit edtNationalCodeInsertCard,
      Guideline guideLineClubConstraint2, Guideline guideLineClubConstraint20,
      Guideline guideLineClubV5, Guideline guideLineClubV97, Guideline horizonInsertNewCard50,
      Guideline horizonInsertNewCard60, ImageView imgBankLogo, View include4,
      CustomTextViewBold sendOpinion, Guideline verticalInsertNewCard11,
      Guideline verticalInsertNewCard89) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintNationalCodeClub = ConstraintNationalCodeClub;
    this.btnInsertNewCard = btnInsertNewCard;
    this.cardForInsert = cardForInsert;
    this.cardView = cardView;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edtNationalCodeInsertCard = edtNationalCodeInsertCard;
    this.guideLineClubConstraint2 = guideLineClubConstraint2;
    this.guideLineClubConstraint20 = guideLineClubConstraint20;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.horizonInsertNewCard50 = horizonInsertNewCard50;
    this.horizonInsertNewCard60 = horizonInsertNewCard60;
    this.imgBankLogo = imgBankLogo;
    this.include4 = include4;
    this.sendOpinion = sendOpinion;
    this.verticalInsertNewCard11 = verticalInsertNewCard11;
    this.verticalInsertNewCard89 = verticalInsertNewCard89;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is added to root immediately.
   */
  @NonNull
  public static DialogInsertLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate delegates here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static DialogInsertLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInsertLoyalCardBinding)inflateInternal(inflater, R.layout.dialog_insert_loyal_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout parameters are not resolved until the
   * caller adds it to a container.
   */
  @NonNull
  public static DialogInsertLoyalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsertLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInsertLoyalCardBinding)inflateInternal(inflater, R.layout.dialog_insert_loyal_card, null, false, component);
  }

  /**
   * Use this when the dialog's view hierarchy already exists; the binding reads those views
   * instead of inflating copies.
   */
  public static DialogInsertLoyalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsertLoyalCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInsertLoyalCardBinding)bind(component, view, R.layout.dialog_insert_loyal_card);
  }
}
