/*
 * Holds view references for the user profile layout and two bindable variables: a ProfileViewModel
 * and its ObservableUserProfile item. The references cover the name, the joined label, the profile
 * image and underlay, an edit button, and time, unit and label text views for today, week and all
 * time. The constructor stores each view passed in. The static inflate and bind factories load
 * R.layout.item_profile_user, and each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). Storing the variables and rebinding is left to the
 * subclass through the abstract setters.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.profile.ProfileViewModel;
import com.quavaren.hubbardnts.widget.CircleImageView;

public abstract class ItemProfileUserBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final ImageView imageProfileUnderlay;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View overlayProfileImage;

  @NonNull
  public final TextView profileAllTimeLabel;

  @NonNull
  public final TextView profileAllTimeTime;

  @NonNull
  public final TextView profileAllTimeTimeUnit;

  @NonNull
  public final Button profileEditButton;

  /**
   * Uses the app's CircleImageView type, so code that takes it as an ImageView must cast or rely
   * on that class's ancestry.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileJoined;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileTodayLabel;

  @NonNull
  public final TextView profileTodayTime;

  @NonNull
  public final TextView profileTodayTimeUnit;

  @NonNull
  public final TextView profileWeekLabel;

  @NonNull
  public final TextView profileWeekTime;

  @NonNull
  public final TextView profileWeekTimeUnit;

  /**
   * The getter only returns what the subclass's setViewModel stored, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Holds the user profile model that the layout reads. The getter returns null until setItem
   * stores a value.
   */
  @Bindable
  protected ProfileViewModel.ObservableUserProfile mItem;

  /**
   * Parameters arrive in the order a subclass passes them from its bindings array, so adding a
   * view means updating this signature and every caller together.
   */
  protected ItemProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineProfile, ImageView imageProfileUnderlay, View overlayProfileImage,
      TextView profileAllTimeLabel, TextView profileAllTimeTime, TextView profileAllTimeTimeUnit,
      Button profileEditButton, CircleImageView profileImage, TextView profileJoined,
      TextView profileName, TextView profileTodayLabel, TextView profileTodayTime,
      TextView profileTodayTimeUnit, TextView profileWeekLabel, TextView profileWeekTime,
      TextView profileWeekTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineProfile = guidelineProfile;
    this.imageProfileUnderlay = imageProfileUnderlay;
    this.overlayProfileImage = overlayProfileImage;
    this.profileAllTimeLabel = profileAllTimeLabel;
    this.profileAllTimeTime = profileAllTimeTime;
    this.profileAllTimeTimeUnit = profileAllTimeTimeUnit;
    this.profileEditButton = profileEditButton;
    this.profileImage = profileImage;
    this.profileJoined = profileJoined;
    this.profileName = profileName;
    this.profileTodayLabel = profileTodayLabel;
    this.profileTodayTime = profileTodayTime;
    this.profileTodayTimeUnit = profileTodayTimeUnit;
    this.profileWeekLabel = profileWeekLabel;
    this.profileWeekTime = profileWeekTime;
    this.profileWeekTimeUnit = profileWeekTimeUnit;
  }

  @Nullable
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public abstract void setItem(@Nullable ProfileViewModel.ObservableUserProfile item);

  @Nullable
  public ProfileViewModel.ObservableUserProfile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root when attachToRoot is true, otherwise it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProfileUserBinding)inflateInternal(inflater, R.layout.item_profile_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (ItemProfileUserBinding)inflateInternal(inflater, R.layout.item_profile_user, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProfileUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from item_profile_user.
    return (ItemProfileUserBinding)bind(bindingComponent, view, R.layout.item_profile_user);
  }
}
