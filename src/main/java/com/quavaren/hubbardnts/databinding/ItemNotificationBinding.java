/*
 * Declares the binding for a notification row: an icon, a picture, description, time and
 * expiration text, a divider, a video container with a player view, and listen and more controls.
 * It holds two variables, the notification item and an observable highlight color. Their setters
 * are left to the subclass, while the getters return the stored values. The inflate overloads
 * build the row from item_notification, the bind overloads attach to a view already inflated from
 * it, and DataBindingUtil's default component is used where none is given.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quavaren.hubbardnts.R;

public abstract class ItemNotificationBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.annotation.Nullable
  @androidx.databinding.Bindable
  protected com.quavaren.hubbardnts.data.Notification mItem;
  /**
   * Held as an ObservableInt so the color can change in place and the row refreshes without
   * another setter call.
   */
  @androidx.annotation.Nullable
  @androidx.databinding.Bindable
  protected androidx.databinding.ObservableInt mHighlightColor;

  // views
  @androidx.annotation.NonNull
  public final android.widget.Button buttonNotificationItemListen;
  @androidx.annotation.NonNull
  public final android.widget.TextView buttonNotificationMore;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout containerNotificationVideo;
  @androidx.annotation.NonNull
  public final android.view.View dividerNotification;
  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.PlayerView exoplayerNotificationItem;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageNotification;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageNotificationExpanded;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageNotificationPicture;
  @androidx.annotation.NonNull
  public final android.widget.TextView textNotificationDescription;
  @androidx.annotation.NonNull
  public final android.widget.TextView textNotificationExpiration;
  @androidx.annotation.NonNull
  public final android.widget.TextView textNotificationTime;

  /**
   * The views arrive already found by the subclass and are only stored here. Their order must
   * match the subclass's call, because several share a type (three ImageViews, four TextViews) and
   * a swap would still compile.
   */
  protected ItemNotificationBinding(@Nullable Object data, @NonNull View root, int index, @NonNull Button buttonNotificationItemListen, @NonNull TextView buttonNotificationMore, @NonNull FrameLayout containerNotificationVideo, @NonNull View dividerNotification, @NonNull PlayerView exoplayerNotificationItem, @NonNull ImageView imageNotification, @NonNull ImageView imageNotificationExpanded, @NonNull ImageView imageNotificationPicture, @NonNull TextView textNotificationDescription, @NonNull TextView textNotificationExpiration, @NonNull TextView textNotificationTime) {
    super(data, root, index);
    this.buttonNotificationItemListen = buttonNotificationItemListen;
    this.buttonNotificationMore = buttonNotificationMore;
    this.containerNotificationVideo = containerNotificationVideo;
    this.dividerNotification = dividerNotification;
    this.exoplayerNotificationItem = exoplayerNotificationItem;
    this.imageNotification = imageNotification;
    this.imageNotificationExpanded = imageNotificationExpanded;
    this.imageNotificationPicture = imageNotificationPicture;
    this.textNotificationDescription = textNotificationDescription;
    this.textNotificationExpiration = textNotificationExpiration;
    this.textNotificationTime = textNotificationTime;
  }

  public abstract void setItem(@Nullable com.quavaren.hubbardnts.data.Notification Item);

  @Nullable
  public com.quavaren.hubbardnts.data.Notification getItem() {
    return mItem;
  }

  /**
   * In the row's implementation a null holder makes the next bind use color 0.
   */
  public abstract void setHighlightColor(@Nullable androidx.databinding.ObservableInt HighlightColor);

  @Nullable
  public androidx.databinding.ObservableInt getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the row gets no layout parameters from a parent.
    return (ItemNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, null, false, bindingComponent);
  }

  public static ItemNotificationBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ItemNotificationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Returns the binding tied to this view for item_notification; the cast assumes the view came
    // from that layout.
    return (ItemNotificationBinding)bind(bindingComponent, view, R.layout.item_notification);
  }
}
