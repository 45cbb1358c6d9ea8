/*
 * Declares the binding for the show-story layout. It holds two included single-story bindings as
 * public fields and a bindable ShowStoryViewModel with a getter and an abstract setter. Each
 * inflate overload passes R.layout.fragment_show_story to inflateInternal, and each bind overload
 * passes it to bind. The shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;

public abstract class FragmentShowStoryBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final FragmentSingleStoryBinding singleArticleInclude;

  @NonNull
  public final FragmentSingleStoryBinding singleHeadline;

  @Bindable
  protected ShowStoryViewModel mShowStoryViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentShowStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSingleStoryBinding singleArticleInclude, FragmentSingleStoryBinding singleHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleArticleInclude = singleArticleInclude;
    this.singleHeadline = singleHeadline;
  }

  public abstract void setShowStoryViewModel(@Nullable ShowStoryViewModel showStoryViewModel);

  @Nullable
  public ShowStoryViewModel getShowStoryViewModel() {
    return mShowStoryViewModel;
  }

  @NonNull
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentShowStoryBinding>inflateInternal(inflater, R.layout.fragment_show_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentShowStoryBinding>inflateInternal(inflater, R.layout.fragment_show_story, null, false, component);
  }

  @NonNull
  public static FragmentShowStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_show_story layout.
    return (FragmentShowStoryBinding)bind(component, view, R.layout.fragment_show_story);
  }
}
