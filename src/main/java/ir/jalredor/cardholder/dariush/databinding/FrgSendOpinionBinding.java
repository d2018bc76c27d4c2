/*
 * Exposes the six views of frg_send_opinion as final fields, including one named root that holds
 * the layout's top ConstraintLayout. Callers get an instance from an inflate overload, which
 * inflates frg_send_opinion through ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default. The generated subclass looks up each view and passes it to the protected constructor in
 * the order of the field names.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomEditText;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the suggestion page: the subject spinner and its container, the message field, the
 * send button and the top image. root is the layout root itself.
 */
public abstract class FrgSendOpinionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSpinnerSendOpinion;

  @NonNull
  public final CustomEditText edtMessage;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds the same view that getRoot returns. The generated subclass fills it from slot 0 of its
   * bindings array, which is the top of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewBold sendOpinion;

  @NonNull
  public final Spinner spinner;

  /**
   * _root is the inflated top view handed to ViewDataBinding, and root is that same view typed as
   * ConstraintLayout for this field. The other arguments follow the order of the field names, not
   * the order of the views in the layout.
   */
  protected FrgSendOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSpinnerSendOpinion, CustomEditText edtMessage, ImageView imgTop,
      ConstraintLayout root, CustomTextViewBold sendOpinion, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSpinnerSendOpinion = constraintSpinnerSendOpinion;
    this.edtMessage = edtMessage;
    this.imgTop = imgTop;
    this.root = root;
    this.sendOpinion = sendOpinion;
    this.spinner = spinner;
  }

  @NonNull
  public static FrgSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root names the parent container to attach to, not the root field, which only the
    // constructor sets.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSendOpinionBinding>inflateInternal(inflater, R.layout.frg_send_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSendOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSendOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<FrgSendOpinionBinding>inflateInternal(inflater, R.layout.frg_send_opinion, null, false, component);
  }

  public static FrgSendOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSendOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_send_opinion.
    return (FrgSendOpinionBinding)bind(component, view, R.layout.frg_send_opinion);
  }
}
