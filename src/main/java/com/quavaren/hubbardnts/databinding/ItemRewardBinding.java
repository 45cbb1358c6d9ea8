/*
 * Declares the binding for the reward item layout: nine view references, the bound Reward, and
 * static factories that inflate item_reward or bind an existing view. A subclass fills the view
 * fields through the constructor and implements setItem. Each factory goes through
 * ViewDataBinding, using the default data binding component unless one is passed.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardItemAvailable;

  @NonNull
  public final ImageView rewardItemBadge;

  @NonNull
  public final TextView rewardItemDescription;

  @NonNull
  public final ImageView rewardItemExtraDailyLabel;

  @NonNull
  public final ImageView rewardItemImage;

  @NonNull
  public final ImageView rewardItemLabel;

  @NonNull
  public final LinearLayout rewardItemLabelContainer;

  @NonNull
  public final ImageView rewardItemProgress;

  @NonNull
  public final TextView rewardItemTitle;

  /**
   * Written only through the subclass's setItem; getItem just returns it.
   */
  @Bindable
  protected Reward mItem;

  /**
   * The views come from the subclass's mapped view array, and _localFieldCount is how many
   * observables the subclass registers.
   */
  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardItemAvailable, ImageView rewardItemBadge, TextView rewardItemDescription,
      ImageView rewardItemExtraDailyLabel, ImageView rewardItemImage, ImageView rewardItemLabel,
      LinearLayout rewardItemLabelContainer, ImageView rewardItemProgress,
      TextView rewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardItemAvailable = rewardItemAvailable;
    this.rewardItemBadge = rewardItemBadge;
    this.rewardItemDescription = rewardItemDescription;
    this.rewardItemExtraDailyLabel = rewardItemExtraDailyLabel;
    this.rewardItemImage = rewardItemImage;
    this.rewardItemLabel = rewardItemLabel;
    this.rewardItemLabelContainer = rewardItemLabelContainer;
    this.rewardItemProgress = rewardItemProgress;
    this.rewardItemTitle = rewardItemTitle;
  }

  public abstract void setItem(@Nullable Reward item);

  @Nullable
  public Reward getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_reward with the given parent and attach choice and returns the binding for it.
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, null, false, component);
  }

  public static ItemRewardBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_reward instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardBinding)bind(component, view, R.layout.item_reward);
  }
}
