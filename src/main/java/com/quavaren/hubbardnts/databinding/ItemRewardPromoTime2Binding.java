/*
 * Declares the view holder for the second promo time row layout. It exposes six views (a button,
 * two images, a text input and two text views) and three bindable values: a key string, a Calendar
 * time and a PieProgressDrawable. The getters return whatever the abstract setters last stored,
 * and ItemRewardPromoTime2BindingImpl supplies those setters and finds the views by id. Every
 * static inflate and bind overload resolves to R.layout.item_reward_promo_time2, and those without
 * a component argument use DataBindingUtil's default.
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

public abstract class ItemRewardPromoTime2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonPromoTime;
    @NonNull
    public final android.widget.ImageView imagePromoTime;
    @NonNull
    public final android.widget.ImageView imagePromoTimeCheck;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPromoTime;
    @NonNull
    public final android.widget.TextView textPromoTime;
    @NonNull
    public final android.widget.TextView textPromoTimeRemaining;
    /**
     * Key, time and progress are plain fields, so each getter returns the stored reference, which
     * is null until the matching setter runs.
     */
    @Bindable
    protected String mItemKey;
    @Bindable
    protected java.util.Calendar mItemTime;
    @Bindable
    protected com.quavaren.hubbardnts.widget.PieProgressDrawable mItemProgress;
    protected ItemRewardPromoTime2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.Button buttonPromoTime
        , android.widget.ImageView imagePromoTime
        , android.widget.ImageView imagePromoTimeCheck
        , com.google.android.material.textfield.TextInputEditText inputPromoTime
        , android.widget.TextView textPromoTime
        , android.widget.TextView textPromoTimeRemaining
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches;
        // ItemRewardPromoTime2BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPromoTime = buttonPromoTime;
        this.imagePromoTime = imagePromoTime;
        this.imagePromoTimeCheck = imagePromoTimeCheck;
        this.inputPromoTime = inputPromoTime;
        this.textPromoTime = textPromoTime;
        this.textPromoTimeRemaining = textPromoTimeRemaining;
    }

    public String getItemKey() {
        return mItemKey;
    }

    public java.util.Calendar getItemTime() {
        return mItemTime;
    }

    public com.quavaren.hubbardnts.widget.PieProgressDrawable getItemProgress() {
        return mItemProgress;
    }

    public abstract void setItemKey(@Nullable String ItemKey);
    public abstract void setItemTime(@Nullable java.util.Calendar ItemTime);
    public abstract void setItemProgress(@Nullable com.quavaren.hubbardnts.widget.PieProgressDrawable ItemProgress);

    @NonNull
    public static ItemRewardPromoTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardPromoTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the result to
        // this type.
        return (ItemRewardPromoTime2Binding)inflateInternal(inflater, R.layout.item_reward_promo_time2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRewardPromoTime2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardPromoTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned view to a
        // hierarchy itself.
        return (ItemRewardPromoTime2Binding)inflateInternal(inflater, R.layout.item_reward_promo_time2, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRewardPromoTime2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardPromoTime2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (ItemRewardPromoTime2Binding)bind(bindingComponent, view, R.layout.item_reward_promo_time2);
    }
}
