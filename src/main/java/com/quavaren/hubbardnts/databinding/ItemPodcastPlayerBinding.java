/*
 * Holds typed references to every view of the podcast player item layout, plus the variables that
 * layout binds to: an episode, a view model, and observable duration, position, buffering, playing
 * and downloaded state. Callers get an instance from one of the static inflate or bind methods,
 * each of which hands R.layout.item_podcast_player to ViewDataBinding. Data then goes in through
 * the abstract setters, which a concrete subclass implements. The getters only read back the
 * protected fields, so a getter reflects whatever its setter last stored. Because the playback
 * values are observable holders, bound views can follow changes to them after they are set once.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.podcasts.PodcastViewModel;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;

public abstract class ItemPodcastPlayerBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once in the constructor, so a binding stays tied to
   * the one view tree it was created for.
   */
  @NonNull
  public final ImageView buttonPodcastPlayerItemDownload;

  @NonNull
  public final FrameLayout buttonPodcastPlayerItemDownloadContainer;

  @NonNull
  public final ImageView buttonPodcastPlayerItemPlay;

  @NonNull
  public final ImageView buttonPodcastPlayerItemSkipAhead;

  @NonNull
  public final ImageView buttonPodcastPlayerItemSkipBack;

  @NonNull
  public final ImageView imagePodcastPlayerItem;

  @NonNull
  public final ImageView imagePodcastPlayerItemDownloadProgress;

  @NonNull
  public final ProgressBar progressPodcastPlayerItem;

  @NonNull
  public final SeekBar seekPodcastPlayerItem;

  @NonNull
  public final TextView textPodcastPlayerItemDate;

  @NonNull
  public final TextView textPodcastPlayerItemDescription;

  @NonNull
  public final TextView textPodcastPlayerItemElapsed;

  @NonNull
  public final TextView textPodcastPlayerItemEpisodesLabel;

  @NonNull
  public final TextView textPodcastPlayerItemMore;

  @NonNull
  public final TextView textPodcastPlayerItemRemaining;

  @NonNull
  public final TextView textPodcastPlayerItemTitle;

  @Bindable
  protected PodcastPostEpisode mItem;

  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * Duration and position are ObservableInt holders rather than plain ints, so the value inside
   * can change without swapping the holder, and bound views refresh from the new value.
   */
  @Bindable
  protected ObservableInt mDuration;

  @Bindable
  protected ObservableInt mPosition;

  /**
   * Buffering, playing and downloaded are ObservableBoolean holders for the same reason, letting
   * one holder be reused while its flag flips.
   */
  @Bindable
  protected ObservableBoolean mBuffering;

  @Bindable
  protected ObservableBoolean mPlaying;

  @Bindable
  protected ObservableBoolean mDownloaded;

  protected ItemPodcastPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonPodcastPlayerItemDownload, FrameLayout buttonPodcastPlayerItemDownloadContainer,
      ImageView buttonPodcastPlayerItemPlay, ImageView buttonPodcastPlayerItemSkipAhead,
      ImageView buttonPodcastPlayerItemSkipBack, ImageView imagePodcastPlayerItem,
      ImageView imagePodcastPlayerItemDownloadProgress, ProgressBar progressPodcastPlayerItem,
      SeekBar seekPodcastPlayerItem, TextView textPodcastPlayerItemDate,
      TextView textPodcastPlayerItemDescription, TextView textPodcastPlayerItemElapsed,
      TextView textPodcastPlayerItemEpisodesLabel, TextView textPodcastPlayerItemMore,
      TextView textPodcastPlayerItemRemaining, TextView textPodcastPlayerItemTitle) {
    // The base class receives only the binding component, root view and _localFieldCount; the view
    // arguments below are just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPodcastPlayerItemDownload = buttonPodcastPlayerItemDownload;
    this.buttonPodcastPlayerItemDownloadContainer = buttonPodcastPlayerItemDownloadContainer;
    this.buttonPodcastPlayerItemPlay = buttonPodcastPlayerItemPlay;
    this.buttonPodcastPlayerItemSkipAhead = buttonPodcastPlayerItemSkipAhead;
    this.buttonPodcastPlayerItemSkipBack = buttonPodcastPlayerItemSkipBack;
    this.imagePodcastPlayerItem = imagePodcastPlayerItem;
    this.imagePodcastPlayerItemDownloadProgress = imagePodcastPlayerItemDownloadProgress;
    this.progressPodcastPlayerItem = progressPodcastPlayerItem;
    this.seekPodcastPlayerItem = seekPodcastPlayerItem;
    this.textPodcastPlayerItemDate = textPodcastPlayerItemDate;
    this.textPodcastPlayerItemDescription = textPodcastPlayerItemDescription;
    this.textPodcastPlayerItemElapsed = textPodcastPlayerItemElapsed;
    this.textPodcastPlayerItemEpisodesLabel = textPodcastPlayerItemEpisodesLabel;
    this.textPodcastPlayerItemMore = textPodcastPlayerItemMore;
    this.textPodcastPlayerItemRemaining = textPodcastPlayerItemRemaining;
    this.textPodcastPlayerItemTitle = textPodcastPlayerItemTitle;
  }

  public abstract void setItem(@Nullable PodcastPostEpisode item);

  @Nullable
  public PodcastPostEpisode getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  public abstract void setBuffering(@Nullable ObservableBoolean buffering);

  @Nullable
  public ObservableBoolean getBuffering() {
    return mBuffering;
  }

  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setDownloaded(@Nullable ObservableBoolean downloaded);

  @Nullable
  public ObservableBoolean getDownloaded() {
    return mDownloaded;
  }

  @NonNull
  public static ItemPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_podcast_player, attaches the result to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemPodcastPlayerBinding>inflateInternal(inflater, R.layout.item_podcast_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated with no parent, so layout params from the
    // XML root element are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ItemPodcastPlayerBinding>inflateInternal(inflater, R.layout.item_podcast_player, null, false, component);
  }

  @NonNull
  public static ItemPodcastPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if that view was inflated from
    // item_podcast_player.
    return (ItemPodcastPlayerBinding)bind(component, view, R.layout.item_podcast_player);
  }
}
