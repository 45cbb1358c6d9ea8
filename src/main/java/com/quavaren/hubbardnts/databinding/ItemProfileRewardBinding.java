/*
 * Declares the binding for the profile reward item layout. It holds eleven view references (a
 * guideline, a divider image, a button, four more images, three text views and a space) and two
 * bound values: the Reward shown and the ProfileViewModel. The static inflate and bind overloads
 * all reach the library through R.layout.item_profile_reward, and they use DataBindingUtil's
 * default component unless one is passed. Both setters are abstract, so the subclass decides how
 * each value reaches the views.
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
import androidx.legacy.widget.Space;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.profile.ProfileViewModel;

public abstract class ItemProfileRewardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineProfileReward;

  @NonNull
  public final ImageView imageProfileDivider;

  @NonNull
  public final Button profileMoreRewardsButton;

  @NonNull
  public final ImageView profileNextRewardBadge;

  @NonNull
  public final TextView profileNextRewardDescription;

  @NonNull
  public final TextView profileNextRewardHeading;

  @NonNull
  public final ImageView profileNextRewardImage;

  @NonNull
  public final ImageView profileNextRewardLabel;

  @NonNull
  public final ImageView profileNextRewardProgress;

  @NonNull
  public final TextView profileNextRewardTitle;

  @NonNull
  public final Space spaceProfileProgress;

  /**
   * The reward last passed to setItem; null until set, and getItem returns it unchanged.
   */
  @Bindable
  protected Reward mItem;

  /**
   * Held apart from the item; setViewModel stores it and getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields; the subclass picks each one out of the mapped
   * view array.
   */
  protected ItemProfileRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineProfileReward, ImageView imageProfileDivider,
      Button profileMoreRewardsButton, ImageView profileNextRewardBadge,
      TextView profileNextRewardDescription, TextView profileNextRewardHeading,
      ImageView profileNextRewardImage, ImageView profileNextRewardLabel,
      ImageView profileNextRewardProgress, TextView profileNextRewardTitle,
      Space spaceProfileProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineProfileReward = guidelineProfileReward;
    this.imageProfileDivider = imageProfileDivider;
    this.profileMoreRewardsButton = profileMoreRewardsButton;
    this.profileNextRewardBadge = profileNextRewardBadge;
    this.profileNextRewardDescription = profileNextRewardDescription;
    this.profileNextRewardHeading = profileNextRewardHeading;
    this.profileNextRewardImage = profileNextRewardImage;
    this.profileNextRewardLabel = profileNextRewardLabel;
    this.profileNextRewardProgress = profileNextRewardProgress;
    this.profileNextRewardTitle = profileNextRewardTitle;
    this.spaceProfileProgress = spaceProfileProgress;
  }

  public abstract void setItem(@Nullable Reward item);

  @Nullable
  public Reward getItem() {
    return mItem;
  }

  /**
   * Independent of setItem: either value may be set first or left null.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileRewardBinding>inflateInternal(inflater, R.layout.item_profile_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places getRoot() where needed.
    return ViewDataBinding.<ItemProfileRewardBinding>inflateInternal(inflater, R.layout.item_profile_reward, null, false, component);
  }

  public static ItemProfileRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_profile_reward layout.
    return (ItemProfileRewardBinding)bind(component, view, R.layout.item_profile_reward);
  }
}
