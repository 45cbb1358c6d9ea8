/*
 * Declares the view holder for the reward heading layout, exposing the single text1 view and the
 * item string and leaving setItem to the implementation. Every inflate and bind overload ends at
 * inflateInternal or bind with R.layout.item_reward_heading. The overloads without a component
 * argument use DataBindingUtil's default one.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

public abstract class ItemRewardHeadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text1;
    /**
     * Holds the last value given to setItem. getItem returns it unchanged, including null.
     */
    @Bindable
    protected String mItem;
    protected ItemRewardHeadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    public String getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable String Item);

    @NonNull
    public static ItemRewardHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the result to
        // this type.
        return (ItemRewardHeadingBinding)inflateInternal(inflater, R.layout.item_reward_heading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRewardHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ItemRewardHeadingBinding)inflateInternal(inflater, R.layout.item_reward_heading, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRewardHeadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardHeadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemRewardHeadingBinding)bind(bindingComponent, view, R.layout.item_reward_heading);
    }
}
