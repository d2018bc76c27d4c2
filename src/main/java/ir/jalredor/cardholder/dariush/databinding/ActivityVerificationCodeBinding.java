/*
 * Declares the typed view fields of the one-time code screen's binding, plus the static entry
 * points that create one from its layout. The generated subclass maps the inflated views into a
 * bindings array and hands them to the protected constructor, which only stores them. The inflate
 * overloads inflate activity_verification_code through ViewDataBinding, while bind wraps a view
 * already inflated from that layout. The overloads that take no component pass the default
 * component from DataBindingUtil.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewNormal;

/**
 * Views of the one-time code screen: the phone number, the code entry, the countdown and the
 * guides that move when the keyboard opens, plus the inner container named root.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final PinEntryEditText edtVerificationCode;

  @NonNull
  public final Guideline guide1Horizontal;

  @NonNull
  public final Guideline guide2Horizontal;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgEditPhoneNumber;

  @NonNull
  public final ImageView imgOkVerificationCode;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is not the view returned by getRoot(): the subclass fills it from slot 1, found by tag,
   * while getRoot() is the outer FrameLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextViewBold txtEditPhoneNumber;

  @NonNull
  public final CustomTextViewNormal txtPhone;

  @NonNull
  public final CustomTextViewBold txtTime;

  @NonNull
  public final ConstraintLayout verifyPurchase;

  /**
   * The subclass passes these views by position from its bindings array, so the parameter order
   * here must match that call.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinEntryEditText edtVerificationCode, Guideline guide1Horizontal, Guideline guide2Horizontal,
      ConstraintLayout imageLayout, ImageView imgEditPhoneNumber, ImageView imgOkVerificationCode,
      LinearLayout linearLayout2, ConstraintLayout root, CustomTextViewBold txtEditPhoneNumber,
      CustomTextViewNormal txtPhone, CustomTextViewBold txtTime, ConstraintLayout verifyPurchase) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtVerificationCode = edtVerificationCode;
    this.guide1Horizontal = guide1Horizontal;
    this.guide2Horizontal = guide2Horizontal;
    this.imageLayout = imageLayout;
    this.imgEditPhoneNumber = imgEditPhoneNumber;
    this.imgOkVerificationCode = imgOkVerificationCode;
    this.linearLayout2 = linearLayout2;
    this.root = root;
    this.txtEditPhoneNumber = txtEditPhoneNumber;
    this.txtPhone = txtPhone;
    this.txtTime = txtTime;
    this.verifyPurchase = verifyPurchase;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params until the caller adds it
    // to a view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_verification_code.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
