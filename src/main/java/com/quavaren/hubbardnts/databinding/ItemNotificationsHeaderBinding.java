/*
 * Declares the typed handle for the notifications header layout. It holds two image views and a
 * text view, plus three bindable values: an ObservableInt link color, the NotificationsViewModel
 * and an ObservableBoolean logged-in flag. The subclass implements the setters and keeps these
 * protected fields in step, while the getters return them as stored. The static inflate and bind
 * factories mirror each other, and the short forms pass DataBindingUtil's default component to
 * their deprecated overloads.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel;

public abstract class ItemNotificationsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonNotificationSettings;

  @NonNull
  public final ImageView imageNotificationsIcon;

  @NonNull
  public final TextView textNotificationHeader;

  /**
   * This is an observable holder rather than a plain int. The subclass can therefore register on
   * it and rebind when its value is set, not only when a new holder is supplied.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  @Bindable
  protected NotificationsViewModel mItem;

  /**
   * This is observable for the same reason as mLinkColor. The subclass watches it so the settings
   * button follows the flag's value.
   */
  @Bindable
  protected ObservableBoolean mLoggedIn;

  /**
   * _localFieldCount is the number of observables the subclass can watch. The subclass passes 2,
   * one for the link color and one for the logged-in flag.
   */
  protected ItemNotificationsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonNotificationSettings, ImageView imageNotificationsIcon,
      TextView textNotificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationSettings = buttonNotificationSettings;
    this.imageNotificationsIcon = imageNotificationsIcon;
    this.textNotificationHeader = textNotificationHeader;
  }

  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setItem(@Nullable NotificationsViewModel item);

  @Nullable
  public NotificationsViewModel getItem() {
    return mItem;
  }

  public abstract void setLoggedIn(@Nullable ObservableBoolean loggedIn);

  @Nullable
  public ObservableBoolean getLoggedIn() {
    return mLoggedIn;
  }

  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notifications_header. The library returns the binding class registered for
    // that layout id, which is why the generic result is typed.
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, null, false, component);
  }

  @NonNull
  public static ItemNotificationsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_notifications_header, or the binding the library returns will
    // not match this cast.
    return (ItemNotificationsHeaderBinding)bind(component, view, R.layout.item_notifications_header);
  }
}
