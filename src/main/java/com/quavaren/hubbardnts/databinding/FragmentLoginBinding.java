/*
 * Declares the login screen's binding surface: typed references to sixteen views, three bindable
 * variables with getters, and abstract setters. A concrete subclass implements the setters to
 * store each value and update the views. Callers get an instance through the inflate and bind
 * factories, which all resolve to R.layout.fragment_login. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.auth.LoginViewModel;

/**
 * Base type for the login layout binding: every view with an id, the loading flag, the link
 * colour and the view model. The subclass does the wiring.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLoginFacebook;

  @NonNull
  public final TextView buttonLoginForgotPassword;

  @NonNull
  public final TextView buttonLoginPrivacyPolicy;

  @NonNull
  public final TextView buttonLoginRegister;

  @NonNull
  public final Button buttonLoginSubmit;

  @NonNull
  public final Button buttonLoginTwitter;

  @NonNull
  public final FrameLayout containerLoginLoading;

  @NonNull
  public final ImageView imageDmrBanner;

  @NonNull
  public final TextInputEditText inputLoginEmail;

  @NonNull
  public final TextInputEditText inputLoginPassword;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView textDmrMessage;

  @NonNull
  public final TextView textDmrTitle;

  @NonNull
  public final TextView textLoginNoAccount;

  @NonNull
  public final TextInputLayout tilLoginEmail;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  /**
   * Holds an observable flag rather than a plain boolean, so its value can change through set
   * without calling setLoading again. getLoading returns the holder itself.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Same idea for an int colour value; it stays null until setLinkColor stores one.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * getViewModel returns this; it stays null until setViewModel has run.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Argument order must match the subclass's super call (alphabetical by field name).
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLoginFacebook, TextView buttonLoginForgotPassword,
      TextView buttonLoginPrivacyPolicy, TextView buttonLoginRegister, Button buttonLoginSubmit,
      Button buttonLoginTwitter, FrameLayout containerLoginLoading, ImageView imageDmrBanner,
      TextInputEditText inputLoginEmail, TextInputEditText inputLoginPassword,
      ProgressBar progressLogin, TextView textDmrMessage, TextView textDmrTitle,
      TextView textLoginNoAccount, TextInputLayout tilLoginEmail, TextInputLayout tilLoginPassword) {
    // _localFieldCount sizes ViewDataBinding's table of observed values, and the subclass passes
    // the number of values it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginForgotPassword = buttonLoginForgotPassword;
    this.buttonLoginPrivacyPolicy = buttonLoginPrivacyPolicy;
    this.buttonLoginRegister = buttonLoginRegister;
    this.buttonLoginSubmit = buttonLoginSubmit;
    this.buttonLoginTwitter = buttonLoginTwitter;
    this.containerLoginLoading = containerLoginLoading;
    this.imageDmrBanner = imageDmrBanner;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.progressLogin = progressLogin;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textLoginNoAccount = textLoginNoAccount;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_login with the app-wide default component. When attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here. inflateInternal inflates the layout id and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller adds it to
    // a hierarchy.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
