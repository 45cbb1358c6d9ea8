/*
 * Declares the typed holder for the item_search_result layout: three view fields that the subclass
 * constructor fills, and one bindable Page_ model that subclasses store through setModel and
 * getModel returns. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_search_result, and that layout id selects the
 * concrete binding class. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.quavaren.hubbardnts.data.Page_;

/**
 * Holds the views of item_search_result, one search hit, plus the bound result page.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerSearchResult;

    @NonNull
    public final TextView textSearchResultTitle;

    @NonNull
    public final TextView textSearchResultUrl;

    /**
     * Written only by the subclass's setModel; it stays null until a page is set, and getModel
     * then returns null.
     */
    @Bindable
    protected Page_ mModel;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerSearchResult, TextView textSearchResultTitle, TextView textSearchResultUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSearchResult = containerSearchResult;
        this.textSearchResultTitle = textSearchResultTitle;
        this.textSearchResultUrl = textSearchResultUrl;
    }

    public abstract void setModel(@Nullable Page_ model);

    @Nullable
    public Page_ getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; when attachToRoot is true the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view has no parent and no
        // parent layout params, so the caller must add it itself.
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
    }

    /**
     * Uses the default component; for a view not inflated from this layout, the cast in the next
     * method fails.
     */
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_search_result layout.
        return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
    }
}
