/*
 * Declares the typed handle for the app_bar_main layout. Callers get an instance from one of the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding; the subclass
 * registered for that layout then builds the binding and fills the public view fields. Those
 * fields are final and set once in the constructor. The app bar view model sits in a field that
 * only the subclass setter writes.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.R;

/**
 * Holds the views of app_bar_main that have ids, the included content_main binding and the app
 * bar's view model. The included binding gets no variables from here; its owner sets them.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView headerLogo;

  /**
   * This is a binding for the included content layout, not a view; its views and variables are
   * reached through it.
   */
  @NonNull
  public final ContentMainBinding mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarSearchBtn;

  @Bindable
  protected MainViewModel mViewModelAppBar;

  /**
   * The views arrive in the alphabetical order of their fields, which the subclass follows when it
   * picks them out of the mapped slots.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout containerToolbar, ImageView goBackButton,
      ImageView headerLogo, ContentMainBinding mainContent, Toolbar toolbar,
      ImageView toolbarSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.containerToolbar = containerToolbar;
    this.goBackButton = goBackButton;
    this.headerLogo = headerLogo;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.toolbarSearchBtn = toolbarSearchBtn;
  }

  public abstract void setViewModelAppBar(@Nullable MainViewModel viewModelAppBar);

  @Nullable
  public MainViewModel getViewModelAppBar() {
    // Returns the stored view model, which may be null.
    return mViewModelAppBar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, so callers do not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout attributes are not resolved against a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_main layout.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
