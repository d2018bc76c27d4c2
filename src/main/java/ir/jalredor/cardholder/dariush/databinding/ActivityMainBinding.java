/*
 * Holds direct references to the views of the activity_main layout and offers static factories
 * that either inflate that layout or attach to an already inflated view. Every factory ends in the
 * library's inflateInternal or bind with R.layout.activity_main. The concrete subclass fills the
 * public final fields from its bindings array in the constructor. The overloads without a
 * component use DataBindingUtil's default component, and the ones taking a component are
 * deprecated.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so callers read the view directly
   * instead of calling findViewById.
   */
  public final LinearLayout club;

  public final ImageView clubImg;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout coupon;

  public final ImageView couponImg;

  public final LinearLayout creditCard;

  public final ImageView creditImg;

  public final LinearLayout debit;

  public final ImageView debitImg;

  public final DrawerLayout drawerLayout;

  public final Guideline g1;

  public final Guideline g2;

  public final Guideline g3;

  public final Guideline g4;

  public final Guideline g5;

  public final Guideline g6;

  public final Guideline guideline;

  public final Guideline guideline3;

  public final Guideline guidelineVertical10;

  public final Guideline guidelineVertical90;

  public final CardView headerTop;

  public final ImageView icHelp;

  public final ImageView icMenu;

  public final NavigationView navViewNotification;

  public final CustomTextViewBold pageTitle;

  public final CustomTextViewBold pushCount;

  public final LinearLayout vitrin;

  public final ImageView vitrinImg;

  public final LinearLayout wallet;

  public final ImageView walletImg;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass the
   * views in exactly this sequence. _localFieldCount is handed straight to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout club, ImageView clubImg, ConstraintLayout constraintLayout,
      LinearLayout coupon, ImageView couponImg, LinearLayout creditCard, ImageView creditImg,
      LinearLayout debit, ImageView debitImg, DrawerLayout drawerLayout, Guideline g1, Guideline g2,
      Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline guideline,
      Guideline guideline3, Guideline guidelineVertical10, Guideline guidelineVertical90,
      CardView headerTop, ImageView icHelp, ImageView icMenu, NavigationView navViewNotification,
      CustomTextViewBold pageTitle, CustomTextViewBold pushCount, LinearLayout vitrin,
      ImageView vitrinImg, LinearLayout wallet, ImageView walletImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.club = club;
    this.clubImg = clubImg;
    this.constraintLayout = constraintLayout;
    this.coupon = coupon;
    this.couponImg = couponImg;
    this.creditCard = creditCard;
    this.creditImg = creditImg;
    this.debit = debit;
    this.debitImg = debitImg;
    this.drawerLayout = drawerLayout;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.g6 = g6;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical90 = guidelineVertical90;
    this.headerTop = headerTop;
    this.icHelp = icHelp;
    this.icMenu = icMenu;
    this.navViewNotification = navViewNotification;
    this.pageTitle = pageTitle;
    this.pushCount = pushCount;
    this.vitrin = vitrin;
    this.vitrinImg = vitrinImg;
    this.wallet = wallet;
    this.walletImg = walletImg;
  }

  /**
   * Inflates activity_main into root with the default component; when attachToRoot is false, the
   * view takes root's layout params but is not added to it.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the caller's binding component; the component-free inflate
   * overloads reach the same inflateInternal call through this method or its one-argument sibling.
   */
  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached to any view group.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, like the one-argument inflate but with an explicit
   * component.
   */
  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to a view that already shows activity_main, such as one set as the content view, rather
   * than inflating a new one.
   */
  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind so the library picks the binding for
   * activity_main, then casts the result to this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
