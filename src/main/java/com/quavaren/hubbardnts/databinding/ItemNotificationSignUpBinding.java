/*
 * Declares the typed handle for the sign-up list item layout. It holds the sign-up button and the
 * bound NotificationsViewModel, and its static factories either inflate item_notification_sign_up
 * or wrap a view that is already inflated. The subclass implements setItem and updates the views.
 * Each factory without a component argument forwards to its deprecated sibling with
 * DataBindingUtil's default component.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel;

public abstract class ItemNotificationSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNotificationSignUp;

  /**
   * Only the subclass's setItem writes this field, and getItem returns it as stored, so it stays
   * null until setItem runs.
   */
  @Bindable
  protected NotificationsViewModel mItem;

  protected ItemNotificationSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNotificationSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationSignUp = buttonNotificationSignUp;
  }

  public abstract void setItem(@Nullable NotificationsViewModel item);

  @Nullable
  public NotificationsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but does not
    // add the row, which is the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSignUpBinding>inflateInternal(inflater, R.layout.item_notification_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemNotificationSignUpBinding>inflateInternal(inflater, R.layout.item_notification_sign_up, null, false, component);
  }

  @NonNull
  public static ItemNotificationSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of item_notification_sign_up, because the
    // layout id picks which binding class the library creates.
    return (ItemNotificationSignUpBinding)bind(component, view, R.layout.item_notification_sign_up);
  }
}
