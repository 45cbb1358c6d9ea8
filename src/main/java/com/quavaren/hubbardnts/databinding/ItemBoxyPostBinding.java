/*
 * Binds the item_boxy_post layout to a nullable HomePost and exposes six of its views as final
 * fields. The protected constructor receives those views from a subclass and stores them. setItem
 * is left abstract, so the subclass decides how a new post reaches the views. Static inflate and
 * bind factories all resolve through ViewDataBinding with R.layout.item_boxy_post. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.HomePost;

@SuppressWarnings("ALL")
public abstract class ItemBoxyPostBinding extends ViewDataBinding {

    /**
     * Layout-only views are exposed the same way as the content views, so callers can reach them
     * without a findViewById lookup.
     */
    @NonNull
    public final ConstraintLayout containerHomePost;

    @NonNull
    public final Guideline guidelineHomePost;

    @NonNull
    public final ImageView imageHomePost;

    @NonNull
    public final TextView textHomePostAuthor;

    @NonNull
    public final TextView textHomePostDate;

    @NonNull
    public final TextView textHomePostTitle;

    /**
     * The post shown by this layout; the subclass reads it when it rebinds, and getItem returns it
     * as stored.
     */
    @Bindable
    protected HomePost mItem;

    /**
     * _localFieldCount is passed to the base class, which uses it to track the subclass's observed
     * fields.
     */
    protected ItemBoxyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerHomePost, Guideline guidelineHomePost, ImageView imageHomePost,
        TextView textHomePostAuthor, TextView textHomePostDate, TextView textHomePostTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHomePost = containerHomePost;
        this.guidelineHomePost = guidelineHomePost;
        this.imageHomePost = imageHomePost;
        this.textHomePostAuthor = textHomePostAuthor;
        this.textHomePostDate = textHomePostDate;
        this.textHomePostTitle = textHomePostTitle;
    }

    public abstract void setItem(@Nullable HomePost item);

    @Nullable
    public HomePost getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBoxyPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBoxyPostBinding>inflateInternal(inflater, R.layout.item_boxy_post, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBoxyPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not yet attached to any
        // ViewGroup.
        return ViewDataBinding.<ItemBoxyPostBinding>inflateInternal(inflater, R.layout.item_boxy_post, null, false, component);
    }

    @NonNull
    public static ItemBoxyPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base bind resolves for this view under the item_boxy_post layout
        // id.
        return (ItemBoxyPostBinding) bind(component, view, R.layout.item_boxy_post);
    }
}
