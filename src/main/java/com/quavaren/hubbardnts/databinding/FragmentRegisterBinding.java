/*
 * Declares the view handles and bound variables for the fragment_register layout, plus the factory
 * methods that inflate or bind it. Each public final field holds one view from the layout, passed
 * in once through the constructor. The view model and five observable values sit in @Bindable
 * fields with public getters, while their setters are abstract and left to a concrete subclass.
 * Callers get an instance through inflate or bind. The three-argument and one-argument inflate
 * overloads and the one-argument bind supply the default binding component; the deprecated
 * overloads take a component explicitly.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.auth.RegisterViewModel;

/**
 * Extends ViewDataBinding, which runs the rebinding work; this class only fixes the set of views
 * and variables for fragment_register.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * View fields are non-null and final: each is assigned once in the constructor and cannot be
   * replaced afterwards.
   */
  @NonNull
  public final Button buttonRegisterFacebook;

  @NonNull
  public final TextView buttonRegisterLogin;

  @NonNull
  public final TextView buttonRegisterPrivacyPolicy;

  @NonNull
  public final TextView buttonRegisterWhy;

  @NonNull
  public final Button buttonRegisterWithEmail;

  @NonNull
  public final LinearLayout containerRegisterItems;

  @NonNull
  public final FrameLayout containerRegisterLoading;

  @NonNull
  public final LinearLayout containerRegisterSocialButtons;

  /**
   * Gender selection uses this group and the three toggle fields declared at the end of the view
   * list.
   */
  @NonNull
  public final ToggleGroup groupRegisterGender;

  @NonNull
  public final ImageView imageDmrBanner;

  /**
   * Each input field has a TextInputLayout field with the same suffix, such as inputRegisterEmail
   * and tilRegisterEmail, declared further down.
   */
  @NonNull
  public final TextInputEditText inputRegisterAddress;

  @NonNull
  public final TextInputEditText inputRegisterCity;

  @NonNull
  public final TextInputEditText inputRegisterConfirmPassword;

  @NonNull
  public final TextInputEditText inputRegisterDateOfBirth;

  @NonNull
  public final TextInputEditText inputRegisterEmail;

  @NonNull
  public final TextInputEditText inputRegisterFirstName;

  @NonNull
  public final TextInputEditText inputRegisterLastName;

  @NonNull
  public final TextInputEditText inputRegisterPassword;

  @NonNull
  public final TextInputEditText inputRegisterPhone;

  @NonNull
  public final TextInputEditText inputRegisterState;

  @NonNull
  public final TextInputEditText inputRegisterZipCode;

  /**
   * The progress bar and containerRegisterLoading are separate fields, so code that changes
   * loading display may need to touch both.
   */
  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final TextView registerNotForEurope;

  @NonNull
  public final Button registerTwitterButton;

  @NonNull
  public final TextView textDmrMessage;

  @NonNull
  public final TextView textDmrTitle;

  @NonNull
  public final TextView textRegisterDateOfBirthMinimum;

  @NonNull
  public final TextView textRegisterHaveAccount;

  @NonNull
  public final TextView textRegisterLongDescription;

  @NonNull
  public final TextView textRegisterTitle1;

  @NonNull
  public final TextView textRegisterTitle2;

  @NonNull
  public final TextInputLayout tilRegisterAddress;

  @NonNull
  public final TextInputLayout tilRegisterCity;

  @NonNull
  public final TextInputLayout tilRegisterConfirmPassword;

  @NonNull
  public final TextInputLayout tilRegisterDateOfBirth;

  @NonNull
  public final TextInputLayout tilRegisterEmail;

  @NonNull
  public final TextInputLayout tilRegisterFirstName;

  @NonNull
  public final TextInputLayout tilRegisterLastName;

  @NonNull
  public final TextInputLayout tilRegisterPassword;

  @NonNull
  public final TextInputLayout tilRegisterPhone;

  @NonNull
  public final TextInputLayout tilRegisterState;

  @NonNull
  public final TextInputLayout tilRegisterZipCode;

  @NonNull
  public final ToggleButton toggleRegisterFemale;

  @NonNull
  public final ToggleButton toggleRegisterMale;

  @NonNull
  public final ToggleButton toggleRegisterOther;

  /**
   * Bindable variables: the view model and five observable values. They are protected, so only
   * subclass setters write them. Each getter returns whatever was last set, or null before any
   * set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * ObservableBoolean and ObservableInt hold a value that can change in place; replacing the
   * wrapper object itself goes through the abstract setter.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mLinkColor;

  @Bindable
  protected ObservableBoolean mCompleteRegistration;

  @Bindable
  protected ObservableBoolean mFacebookRegistration;

  @Bindable
  protected ObservableBoolean mTwitterRegistration;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Every view argument
   * is stored unchanged in the matching final field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRegisterFacebook, TextView buttonRegisterLogin,
      TextView buttonRegisterPrivacyPolicy, TextView buttonRegisterWhy,
      Button buttonRegisterWithEmail, LinearLayout containerRegisterItems,
      FrameLayout containerRegisterLoading, LinearLayout containerRegisterSocialButtons,
      ToggleGroup groupRegisterGender, ImageView imageDmrBanner,
      TextInputEditText inputRegisterAddress, TextInputEditText inputRegisterCity,
      TextInputEditText inputRegisterConfirmPassword, TextInputEditText inputRegisterDateOfBirth,
      TextInputEditText inputRegisterEmail, TextInputEditText inputRegisterFirstName,
      TextInputEditText inputRegisterLastName, TextInputEditText inputRegisterPassword,
      TextInputEditText inputRegisterPhone, TextInputEditText inputRegisterState,
      TextInputEditText inputRegisterZipCode, ProgressBar progressRegister,
      TextView registerNotForEurope, Button registerTwitterButton, TextView textDmrMessage,
      TextView textDmrTitle, TextView textRegisterDateOfBirthMinimum, TextView textRegisterHaveAccount,
      TextView textRegisterLongDescription, TextView textRegisterTitle1, TextView textRegisterTitle2,
      TextInputLayout tilRegisterAddress, TextInputLayout tilRegisterCity,
      TextInputLayout tilRegisterConfirmPassword, TextInputLayout tilRegisterDateOfBirth,
      TextInputLayout tilRegisterEmail, TextInputLayout tilRegisterFirstName,
      TextInputLayout tilRegisterLastName, TextInputLayout tilRegisterPassword,
      TextInputLayout tilRegisterPhone, TextInputLayout tilRegisterState,
      TextInputLayout tilRegisterZipCode, ToggleButton toggleRegisterFemale,
      ToggleButton toggleRegisterMale, ToggleButton toggleRegisterOther) {
    // The base class is set up first, as Java requires, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterFacebook = buttonRegisterFacebook;
    this.buttonRegisterLogin = buttonRegisterLogin;
    this.buttonRegisterPrivacyPolicy = buttonRegisterPrivacyPolicy;
    this.buttonRegisterWhy = buttonRegisterWhy;
    this.buttonRegisterWithEmail = buttonRegisterWithEmail;
    this.containerRegisterItems = containerRegisterItems;
    this.containerRegisterLoading = containerRegisterLoading;
    this.containerRegisterSocialButtons = containerRegisterSocialButtons;
    this.groupRegisterGender = groupRegisterGender;
    this.imageDmrBanner = imageDmrBanner;
    this.inputRegisterAddress = inputRegisterAddress;
    this.inputRegisterCity = inputRegisterCity;
    this.inputRegisterConfirmPassword = inputRegisterConfirmPassword;
    this.inputRegisterDateOfBirth = inputRegisterDateOfBirth;
    this.inputRegisterEmail = inputRegisterEmail;
    this.inputRegisterFirstName = inputRegisterFirstName;
    this.inputRegisterLastName = inputRegisterLastName;
    this.inputRegisterPassword = inputRegisterPassword;
    this.inputRegisterPhone = inputRegisterPhone;
    this.inputRegisterState = inputRegisterState;
    this.inputRegisterZipCode = inputRegisterZipCode;
    this.progressRegister = progressRegister;
    this.registerNotForEurope = registerNotForEurope;
    this.registerTwitterButton = registerTwitterButton;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textRegisterDateOfBirthMinimum = textRegisterDateOfBirthMinimum;
    this.textRegisterHaveAccount = textRegisterHaveAccount;
    this.textRegisterLongDescription = textRegisterLongDescription;
    this.textRegisterTitle1 = textRegisterTitle1;
    this.textRegisterTitle2 = textRegisterTitle2;
    this.tilRegisterAddress = tilRegisterAddress;
    this.tilRegisterCity = tilRegisterCity;
    this.tilRegisterConfirmPassword = tilRegisterConfirmPassword;
    this.tilRegisterDateOfBirth = tilRegisterDateOfBirth;
    this.tilRegisterEmail = tilRegisterEmail;
    this.tilRegisterFirstName = tilRegisterFirstName;
    this.tilRegisterLastName = tilRegisterLastName;
    this.tilRegisterPassword = tilRegisterPassword;
    this.tilRegisterPhone = tilRegisterPhone;
    this.tilRegisterState = tilRegisterState;
    this.tilRegisterZipCode = tilRegisterZipCode;
    this.toggleRegisterFemale = toggleRegisterFemale;
    this.toggleRegisterMale = toggleRegisterMale;
    this.toggleRegisterOther = toggleRegisterOther;
  }

  /**
   * Abstract because storing the value and scheduling a rebind depend on the concrete subclass;
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns null until a view model has been set, or after null is set.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setters for the observable values follow the same pattern: abstract setter here, plain getter
   * returning the protected field.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setCompleteRegistration(@Nullable ObservableBoolean completeRegistration);

  public ObservableBoolean getCompleteRegistration() {
    return mCompleteRegistration;
  }

  public abstract void setFacebookRegistration(@Nullable ObservableBoolean facebookRegistration);

  public ObservableBoolean getFacebookRegistration() {
    return mFacebookRegistration;
  }

  public abstract void setTwitterRegistration(@Nullable ObservableBoolean twitterRegistration);

  public ObservableBoolean getTwitterRegistration() {
    return mTwitterRegistration;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot false, root only
   * supplies layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload: the component is typed as a plain Object and is handed to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register and returns the binding typed as this class.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the same path as the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload: like the one-argument form but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot match the behaviour of the one-argument inflate.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register; the layout id is passed so
    // the base class can choose the binding for that layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
