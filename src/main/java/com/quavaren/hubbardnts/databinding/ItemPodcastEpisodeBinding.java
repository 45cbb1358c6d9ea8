/*
 * Declares the typed handle for a podcast episode row: an artwork image, date, description and
 * title text views, plus the bound PodcastPostEpisode. The subclass implements setItem and pushes
 * the episode's fields into these views, while getItem returns the last value set. The static
 * factories either inflate item_podcast_episode or bind an existing view, and the short forms
 * supply DataBindingUtil's default component.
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
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;

public abstract class ItemPodcastEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePodcastItem;

  @NonNull
  public final TextView textPodcastItemDate;

  @NonNull
  public final TextView textPodcastItemDescription;

  @NonNull
  public final TextView textPodcastItemTitle;

  /**
   * This is the only bound variable and is not observed, so a change inside an episode shows in
   * the row only after setItem is called again.
   */
  @Bindable
  protected PodcastPostEpisode mItem;

  /**
   * The subclass finds the four views and passes them in. They are stored as public final fields
   * so callers can reach each view directly.
   */
  protected ItemPodcastEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePodcastItem, TextView textPodcastItemDate, TextView textPodcastItemDescription,
      TextView textPodcastItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePodcastItem = imagePodcastItem;
    this.textPodcastItemDate = textPodcastItemDate;
    this.textPodcastItemDescription = textPodcastItemDescription;
    this.textPodcastItemTitle = textPodcastItemTitle;
  }

  public abstract void setItem(@Nullable PodcastPostEpisode item);

  @Nullable
  public PodcastPostEpisode getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use a non-null root with attachToRoot false for list rows, so layout params come from the
    // parent but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastEpisodeBinding>inflateInternal(inflater, R.layout.item_podcast_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root keeps no parent layout params.
    return ViewDataBinding.<ItemPodcastEpisodeBinding>inflateInternal(inflater, R.layout.item_podcast_episode, null, false, component);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_podcast_episode.
    return (ItemPodcastEpisodeBinding)bind(component, view, R.layout.item_podcast_episode);
  }
}
