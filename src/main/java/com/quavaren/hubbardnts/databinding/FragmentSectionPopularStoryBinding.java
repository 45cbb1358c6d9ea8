/*
 * Typed handle onto the views of fragment_section_popular_story and the PopularStory shown in it.
 * Each static inflate and bind overload passes R.layout.fragment_section_popular_story to
 * ViewDataBinding. That call returns a concrete subclass, which fills the six view fields and
 * implements setPost. Callers reach the headline, image, category, elapsed-time and title views
 * through the public final fields and hand over a story with setPost, while getPost reads back the
 * protected field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.PopularStory;

@SuppressWarnings("unused")
public abstract class FragmentSectionPopularStoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attributionGroup;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout headlineContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds a PopularStory; getPost returns this field, which is null until it is written.
   */
  @Bindable
  protected PopularStory mPost;

  /**
   * _localFieldCount is passed straight to the base class as the number of observed values; the
   * view arguments arrive already located in the inflated layout.
   */
  protected FragmentSectionPopularStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributionGroup, TextView category,
      LinearLayout headlineContainer, ImageView image, TextView timeElapsed,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributionGroup = attributionGroup;
    this.category = category;
    this.headlineContainer = headlineContainer;
    this.image = image;
    this.timeElapsed = timeElapsed;
    this.title = title;
  }

  public abstract void setPost(@Nullable PopularStory post);

  @Nullable
  public PopularStory getPost() {
    return mPost;
  }

  /**
   * These overloads supply DataBindingUtil's default component and delegate to the deprecated
   * forms.
   */
  @NonNull
  public static FragmentSectionPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionPopularStoryBinding>inflateInternal(inflater, R.layout.fragment_section_popular_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionPopularStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionPopularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSectionPopularStoryBinding>inflateInternal(inflater, R.layout.fragment_section_popular_story, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_section_popular_story; the cast assumes the view
   * came from that layout.
   */
  public static FragmentSectionPopularStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionPopularStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSectionPopularStoryBinding)bind(component, view, R.layout.fragment_section_popular_story);
  }
}
