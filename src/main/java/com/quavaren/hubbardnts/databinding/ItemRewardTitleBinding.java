/*
 * Declares the view holder for the reward title layout, exposing seven views and two bindable
 * observables, showMessage and linkColor. The views are the buttonRewardQuestion image and six
 * text views. The setters are abstract and left to an implementation, and the getters return the
 * observables last stored. Every inflate and bind overload resolves to R.layout.item_reward_title,
 * and those without a component argument use DataBindingUtil's default.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

public abstract class ItemRewardTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView buttonRewardQuestion;
    @NonNull
    public final android.widget.TextView textRewardEarnAllTime;
    @NonNull
    public final android.widget.TextView textRewardEarnDaily;
    @NonNull
    public final android.widget.TextView textRewardEarnMessage;
    @NonNull
    public final android.widget.TextView textRewardEarnMonthly;
    @NonNull
    public final android.widget.TextView textRewardEarnWeekly;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Holds ObservableBoolean and ObservableInt objects rather than plain values, so their content
     * can change through the observable itself without another setter call. The getters return
     * those same objects, or null before any setter runs.
     */
    @Bindable
    protected ObservableBoolean mShowMessage;
    @Bindable
    protected ObservableInt mLinkColor;
    protected ItemRewardTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView buttonRewardQuestion
        , android.widget.TextView textRewardEarnAllTime
        , android.widget.TextView textRewardEarnDaily
        , android.widget.TextView textRewardEarnMessage
        , android.widget.TextView textRewardEarnMonthly
        , android.widget.TextView textRewardEarnWeekly
        , android.widget.TextView textView
    ) {
        // _localFieldCount tells the base class how many observable fields an implementation will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRewardQuestion = buttonRewardQuestion;
        this.textRewardEarnAllTime = textRewardEarnAllTime;
        this.textRewardEarnDaily = textRewardEarnDaily;
        this.textRewardEarnMessage = textRewardEarnMessage;
        this.textRewardEarnMonthly = textRewardEarnMonthly;
        this.textRewardEarnWeekly = textRewardEarnWeekly;
        this.textView = textView;
    }

    public ObservableBoolean getShowMessage() {
        return mShowMessage;
    }

    public ObservableInt getLinkColor() {
        return mLinkColor;
    }

    public abstract void setShowMessage(@Nullable ObservableBoolean ShowMessage);
    public abstract void setLinkColor(@Nullable ObservableInt LinkColor);

    @NonNull
    public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the result to
        // this type.
        return (ItemRewardTitleBinding)inflateInternal(inflater, R.layout.item_reward_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return (ItemRewardTitleBinding)inflateInternal(inflater, R.layout.item_reward_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRewardTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from this layout instead of creating new views.
        return (ItemRewardTitleBinding)bind(bindingComponent, view, R.layout.item_reward_title);
    }
}
