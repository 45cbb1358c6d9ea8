/*
 * Declares the typed binding for the saved-article list layout: it holds the four views the layout
 * exposes and the bound SavedArticleViewModel, and leaves setSavedArticleViewModel to a concrete
 * subclass. The static inflate and bind methods resolve to ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_saved_article_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;

public abstract class FragmentSavedArticleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noSavedArticleTitle;

  @NonNull
  public final LinearLayout noSavedArticlesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Written by the subclass's setter and read back by getSavedArticleViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected SavedArticleViewModel mSavedArticleViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1.
   */
  protected FragmentSavedArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noSavedArticleTitle, LinearLayout noSavedArticlesContainer,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noSavedArticleTitle = noSavedArticleTitle;
    this.noSavedArticlesContainer = noSavedArticlesContainer;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setSavedArticleViewModel(@Nullable SavedArticleViewModel savedArticleViewModel);

  @Nullable
  public SavedArticleViewModel getSavedArticleViewModel() {
    return mSavedArticleViewModel;
  }

  @NonNull
  public static FragmentSavedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedArticleListBinding>inflateInternal(inflater, R.layout.fragment_saved_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached (null root, attachToRoot false), and the
    // caller places the root view itself.
    return ViewDataBinding.<FragmentSavedArticleListBinding>inflateInternal(inflater, R.layout.fragment_saved_article_list, null, false, component);
  }

  @NonNull
  public static FragmentSavedArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_saved_article_list.
    return (FragmentSavedArticleListBinding)bind(component, view, R.layout.fragment_saved_article_list);
  }
}
