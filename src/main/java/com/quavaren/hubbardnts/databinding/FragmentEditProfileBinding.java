/*
 * Holds the located views of the fragment_edit_profile layout as final fields and exposes three
 * bindable variables: an EditProfileViewModel, a loading flag and a link colour. A subclass must
 * implement the setters for all three. The constructor first sets up the base class with the
 * component, the root and the observable count, then stores each view. The getters return the
 * stored variables as they are. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.fragment_edit_profile, and fill in DataBindingUtil's default component when the
 * caller passes none.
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
import com.quavaren.hubbardnts.profile.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerEditProfileLoading;

  @NonNull
  public final TextInputEditText editProfileAddress;

  @NonNull
  public final TextView editProfileCancelButton;

  @NonNull
  public final TextInputEditText editProfileCity;

  @NonNull
  public final TextInputEditText editProfileEmail;

  @NonNull
  public final TextInputEditText editProfileFirstName;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final LinearLayout editProfileItemContainer;

  @NonNull
  public final TextInputEditText editProfileLastName;

  @NonNull
  public final Button editProfileNewPhotoButton;

  @NonNull
  public final TextInputEditText editProfilePhone;

  @NonNull
  public final Button editProfileRemovePhotoButton;

  @NonNull
  public final TextView editProfileResetPasswordButton;

  @NonNull
  public final Button editProfileSaveButton;

  @NonNull
  public final TextInputEditText editProfileState;

  @NonNull
  public final TextInputEditText editProfileZipCode;

  /**
   * Kept alongside the three gender ToggleButtons declared further down.
   */
  @NonNull
  public final ToggleGroup groupEditProfileGender;

  @NonNull
  public final ImageView imageEditProfileIcon;

  @NonNull
  public final TextInputEditText inputEditProfileDateOfBirth;

  @NonNull
  public final ProgressBar progressEditProfile;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView textEditProfileGenderLabel;

  @NonNull
  public final TextInputLayout tilEditProfileDateOfBirth;

  @NonNull
  public final ToggleButton toggleEditProfileFemale;

  @NonNull
  public final ToggleButton toggleEditProfileMale;

  @NonNull
  public final ToggleButton toggleEditProfileOther;

  /**
   * Plain object reference, not an Observable type. Replacing it goes through setViewModel.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * ObservableBoolean holder, so its value can change without the variable being set again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * ObservableInt holder, so the int can change without the variable being replaced.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * Each view is stored exactly as given. The subclass must pass the views in this order, because
   * many share a type, such as the eight TextInputEditText fields, and a swapped pair would still
   * compile.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerEditProfileLoading, TextInputEditText editProfileAddress,
      TextView editProfileCancelButton, TextInputEditText editProfileCity,
      TextInputEditText editProfileEmail, TextInputEditText editProfileFirstName,
      ImageView editProfileImage, LinearLayout editProfileItemContainer,
      TextInputEditText editProfileLastName, Button editProfileNewPhotoButton,
      TextInputEditText editProfilePhone, Button editProfileRemovePhotoButton,
      TextView editProfileResetPasswordButton, Button editProfileSaveButton,
      TextInputEditText editProfileState, TextInputEditText editProfileZipCode,
      ToggleGroup groupEditProfileGender, ImageView imageEditProfileIcon,
      TextInputEditText inputEditProfileDateOfBirth, ProgressBar progressEditProfile,
      TextView settingsTitle, TextView textEditProfileGenderLabel,
      TextInputLayout tilEditProfileDateOfBirth, ToggleButton toggleEditProfileFemale,
      ToggleButton toggleEditProfileMale, ToggleButton toggleEditProfileOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEditProfileLoading = containerEditProfileLoading;
    this.editProfileAddress = editProfileAddress;
    this.editProfileCancelButton = editProfileCancelButton;
    this.editProfileCity = editProfileCity;
    this.editProfileEmail = editProfileEmail;
    this.editProfileFirstName = editProfileFirstName;
    this.editProfileImage = editProfileImage;
    this.editProfileItemContainer = editProfileItemContainer;
    this.editProfileLastName = editProfileLastName;
    this.editProfileNewPhotoButton = editProfileNewPhotoButton;
    this.editProfilePhone = editProfilePhone;
    this.editProfileRemovePhotoButton = editProfileRemovePhotoButton;
    this.editProfileResetPasswordButton = editProfileResetPasswordButton;
    this.editProfileSaveButton = editProfileSaveButton;
    this.editProfileState = editProfileState;
    this.editProfileZipCode = editProfileZipCode;
    this.groupEditProfileGender = groupEditProfileGender;
    this.imageEditProfileIcon = imageEditProfileIcon;
    this.inputEditProfileDateOfBirth = inputEditProfileDateOfBirth;
    this.progressEditProfile = progressEditProfile;
    this.settingsTitle = settingsTitle;
    this.textEditProfileGenderLabel = textEditProfileGenderLabel;
    this.tilEditProfileDateOfBirth = tilEditProfileDateOfBirth;
    this.toggleEditProfileFemale = toggleEditProfileFemale;
    this.toggleEditProfileMale = toggleEditProfileMale;
    this.toggleEditProfileOther = toggleEditProfileOther;
  }

  /**
   * The subclass implementation decides whether the view model is observed and when the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel ViewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was set.
    return mViewModel;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setLinkColor(@Nullable ObservableInt LinkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the given component, possibly null, to inflateInternal, which
    // returns the binding for the inflated layout.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so inflation has a null root and the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Used for a view already inflated from fragment_edit_profile elsewhere, and supplies the
   * default component.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view and layout id, then casts it to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
