/*
 * Exposes the bold version text view and the JustifiedTextView from frg_about_us as public final
 * fields. It also supplies inflate and bind methods that return this type. Since the class
 * declares no variables, any content must come from code acting on these fields. The
 * non-deprecated overloads fill in the default component and forward to the deprecated ones, which
 * call into ViewDataBinding.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codesgood.views.JustifiedTextView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the about-us page: the version line and the justified description.
 */
public abstract class FrgAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold versionNumberText;

  @NonNull
  public final JustifiedTextView whoWeAre;

  /**
   * Both views are stored as given. The subclass casts them from its bindings array in the
   * argument list before this runs, so a wrong view type fails there rather than here.
   */
  protected FrgAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold versionNumberText, JustifiedTextView whoWeAre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionNumberText = versionNumberText;
    this.whoWeAre = whoWeAre;
  }

  @NonNull
  public static FrgAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frg_about_us through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<FrgAboutUsBinding>inflateInternal(inflater, R.layout.frg_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FrgAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgAboutUsBinding>inflateInternal(inflater, R.layout.frg_about_us, null, false, component);
  }

  public static FrgAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_about_us.
    return (FrgAboutUsBinding)bind(component, view, R.layout.frg_about_us);
  }
}
