/*
 * Gives typed access to the one scanner view in frg_qr. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * hands the layout id to ViewDataBinding, which inflates frg_qr or binds a view already inflated
 * from it. The generated subclass finds the scanner and passes it to the protected constructor,
 * which stores it in a final field.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ir.jalredor.cardholder.dariush.R;

/**
 * Binding for R.layout.frg_qr: the camera's scanner view, set once when the layout is inflated or
 * bound.
 */
public abstract class FrgQrBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView qrScanner;

  /**
   * Only the generated subclass calls this. The scanner is whatever view it found, and
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected FrgQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView qrScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrScanner = qrScanner;
  }

  @NonNull
  public static FrgQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgQrBinding>inflateInternal(inflater, R.layout.frg_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FrgQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here and the view is not attached, so layout params that depend on a
    // container are not applied to the new root.
    return ViewDataBinding.<FrgQrBinding>inflateInternal(inflater, R.layout.frg_qr, null, false, component);
  }

  public static FrgQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_qr.
    return (FrgQrBinding)bind(component, view, R.layout.frg_qr);
  }
}
