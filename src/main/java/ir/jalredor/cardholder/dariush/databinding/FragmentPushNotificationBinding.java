/*
 * Holds the two bold text views and the RecyclerView found in fragment_push_notification, and
 * offers inflate and bind entry points that return this type. A subclass that has already located
 * the views sets the fields once, in the constructor. The static methods fill in the default
 * binding component when none is given and reach ViewDataBinding.inflateInternal or bind with this
 * layout's id.
 */
package ir.jalredor.cardholder.dariush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

/**
 * Views of the message inbox: the new and old message tabs and the message list.
 */
public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold newMessage;

  @NonNull
  public final CustomTextViewBold oldMessage;

  @NonNull
  public final RecyclerView recyclerPushNotification;

  /**
   * The three views arrive in parameter order, not in slot order. newMessage and oldMessage share
   * one type, so a subclass that swaps those two arguments still compiles yet binds each field to
   * the other view.
   */
  protected FragmentPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold newMessage, CustomTextViewBold oldMessage,
      RecyclerView recyclerPushNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessage = newMessage;
    this.oldMessage = oldMessage;
    this.recyclerPushNotification = recyclerPushNotification;
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stands alone until it is added
    // to a container.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_push_notification.
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
