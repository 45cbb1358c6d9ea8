/*
 * Declares the typed handle for fragment_article. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, and the concrete subclass fills the four view fields, implements
 * setArticle and does the rebinding. The bound Article is kept here for getArticle.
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
import com.quavaren.hubbardnts.feed.data.Article;

/**
 * Holds the views of fragment_article that have ids or expressions, plus the bound Article. The
 * subclass supplies setArticle and the rebinding.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
    /**
     * The root LinearLayout, taken from slot 0 by the subclass.
     */
    @NonNull
    public final LinearLayout articleContainer;

    /**
     * The subclass writes the article category into this view with the stock text setter.
     */
    @NonNull
    public final TextView category;

    /**
     * Found by its id in slot 3; none of the subclass's bindings write to it.
     */
    @NonNull
    public final ImageView image;

    /**
     * The subclass writes the article title into this view through
     * NTSDataBindingComponent.setFromHtml.
     */
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setArticle, which also registers for change notifications.
     */
    @Bindable
    protected Article mArticle;

    /**
     * The parameter order is not slot order: the subclass passes category from bindings[2] and
     * title from bindings[1].
     */
    protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout articleContainer, TextView category, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContainer = articleContainer;
        this.category = category;
        this.image = image;
        this.title = title;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        // May be null, because setArticle accepts null.
        return mArticle;
    }

    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the fragment must place the returned root.
        return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
    }

    public static FragmentArticleBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_article layout.
        return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
    }
}
