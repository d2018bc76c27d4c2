/*
 * Holds public final references to the views of the frg_host layout, together with static inflate
 * and bind methods that produce a binding. The views are four RecyclerViews, each paired with a
 * bold title text view, three Guidelines and a view named include8. Creation always runs through
 * ViewDataBinding, which builds the subclass. The subclass finds the views and passes them to the
 * protected constructor, which assigns each field once.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public abstract class FrgHostBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineClubConstraint10;

  @NonNull
  public final Guideline guideLineClubV5;

  @NonNull
  public final Guideline guideLineClubV97;

  /**
   * include8 is typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View include8;

  /**
   * The RecyclerViews are only referenced here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final CustomTextViewBold txtTitle1;

  @NonNull
  public final CustomTextViewBold txtTitle2;

  @NonNull
  public final CustomTextViewBold txtTitle3;

  @NonNull
  public final CustomTextViewBold txtTitle4;

  /**
   * Parameters come in alphabetical order of field name. _localFieldCount goes to the base class,
   * and the subclass passes 0.
   */
  protected FrgHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineClubConstraint10, Guideline guideLineClubV5, Guideline guideLineClubV97,
      View include8, RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3,
      RecyclerView recycler4, CustomTextViewBold txtTitle1, CustomTextViewBold txtTitle2,
      CustomTextViewBold txtTitle3, CustomTextViewBold txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineClubConstraint10 = guideLineClubConstraint10;
    this.guideLineClubV5 = guideLineClubV5;
    this.guideLineClubV97 = guideLineClubV97;
    this.include8 = include8;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  /**
   * Uses the default component, null unless one was set through
   * DataBindingUtil.setDefaultComponent, and delegates to the four-argument overload.
   */
  @NonNull
  public static FrgHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frg_host and adds the root to parent only when attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static FrgHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgHostBinding>inflateInternal(inflater, R.layout.frg_host, parent, attachToParent, component);
  }

  @NonNull
  public static FrgHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHostBinding>inflateInternal(inflater, R.layout.frg_host, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_host instead of inflating a new one.
   */
  public static FrgHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHostBinding)bind(component, view, R.layout.frg_host);
  }
}
