/*
 * Declares the binding for the contest reward layout: four view references, a bound Contest and an
 * isContest flag, with static factories that inflate item_reward_contest or bind an existing view.
 * Subclasses implement the two abstract setters, while the getters only return the stored fields.
 * Each factory goes through ViewDataBinding with the default component unless one is passed.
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
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Contest;

public abstract class ItemRewardContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView contestItemDescription;

  @NonNull
  public final ImageView contestItemImage;

  @NonNull
  public final ImageView contestItemLabel;

  @NonNull
  public final TextView contestItemTitle;

  @Bindable
  protected Contest mItem;

  /**
   * A primitive, so it reads false until setIsContest is called.
   */
  @Bindable
  protected boolean mIsContest;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemRewardContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contestItemDescription, ImageView contestItemImage, ImageView contestItemLabel,
      TextView contestItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestItemDescription = contestItemDescription;
    this.contestItemImage = contestItemImage;
    this.contestItemLabel = contestItemLabel;
    this.contestItemTitle = contestItemTitle;
  }

  public abstract void setItem(@Nullable Contest item);

  @Nullable
  public Contest getItem() {
    return mItem;
  }

  public abstract void setIsContest(boolean isContest);

  public boolean getIsContest() {
    return mIsContest;
  }

  @NonNull
  public static ItemRewardContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardContestBinding>inflateInternal(inflater, R.layout.item_reward_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root view.
    return ViewDataBinding.<ItemRewardContestBinding>inflateInternal(inflater, R.layout.item_reward_contest, null, false, component);
  }

  public static ItemRewardContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_reward_contest instead of inflating a new one.
    return (ItemRewardContestBinding)bind(component, view, R.layout.item_reward_contest);
  }
}
