/*
 * Declares the view references and two ObservableInt variables, linkColor and item, for the
 * saved-articles header layout, along with its static factories. Each factory without a component
 * argument delegates to its overload with DataBindingUtil.getDefaultComponent(). Every path ends
 * in inflateInternal or bind with R.layout.item_profile_saved_articles_header. The setters are
 * abstract, so registering observers and marking views for rebinding is up to the subclass.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

public abstract class ItemProfileSavedArticlesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProfileSavedArticlesBookmark;

  @NonNull
  public final TextView textProfileSavedArticles;

  @NonNull
  public final TextView textProfileSavedArticlesCount;

  /**
   * In the implementation in this document, this value becomes the text color of the count view.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  /**
   * In the implementation in this document, this count selects the plural heading and is shown as
   * the number text.
   */
  @Bindable
  protected ObservableInt mItem;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The implementation here
   * passes 2, one slot per ObservableInt variable.
   */
  protected ItemProfileSavedArticlesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageProfileSavedArticlesBookmark,
      TextView textProfileSavedArticles, TextView textProfileSavedArticlesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfileSavedArticlesBookmark = imageProfileSavedArticlesBookmark;
    this.textProfileSavedArticles = textProfileSavedArticles;
    this.textProfileSavedArticlesCount = textProfileSavedArticlesCount;
  }

  @Nullable
  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  @Nullable
  public abstract void setItem(@Nullable ObservableInt item);

  @Nullable
  public ObservableInt getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileSavedArticlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root, and root also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSavedArticlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProfileSavedArticlesHeaderBinding)inflateInternal(inflater, R.layout.item_profile_saved_articles_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProfileSavedArticlesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSavedArticlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ItemProfileSavedArticlesHeaderBinding)inflateInternal(inflater, R.layout.item_profile_saved_articles_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProfileSavedArticlesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSavedArticlesHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemProfileSavedArticlesHeaderBinding)bind(bindingComponent, view, R.layout.item_profile_saved_articles_header);
  }
}
