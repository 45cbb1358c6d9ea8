/*
 * Typed binding for the podcast episode list layout, R.layout.fragment_podcast. It holds the
 * RecyclerView and the SwipeRefreshLayout that wraps it, plus two bindable variables: an
 * ObservableBoolean loading flag and a PodcastViewModel. The setters are abstract, so a subclass
 * must store each value and schedule a rebind; the getters here only return the protected fields.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.podcasts.PodcastViewModel;

public abstract class FragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcast;

  @NonNull
  public final SwipeRefreshLayout refreshPodcast;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPodcast, SwipeRefreshLayout refreshPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcast = listPodcast;
    this.refreshPodcast = refreshPodcast;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding already typed for this layout id, so no cast is needed
    // here.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params are not resolved against any container and
    // the view is never attached.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
  }

  public static FragmentPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must come from this layout.
    return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
  }
}
