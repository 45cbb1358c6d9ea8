/*
 * Typed handle onto the views of the fragment_section layout and the Post shown in it. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_section. Those calls return the concrete subclass, which fills the six view
 * fields and implements setPost. Callers read views through the public final fields and pass a
 * Post through setPost, after which the subclass refreshes the title on the next binding pass.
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
import com.quavaren.hubbardnts.data.Post;

@SuppressWarnings("unused")
public abstract class FragmentSectionBinding extends ViewDataBinding {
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
   * Backing value for getPost; setPost in the subclass writes it, so it is null until a post is
   * set.
   */
  @Bindable
  protected Post mPost;

  /**
   * _localFieldCount is the number of observed values the subclass watches; the view arguments
   * arrive already located in the inflated layout.
   */
  protected FragmentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attributionGroup, TextView category, LinearLayout headlineContainer,
      ImageView image, TextView timeElapsed, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributionGroup = attributionGroup;
    this.category = category;
    this.headlineContainer = headlineContainer;
    this.image = image;
    this.timeElapsed = timeElapsed;
    this.title = title;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component, so the
   * deprecated overloads below do the actual inflation.
   */
  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.fragment_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.fragment_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_section; the cast assumes the view came from that
   * layout.
   */
  public static FragmentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSectionBinding)bind(component, view, R.layout.fragment_section);
  }
}
