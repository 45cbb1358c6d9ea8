/*
 * Exposes the reward screen's views as typed final fields and holds three bound variables: an
 * ObservableInt link colour, an ObservableBoolean loading flag and a Reward. The abstract setters
 * are implemented by the concrete binding that ViewDataBinding creates, while the getters here
 * only return the stored value, or null before any set. The inflate methods build the
 * fragment_reward tree from scratch, and bind wraps a tree that already exists; all of them hand
 * off to ViewDataBinding for the layout id.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkRewardAdvancedNotifications;

  @NonNull
  public final FrameLayout containerCheckRewardAdvanced;

  @NonNull
  public final LinearLayout containerRewardAdvancedPromo;

  @NonNull
  public final FrameLayout containerRewardLoading;

  @NonNull
  public final View dividerRewardAdvancedPromo;

  @NonNull
  public final ProgressBar progressReward;

  @NonNull
  public final ImageView rewardAlexaBtn;

  @NonNull
  public final ImageView rewardBadge;

  @NonNull
  public final View rewardBottomLine;

  @NonNull
  public final Button rewardCheckInButton;

  @NonNull
  public final TextView rewardContestEnds;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final Button rewardEnterButton;

  @NonNull
  public final TextView rewardEntries;

  @NonNull
  public final ImageView rewardExtraDailyLabel;

  @NonNull
  public final Button rewardFindLocation;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout rewardItemLabelContainer;

  @NonNull
  public final ImageView rewardLabel;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardMessage2;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardNumberOfWinners;

  @NonNull
  public final TextView rewardNumberOfWinnersLabel;

  @NonNull
  public final LinearLayout rewardOptInContainer;

  @NonNull
  public final TextView rewardPeriodDescription;

  @NonNull
  public final WebView rewardPrize;

  @NonNull
  public final TextView rewardPrizeLabel;

  @NonNull
  public final ImageView rewardProgress;

  @NonNull
  public final TextInputEditText rewardPromoCodeInput;

  @NonNull
  public final WebView rewardRequirement;

  @NonNull
  public final TextView rewardRequirementLabel;

  @NonNull
  public final TextView rewardRulesButton;

  @NonNull
  public final View rewardTitleLine;

  @NonNull
  public final TextView textRewardAdvancedPromo;

  /**
   * Held as an ObservableInt holder: callers can change the value inside it, and getLinkColor
   * returns the holder itself, not the int.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * Same for loading: getLoading hands back the shared ObservableBoolean, or null before
   * setLoading is called.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * A plain Reward object; getReward returns the instance last set, with no copy made here.
   */
  @Bindable
  protected Reward mReward;

  /**
   * _localFieldCount sizes the subclass's observer slots; the views must be passed in parameter
   * order, since swapping two of the same type, such as two TextViews or two WebViews, compiles
   * but binds the wrong view to a field.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkRewardAdvancedNotifications, FrameLayout containerCheckRewardAdvanced,
      LinearLayout containerRewardAdvancedPromo, FrameLayout containerRewardLoading,
      View dividerRewardAdvancedPromo, ProgressBar progressReward, ImageView rewardAlexaBtn,
      ImageView rewardBadge, View rewardBottomLine, Button rewardCheckInButton,
      TextView rewardContestEnds, TextView rewardDescription, Button rewardEnterButton,
      TextView rewardEntries, ImageView rewardExtraDailyLabel, Button rewardFindLocation,
      ImageView rewardImage, LinearLayout rewardItemLabelContainer, ImageView rewardLabel,
      TextView rewardMessage, TextView rewardMessage2, TextView rewardName,
      TextView rewardNumberOfWinners, TextView rewardNumberOfWinnersLabel,
      LinearLayout rewardOptInContainer, TextView rewardPeriodDescription, WebView rewardPrize,
      TextView rewardPrizeLabel, ImageView rewardProgress, TextInputEditText rewardPromoCodeInput,
      WebView rewardRequirement, TextView rewardRequirementLabel, TextView rewardRulesButton,
      View rewardTitleLine, TextView textRewardAdvancedPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRewardAdvancedNotifications = checkRewardAdvancedNotifications;
    this.containerCheckRewardAdvanced = containerCheckRewardAdvanced;
    this.containerRewardAdvancedPromo = containerRewardAdvancedPromo;
    this.containerRewardLoading = containerRewardLoading;
    this.dividerRewardAdvancedPromo = dividerRewardAdvancedPromo;
    this.progressReward = progressReward;
    this.rewardAlexaBtn = rewardAlexaBtn;
    this.rewardBadge = rewardBadge;
    this.rewardBottomLine = rewardBottomLine;
    this.rewardCheckInButton = rewardCheckInButton;
    this.rewardContestEnds = rewardContestEnds;
    this.rewardDescription = rewardDescription;
    this.rewardEnterButton = rewardEnterButton;
    this.rewardEntries = rewardEntries;
    this.rewardExtraDailyLabel = rewardExtraDailyLabel;
    this.rewardFindLocation = rewardFindLocation;
    this.rewardImage = rewardImage;
    this.rewardItemLabelContainer = rewardItemLabelContainer;
    this.rewardLabel = rewardLabel;
    this.rewardMessage = rewardMessage;
    this.rewardMessage2 = rewardMessage2;
    this.rewardName = rewardName;
    this.rewardNumberOfWinners = rewardNumberOfWinners;
    this.rewardNumberOfWinnersLabel = rewardNumberOfWinnersLabel;
    this.rewardOptInContainer = rewardOptInContainer;
    this.rewardPeriodDescription = rewardPeriodDescription;
    this.rewardPrize = rewardPrize;
    this.rewardPrizeLabel = rewardPrizeLabel;
    this.rewardProgress = rewardProgress;
    this.rewardPromoCodeInput = rewardPromoCodeInput;
    this.rewardRequirement = rewardRequirement;
    this.rewardRequirementLabel = rewardRequirementLabel;
    this.rewardRulesButton = rewardRulesButton;
    this.rewardTitleLine = rewardTitleLine;
    this.textRewardAdvancedPromo = textRewardAdvancedPromo;
  }

  /**
   * Abstract, so the concrete binding decides how a new holder reaches the views; writing
   * mLinkColor directly would skip that.
   */
  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  /**
   * Same contract as setLinkColor, for the loading holder.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Same contract again, for the Reward.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers avoid the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new views to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views come back detached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_reward tree; the cast relies on ViewDataBinding
    // returning the binding class registered for that layout id.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
