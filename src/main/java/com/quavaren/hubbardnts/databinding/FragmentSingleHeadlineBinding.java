/*
 * Declares the binding for the single-headline layout. It holds four views as public fields: the
 * excerpt and title text views, the headline container and the image. It also has two bindable
 * variables, a ShowStoryViewModel and a Headline, each with a getter and an abstract setter.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The others
 * pass R.layout.fragment_single_headline to inflateInternal or bind.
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
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;
import com.quavaren.hubbardnts.feed.data.Headline;

public abstract class FragmentSingleHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView excerpt;

  /**
   * The container and image are found by id; the subclass's binding pass writes only to excerpt
   * and title.
   */
  @NonNull
  public final LinearLayout headlineContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected ShowStoryViewModel mShowStoryViewModel;

  /**
   * The subclass watches the Headline through a slot, so its change notifications lead to a
   * rebind.
   */
  @Bindable
  protected Headline mHeadline;

  /**
   * The subclass passes bindings array entries 2, 3, 4 and 1, in that order, for these four view
   * parameters.
   */
  protected FragmentSingleHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView excerpt, LinearLayout headlineContainer, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excerpt = excerpt;
    this.headlineContainer = headlineContainer;
    this.image = image;
    this.title = title;
  }

  public abstract void setShowStoryViewModel(@Nullable ShowStoryViewModel showStoryViewModel);

  @Nullable
  public ShowStoryViewModel getShowStoryViewModel() {
    return mShowStoryViewModel;
  }

  public abstract void setHeadline(@Nullable Headline headline);

  @Nullable
  public Headline getHeadline() {
    return mHeadline;
  }

  @NonNull
  public static FragmentSingleHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<FragmentSingleHeadlineBinding>inflateInternal(inflater, R.layout.fragment_single_headline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentSingleHeadlineBinding>inflateInternal(inflater, R.layout.fragment_single_headline, null, false, component);
  }

  @NonNull
  public static FragmentSingleHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleHeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_single_headline layout.
    return (FragmentSingleHeadlineBinding)bind(component, view, R.layout.fragment_single_headline);
  }
}
