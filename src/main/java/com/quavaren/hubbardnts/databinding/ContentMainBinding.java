/*
 * Declares the binding type for the content_main layout: final references to its views, four
 * bindable view-model fields with getters, and static inflate and bind factories. The view-model
 * setters are abstract and the constructor is protected, so every instance comes from
 * inflateInternal or bind with R.layout.content_main and is a concrete subclass. Callers then
 * supply view models through those setters. Each factory overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;

/**
 * Exposes the views as public final fields for direct access; AppBarMainBindingImpl keeps its
 * included instance as mainContent and forwards invalidation, the lifecycle owner and rebinding to
 * it.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectivityContainer;

  @NonNull
  public final AppCompatButton connectivityMessage;

  @NonNull
  public final FrameLayout connectivityOfflineContent;

  @NonNull
  public final View dividerMainNav1;

  @NonNull
  public final View dividerMainNav2;

  @NonNull
  public final FrameLayout feedListContainer;

  @NonNull
  public final ConstraintLayout navStripContainer;

  @NonNull
  public final FrameLayout otherContentContainer;

  @NonNull
  public final Guideline playerBottomGuideline;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout savedArticleListContainer;

  @NonNull
  public final FrameLayout sectionFeedListContainer;

  @NonNull
  public final FrameLayout showStoryContainer;

  @NonNull
  public final TextView textMainNavListen;

  @NonNull
  public final TextView textMainNavNews;

  @NonNull
  public final TextView textMainNavPodcasts;

  @NonNull
  public final TextView textMainNavRecordAudio;

  /**
   * Each bindable field stays null until its subclass setter runs; the getters just return it, and
   * the setters accept null.
   */
  @Bindable
  protected MainViewModel mViewModelContentMain;

  @Bindable
  protected StoryFeedViewModel mViewModelStoryFeed;

  @Bindable
  protected SectionFeedViewModel mViewModelSectionFeed;

  @Bindable
  protected SavedArticleViewModel mViewModelSavedArticle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
   * every view argument is stored as given, in the order declared.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout connectivityContainer, AppCompatButton connectivityMessage,
      FrameLayout connectivityOfflineContent, View dividerMainNav1, View dividerMainNav2,
      FrameLayout feedListContainer, ConstraintLayout navStripContainer,
      FrameLayout otherContentContainer, Guideline playerBottomGuideline,
      FrameLayout playerContainer, FrameLayout savedArticleListContainer,
      FrameLayout sectionFeedListContainer, FrameLayout showStoryContainer,
      TextView textMainNavListen, TextView textMainNavNews, TextView textMainNavPodcasts,
      TextView textMainNavRecordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityContainer = connectivityContainer;
    this.connectivityMessage = connectivityMessage;
    this.connectivityOfflineContent = connectivityOfflineContent;
    this.dividerMainNav1 = dividerMainNav1;
    this.dividerMainNav2 = dividerMainNav2;
    this.feedListContainer = feedListContainer;
    this.navStripContainer = navStripContainer;
    this.otherContentContainer = otherContentContainer;
    this.playerBottomGuideline = playerBottomGuideline;
    this.playerContainer = playerContainer;
    this.savedArticleListContainer = savedArticleListContainer;
    this.sectionFeedListContainer = sectionFeedListContainer;
    this.showStoryContainer = showStoryContainer;
    this.textMainNavListen = textMainNavListen;
    this.textMainNavNews = textMainNavNews;
    this.textMainNavPodcasts = textMainNavPodcasts;
    this.textMainNavRecordAudio = textMainNavRecordAudio;
  }

  /**
   * Abstract so the subclass can store the value and also register for its changes and schedule a
   * rebind, as setViewModelAppBar does in the app bar binding.
   */
  public abstract void setViewModelContentMain(@Nullable MainViewModel viewModelContentMain);

  public MainViewModel getViewModelContentMain() {
    return mViewModelContentMain;
  }

  public abstract void setViewModelStoryFeed(@Nullable StoryFeedViewModel viewModelStoryFeed);

  public StoryFeedViewModel getViewModelStoryFeed() {
    return mViewModelStoryFeed;
  }

  public abstract void setViewModelSectionFeed(@Nullable SectionFeedViewModel viewModelSectionFeed);

  public SectionFeedViewModel getViewModelSectionFeed() {
    return mViewModelSectionFeed;
  }

  public abstract void setViewModelSavedArticle(@Nullable SavedArticleViewModel viewModelSavedArticle);

  public SavedArticleViewModel getViewModelSavedArticle() {
    return mViewModelSavedArticle;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_main under root; when attachToRoot is true the new views are added
    // to root as well.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root layout params are not applied and nothing is attached;
    // the caller must add the views itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull android.view.View view) {
    // Wraps an existing view tree instead of inflating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of a content_main layout, since the lookup uses that layout id and
    // the result is cast to this type.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
