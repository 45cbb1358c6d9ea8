/*
 * Declares the typed handle for footer_item. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, and the concrete subclass builds the binding. That subclass fills the two
 * public views and implements setNews. The News reference is held here for getNews, but only the
 * subclass writes it.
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

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.News;

/**
 * Holds the views of footer_item, a row that names a news section, plus the bound News.
 */
public abstract class FooterItemBinding extends ViewDataBinding {
    /**
     * The root LinearLayout, which the subclass takes from slot 0 of its mapped array.
     */
    @NonNull
    public final LinearLayout newsContainer;

    /**
     * The subclass writes the news name into this view on each rebind.
     */
    @NonNull
    public final TextView newsName;

    /**
     * Written by the subclass's setNews, which also registers for changes on the object.
     */
    @Bindable
    protected News mNews;

    /**
     * The parameter order matches the subclass's casts of bindings[0] and bindings[1].
     */
    protected FooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout newsContainer, TextView newsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsContainer = newsContainer;
        this.newsName = newsName;
    }

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        // May be null, because setNews accepts null.
        return mNews;
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.footer_item, root, attachToRoot, component);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller is responsible for placing the returned
        // root.
        return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.footer_item, null, false, component);
    }

    public static FooterItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a footer_item layout.
        return (FooterItemBinding)bind(component, view, R.layout.footer_item);
    }
}
