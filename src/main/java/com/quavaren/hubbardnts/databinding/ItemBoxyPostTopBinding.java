/*
 * Binds the item_boxy_post_top layout to a nullable HomePost and exposes eleven of its views,
 * including two guidelines and two spaces, as final fields. A subclass passes the views into the
 * protected constructor and implements setItem, and getItem returns the stored post. All static
 * factories resolve through ViewDataBinding with R.layout.item_boxy_post_top. Overloads lacking a
 * component delegate with DataBindingUtil.getDefaultComponent(). Compared with the item_boxy_post
 * binding, this layout adds an excerpt TextView and a separate author ImageView.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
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
public abstract class ItemBoxyPostTopBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor, in parameter order, and is
     * declared non-null, so it can be used directly after construction.
     */
    @NonNull
    public final ConstraintLayout containerHomePostTop;

    @NonNull
    public final Guideline guidelineHomePostSmall;

    @NonNull
    public final Guideline guidelineHomePostTop;

    @NonNull
    public final ImageView imageHomePostTop;

    @NonNull
    public final ImageView imageHomePostTopAuthor;

    @NonNull
    public final Space spaceHomePostSmall;

    @NonNull
    public final Space spaceHomePostTop;

    @NonNull
    public final TextView textHomePostTopAuthor;

    @NonNull
    public final TextView textHomePostTopDate;

    @NonNull
    public final TextView textHomePostTopExcerpt;

    @NonNull
    public final TextView textHomePostTopTitle;

    /**
     * Protected so the subclass can read it while binding; null until setItem stores a post.
     */
    @Bindable
    protected HomePost mItem;

    /**
     * _localFieldCount is forwarded to the base class, which uses it to track the subclass's
     * observed fields.
     */
    protected ItemBoxyPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerHomePostTop, Guideline guidelineHomePostSmall,
        Guideline guidelineHomePostTop, ImageView imageHomePostTop,
        ImageView imageHomePostTopAuthor, Space spaceHomePostSmall, Space spaceHomePostTop,
        TextView textHomePostTopAuthor, TextView textHomePostTopDate,
        TextView textHomePostTopExcerpt, TextView textHomePostTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHomePostTop = containerHomePostTop;
        this.guidelineHomePostSmall = guidelineHomePostSmall;
        this.guidelineHomePostTop = guidelineHomePostTop;
        this.imageHomePostTop = imageHomePostTop;
        this.imageHomePostTopAuthor = imageHomePostTopAuthor;
        this.spaceHomePostSmall = spaceHomePostSmall;
        this.spaceHomePostTop = spaceHomePostTop;
        this.textHomePostTopAuthor = textHomePostTopAuthor;
        this.textHomePostTopDate = textHomePostTopDate;
        this.textHomePostTopExcerpt = textHomePostTopExcerpt;
        this.textHomePostTopTitle = textHomePostTopTitle;
    }

    /**
     * The subclass decides whether assigning a post also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable HomePost item);

    @Nullable
    public HomePost getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBoxyPostTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBoxyPostTopBinding>inflateInternal(inflater, R.layout.item_boxy_post_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBoxyPostTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not yet attached to any
        // ViewGroup.
        return ViewDataBinding.<ItemBoxyPostTopBinding>inflateInternal(inflater, R.layout.item_boxy_post_top, null, false, component);
    }

    @NonNull
    public static ItemBoxyPostTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoxyPostTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base bind resolves for this view under the item_boxy_post_top
        // layout id.
        return (ItemBoxyPostTopBinding) bind(component, view, R.layout.item_boxy_post_top);
    }
}
