/*
 * Gives typed access to the bold text view edtReqPass in the frg_keramat_req_pass layout, either
 * by inflating the layout or by attaching to an existing root. The inflate overloads lead into
 * inflateInternal with that layout id, and the bind overloads lead into ViewDataBinding.bind. The
 * short forms fill in DataBindingUtil's default component. FrgKeramatReqPassBindingImpl maps the
 * view into slot 1 of its bindings array and hands it to the protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the wallet one-time password page: the text that shows the password.
 */
public abstract class FrgKeramatReqPassBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold edtReqPass;

  /**
   * The single view parameter receives bindings[1] from FrgKeramatReqPassBindingImpl, which passes
   * 0 for _localFieldCount since nothing is observed.
   */
  protected FrgKeramatReqPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold edtReqPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtReqPass = edtReqPass;
  }

  @NonNull
  public static FrgKeramatReqPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatReqPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FrgKeramatReqPassBinding>inflateInternal(inflater, R.layout.frg_keramat_req_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FrgKeramatReqPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate with a null parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgKeramatReqPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgKeramatReqPassBinding>inflateInternal(inflater, R.layout.frg_keramat_req_pass, null, false, component);
  }

  public static FrgKeramatReqPassBinding bind(@NonNull View view) {
    // Resolves to the overload that casts the result of ViewDataBinding.bind to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgKeramatReqPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_keramat_req_pass.
    return (FrgKeramatReqPassBinding)bind(component, view, R.layout.frg_keramat_req_pass);
  }
}
