/*
 * Declares final view handles and a bindable Headline variable for the fragment_headline layout.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with that layout id.
 * Overloads that take no component pass DataBindingUtil's default component. setHeadline is
 * abstract, so the subclass writes mHeadline and does the binding work, while getHeadline only
 * reads what it stored.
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
import com.quavaren.hubbardnts.feed.data.Headline;

@SuppressWarnings("unused")
public abstract class FragmentHeadlineBinding extends ViewDataBinding {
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
     * Holds the last value given to setHeadline and may be null. It is protected so the subclass
     * setter can write it directly.
     */
    @Bindable
    protected Headline mHeadline;

    /**
     * Receives views that the subclass has already found and keeps them as final handles.
     * _localFieldCount tells the base class how many observable slots it may register; the
     * subclass passes 1, for the headline.
     */
    protected FragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setHeadline(@Nullable Headline headline);

    @Nullable
    public Headline getHeadline() {
        return mHeadline;
    }

    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_headline under root. If attachToRoot is true the new view is added to
        // root; if false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentHeadlineBinding>inflateInternal(inflater, R.layout.fragment_headline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root view comes back unattached, and the caller must
        // add it to a container.
        return ViewDataBinding.<FragmentHeadlineBinding>inflateInternal(inflater, R.layout.fragment_headline, null, false, component);
    }

    public static FragmentHeadlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_headline, so the layout id selects
        // this binding type.
        return (FragmentHeadlineBinding)bind(component, view, R.layout.fragment_headline);
    }
}
