/*
 * Exposes the two named views of the frg_privacy layout, a LinearLayout and a JustifiedTextView.
 * It creates instances by inflating that layout or by binding to a tree already built from it. All
 * overloads end in the base class's inflateInternal or bind with the frg_privacy id, and
 * FrgPrivacyBindingImpl supplies the views through the protected constructor.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codesgood.views.JustifiedTextView;

import ir.jalredor.cardholder.dariush.R;

public abstract class FrgPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintWhoWeAre;

  @NonNull
  public final JustifiedTextView whoWeAre;

  /**
   * The two views arrive in field order. The subclass takes them from slots 1 and 2 and passes 0
   * observable fields.
   */
  protected FrgPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintWhoWeAre, JustifiedTextView whoWeAre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintWhoWeAre = constraintWhoWeAre;
    this.whoWeAre = whoWeAre;
  }

  @NonNull
  public static FrgPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return ViewDataBinding.<FrgPrivacyBinding>inflateInternal(inflater, R.layout.frg_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgPrivacyBinding>inflateInternal(inflater, R.layout.frg_privacy, null, false, component);
  }

  public static FrgPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FrgPrivacyBinding)bind(component, view, R.layout.frg_privacy);
  }
}
