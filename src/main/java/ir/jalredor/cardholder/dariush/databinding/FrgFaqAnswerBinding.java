/*
 * Gives typed access to the two text views of the frg_faq_answer layout, a bold one and a
 * normal-weight one. Callers either inflate the layout through an inflate overload or attach to an
 * already inflated root through bind. Both paths end in the data binding library, which builds the
 * concrete subclass for this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they act like the deprecated ones with whatever
 * default component is currently set.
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
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

/**
 * Views of one answered question: the question and its answer.
 */
public abstract class FrgFaqAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNormal aTxt;

  @NonNull
  public final CustomTextViewBold qTxt;

  /**
   * Called only by the concrete subclass, after it has found and cast the views. A local field
   * count of zero means no observable data is tracked.
   */
  protected FrgFaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNormal aTxt, CustomTextViewBold qTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aTxt = aTxt;
    this.qTxt = qTxt;
  }

  @NonNull
  public static FrgFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated tree to root only when attachToRoot is true. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FrgFaqAnswerBinding>inflateInternal(inflater, R.layout.frg_faq_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFaqAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<FrgFaqAnswerBinding>inflateInternal(inflater, R.layout.frg_faq_answer, null, false, component);
  }

  public static FrgFaqAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFaqAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from frg_faq_answer.
    return (FrgFaqAnswerBinding)bind(component, view, R.layout.frg_faq_answer);
  }
}
