/*
 * Typed access to the activity_main data binding: public final fields expose the views and the two
 * included bindings that the implementing class looks up, and the model is a bindable property set
 * through the abstract setModel. The static inflate and bind methods pass the activity_main layout
 * id to ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.R;

/**
 * Holds the views of activity_main: the drawer, the included app bar and navigation header, the
 * menu container and the splash cover. The model is handed on to both included layouts.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashImage;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views already found by the implementing class; _localFieldCount is the number of
   * observed fields it can register.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, FrameLayout menuContainer,
      NavHeaderMainBinding navHeader, LinearLayout navView, FrameLayout splashContainer,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.menuContainer = menuContainer;
    this.navHeader = navHeader;
    this.navView = navView;
    this.splashContainer = splashContainer;
    this.splashImage = splashImage;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; when root is given, its layout
    // parameters are applied either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not turned into parameters for any
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
