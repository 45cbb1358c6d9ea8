/*
 * Declares the view handles and bindable variables for the fragment_dmr layout, plus the static
 * factories that inflate it or attach to it. A subclass receives the views already located, keeps
 * them in final fields, and implements the three setters, which store into mLoading, mLinkColor
 * and mReward. The getters here only hand those fields back. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.fragment_dmr, and uses the default DataBindingComponent when
 * the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

public abstract class FragmentDmrBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAll;

  @NonNull
  public final CheckBox checkDmrNotifications;

  @NonNull
  public final FrameLayout containerRewardLoading;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ProgressBar progressReward;

  @NonNull
  public final ImageView rewardBadge;

  @NonNull
  public final TextView rewardCheckDaysLabelOne;

  @NonNull
  public final TextView rewardCheckDaysLabelTwo;

  @NonNull
  public final LinearLayout rewardConsentContainer;

  @NonNull
  public final TextView rewardConsentText;

  @NonNull
  public final TextView rewardContestEnds;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final Button rewardEnterButton;

  @NonNull
  public final Button rewardEnterButton2;

  @NonNull
  public final ImageView rewardExtraDailyLabel;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout rewardItemLabelContainer;

  @NonNull
  public final ImageView rewardLabel;

  @NonNull
  public final View rewardListenSeperator;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final WebView rewardPrize;

  @NonNull
  public final ImageView rewardProgress;

  @NonNull
  public final TextView rewardRulesButton;

  @NonNull
  public final CheckBox rewardTermsCheck;

  @NonNull
  public final LinearLayout rewardTimeContainer;

  @NonNull
  public final View rewardTitleLine;

  /**
   * Observable holder. FragmentDmrBindingImpl registers it and turns its value into the visibility
   * of containerRewardLoading.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Observable int. FragmentDmrBindingImpl registers it and applies its value as the text colour
   * of rewardRulesButton.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * Plain object, not observable: changes inside a Reward reach the views only when setReward is
   * called again.
   */
  @Bindable
  protected Reward mReward;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass will
   * register. The views must arrive in exactly this parameter order, since many share a type and a
   * swapped pair would still compile.
   */
  protected FragmentDmrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkAll, CheckBox checkDmrNotifications, FrameLayout containerRewardLoading,
      RecyclerView dayList, ProgressBar progressReward, ImageView rewardBadge,
      TextView rewardCheckDaysLabelOne, TextView rewardCheckDaysLabelTwo,
      LinearLayout rewardConsentContainer, TextView rewardConsentText, TextView rewardContestEnds,
      TextView rewardDescription, Button rewardEnterButton, Button rewardEnterButton2,
      ImageView rewardExtraDailyLabel, ImageView rewardImage, LinearLayout rewardItemLabelContainer,
      ImageView rewardLabel, View rewardListenSeperator, TextView rewardMessage,
      TextView rewardName, WebView rewardPrize, ImageView rewardProgress,
      TextView rewardRulesButton, CheckBox rewardTermsCheck, LinearLayout rewardTimeContainer,
      View rewardTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkDmrNotifications = checkDmrNotifications;
    this.containerRewardLoading = containerRewardLoading;
    this.dayList = dayList;
    this.progressReward = progressReward;
    this.rewardBadge = rewardBadge;
    this.rewardCheckDaysLabelOne = rewardCheckDaysLabelOne;
    this.rewardCheckDaysLabelTwo = rewardCheckDaysLabelTwo;
    this.rewardConsentContainer = rewardConsentContainer;
    this.rewardConsentText = rewardConsentText;
    this.rewardContestEnds = rewardContestEnds;
    this.rewardDescription = rewardDescription;
    this.rewardEnterButton = rewardEnterButton;
    this.rewardEnterButton2 = rewardEnterButton2;
    this.rewardExtraDailyLabel = rewardExtraDailyLabel;
    this.rewardImage = rewardImage;
    this.rewardItemLabelContainer = rewardItemLabelContainer;
    this.rewardLabel = rewardLabel;
    this.rewardListenSeperator = rewardListenSeperator;
    this.rewardMessage = rewardMessage;
    this.rewardName = rewardName;
    this.rewardPrize = rewardPrize;
    this.rewardProgress = rewardProgress;
    this.rewardRulesButton = rewardRulesButton;
    this.rewardTermsCheck = rewardTermsCheck;
    this.rewardTimeContainer = rewardTimeContainer;
    this.rewardTitleLine = rewardTitleLine;
  }

  /**
   * Implemented by the subclass, which also registers the observable for change callbacks.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    // Returns whatever the last setter stored, possibly null, without reading the boolean inside.
    return mLoading;
  }

  public abstract void setLinkColor(@Nullable ObservableInt LinkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setReward(@Nullable Reward Reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentDmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged to inflateInternal together with the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentDmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmrBinding>inflateInternal(inflater, R.layout.fragment_dmr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDmrBinding>inflateInternal(inflater, R.layout.fragment_dmr, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_dmr, using the default component.
   */
  public static FragmentDmrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmrBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and layout id, then casts the result to this type.
    return (FragmentDmrBinding)bind(component, view, R.layout.fragment_dmr);
  }
}
