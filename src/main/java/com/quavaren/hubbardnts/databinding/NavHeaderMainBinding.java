/*
 * Gives typed access to the nav_header_main layout: each view with an id is a public final field
 * set once by the constructor. It also holds three bindable variables: a MainViewModel, an
 * ObservableBoolean logged-in flag and an ObservableInt link color. Their getters return the
 * stored fields, while the setters are abstract, so a concrete subclass decides how each value
 * reaches the views. The static inflate and bind helpers build or attach a binding for that one
 * layout, and the overloads without a component pass DataBindingUtil's default component.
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

import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.CircleImageView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMenuHeaderSettings;

  @NonNull
  public final View dividerMenuHeaderLogOut;

  @NonNull
  public final View dividerMenuHeaderRegister;

  @NonNull
  public final TextView textMenuHeaderLogout;

  @NonNull
  public final TextView textMenuHeaderRegister;

  @NonNull
  public final TextView textMenuHeaderSignIn;

  @NonNull
  public final TextView textMenuHeaderUserName;

  @NonNull
  public final TextView textMenuHeaderWelcome;

  @NonNull
  public final CircleImageView userImage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Observable rather than a plain boolean, so a subclass can watch it and rebind when the
   * logged-in state flips without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mLoggedIn;

  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * _localFieldCount is how many observable values the subclass watches and is passed straight to
   * ViewDataBinding. The views arrive already found and cast by the subclass.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonMenuHeaderSettings, View dividerMenuHeaderLogOut,
      View dividerMenuHeaderRegister, TextView textMenuHeaderLogout, TextView textMenuHeaderRegister,
      TextView textMenuHeaderSignIn, TextView textMenuHeaderUserName, TextView textMenuHeaderWelcome,
      CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuHeaderSettings = buttonMenuHeaderSettings;
    this.dividerMenuHeaderLogOut = dividerMenuHeaderLogOut;
    this.dividerMenuHeaderRegister = dividerMenuHeaderRegister;
    this.textMenuHeaderLogout = textMenuHeaderLogout;
    this.textMenuHeaderRegister = textMenuHeaderRegister;
    this.textMenuHeaderSignIn = textMenuHeaderSignIn;
    this.textMenuHeaderUserName = textMenuHeaderUserName;
    this.textMenuHeaderWelcome = textMenuHeaderWelcome;
    this.userImage = userImage;
  }

  /**
   * Abstract, so storing the value and any rebind request are up to the subclass; getViewModel
   * only returns the field.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoggedIn(@Nullable ObservableBoolean loggedIn);

  @Nullable
  public ObservableBoolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  /**
   * Inflates nav_header_main under root; attachToRoot decides whether the new view is added to
   * root or only uses it for layout parameters.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, without parent layout
    // parameters.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
