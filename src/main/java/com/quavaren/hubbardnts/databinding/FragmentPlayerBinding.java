/*
 * Declares typed references to the fragment_player views and the five bindable variables the
 * layout reads. The setters are left to the implementing subclass, and the getters return the
 * protected fields as that subclass leaves them. The static inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_player. The bind methods wrap a view that
 * is already inflated. Both use DataBindingUtil's default component unless the caller passes one.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.player.PlayerViewModel;

/**
 * Holds typed references to the views of the fragment_player layout (the player bar), plus the
 * variables the layout binds; FragmentPlayerBindingImpl supplies the setters.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonPlayerAccount;

  @NonNull
  public final FrameLayout buttonPlayerLayout;

  @NonNull
  public final ImageView buttonPlayerNotifications;

  @NonNull
  public final ImageView buttonPlayerOffline;

  @NonNull
  public final ImageView buttonPlayerWithPause;

  @NonNull
  public final ImageView buttonPlayerWithStop;

  @NonNull
  public final ImageView imagePlayer;

  @NonNull
  public final ImageView leftSideOnDemandArrow;

  @NonNull
  public final ConstraintLayout playerConstraintLayout;

  @NonNull
  public final ProgressBar progressPlayer;

  @NonNull
  public final ImageView rightSideOnDemandArrow;

  @NonNull
  public final TextView textPlayerAccount;

  @NonNull
  public final TextView textPlayerNotificationCount;

  @NonNull
  public final TextView textPlayerOffline;

  @NonNull
  public final TextView textPlayerSubtitle;

  @NonNull
  public final TextView textPlayerTitle;

  /**
   * Holds what the implementing setLinkColor stores. getLinkColor returns this field as it stands,
   * so it is null until a setter runs.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * Null shows the "live on" line with the app name.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected ObservableInt mNotificationCount;

  /**
   * The player view model the layout reads, set through the subclass's setViewModel and returned
   * by getViewModel.
   */
  @Bindable
  protected PlayerViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mLoggedIn;

  /**
   * View parameters are in name order; FragmentPlayerBindingImpl passes 5 local fields.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonPlayerAccount, FrameLayout buttonPlayerLayout,
      ImageView buttonPlayerNotifications, ImageView buttonPlayerOffline,
      ImageView buttonPlayerWithPause, ImageView buttonPlayerWithStop, ImageView imagePlayer,
      ImageView leftSideOnDemandArrow, ConstraintLayout playerConstraintLayout,
      ProgressBar progressPlayer, ImageView rightSideOnDemandArrow, TextView textPlayerAccount,
      TextView textPlayerNotificationCount, TextView textPlayerOffline,
      TextView textPlayerSubtitle, TextView textPlayerTitle) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlayerAccount = buttonPlayerAccount;
    this.buttonPlayerLayout = buttonPlayerLayout;
    this.buttonPlayerNotifications = buttonPlayerNotifications;
    this.buttonPlayerOffline = buttonPlayerOffline;
    this.buttonPlayerWithPause = buttonPlayerWithPause;
    this.buttonPlayerWithStop = buttonPlayerWithStop;
    this.imagePlayer = imagePlayer;
    this.leftSideOnDemandArrow = leftSideOnDemandArrow;
    this.playerConstraintLayout = playerConstraintLayout;
    this.progressPlayer = progressPlayer;
    this.rightSideOnDemandArrow = rightSideOnDemandArrow;
    this.textPlayerAccount = textPlayerAccount;
    this.textPlayerNotificationCount = textPlayerNotificationCount;
    this.textPlayerOffline = textPlayerOffline;
    this.textPlayerSubtitle = textPlayerSubtitle;
    this.textPlayerTitle = textPlayerTitle;
  }

  /**
   * Every setter here is abstract, so the getters reflect only what the implementing setter writes
   * into the matching protected field.
   */
  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setNotificationCount(@Nullable ObservableInt notificationCount);

  @Nullable
  public ObservableInt getNotificationCount() {
    return mNotificationCount;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoggedIn(@Nullable ObservableBoolean loggedIn);

  @Nullable
  public ObservableBoolean getLoggedIn() {
    return mLoggedIn;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so both paths
   * inflate the same layout resource.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_player using the default component.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast assumes the view was inflated from
    // fragment_player.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
