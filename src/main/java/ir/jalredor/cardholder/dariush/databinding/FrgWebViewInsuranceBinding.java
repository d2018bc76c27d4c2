/*
 * Gives typed access to the single AdvancedWebView of the frg_web_view_insurance layout, with
 * static factories that inflate that layout or wrap an already inflated tree. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import ir.jalredor.cardholder.dariush.R;

public abstract class FrgWebViewInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView webview;

  /**
   * webview is positional; FrgWebViewInsuranceBindingImpl fills it with its slot 1 cast to
   * AdvancedWebView.
   */
  protected FrgWebViewInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FrgWebViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgWebViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgWebViewInsuranceBinding>inflateInternal(inflater, R.layout.frg_web_view_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FrgWebViewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgWebViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so layout attributes on the root element are
    // not applied.
    return ViewDataBinding.<FrgWebViewInsuranceBinding>inflateInternal(inflater, R.layout.frg_web_view_insurance, null, false, component);
  }

  /**
   * Wraps a tree already inflated from frg_web_view_insurance without inflating again, using the
   * default component.
   */
  public static FrgWebViewInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgWebViewInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgWebViewInsuranceBinding)bind(component, view, R.layout.frg_web_view_insurance);
  }
}
