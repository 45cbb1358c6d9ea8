/*
 * Declares typed view references and two bindable view-model fields for the fragment_menu layout,
 * plus static factories that inflate or bind that layout. Every inflate and bind path ends in a
 * ViewDataBinding helper called with R.layout.fragment_menu, whose result is cast to this type.
 * The two abstract setters are left to a subclass, while the getters return mViewModelMain and
 * mViewModelMenu directly. Each view field is final and assigned once in the constructor.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.MenuViewModel;
import com.quavaren.hubbardnts.R;

/**
 * Abstract, so instances come only from a concrete subclass, reached by callers through the
 * inflate and bind factories below.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

    /**
     * Public so callers reach views directly instead of looking them up by id; each is set once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final TextView alarmClock;
    @NonNull
    public final TextView askTheCio;
    @NonNull
    public final ImageButton blogIcon;
    @NonNull
    public final ImageView bookmarkIcon;
    @NonNull
    public final TextView causey;
    @NonNull
    public final TextView defense;
    @NonNull
    public final ImageButton facebookIcon;
    @NonNull
    public final TextView federalDrive;
    @NonNull
    public final TextView help;
    @NonNull
    public final TextView insights;
    @NonNull
    public final ImageButton instagramIcon;
    @NonNull
    public final LinearLayout listenGroup;
    @NonNull
    public final TextView listenLive;
    @NonNull
    public final TextView management;
    @NonNull
    public final LinearLayout moreGroup;
    @NonNull
    public final NestedScrollView navScrollview;
    @NonNull
    public final TextView payBenefits;
    @NonNull
    public final ImageButton pinterestIcon;
    @NonNull
    public final TextView podcastCenter;
    @NonNull
    public final TextView savedArticleCount;
    @NonNull
    public final ConstraintLayout socialNetworkGroup;
    @NonNull
    public final LinearLayout sportswireGroup;
    @NonNull
    public final TextView subscribeNewsletters;
    @NonNull
    public final TextView technology;
    @NonNull
    public final ImageButton twitterIcon;
    @NonNull
    public final TextView veteranAffairs;
    @NonNull
    public final ImageButton vineIcon;
    @NonNull
    public final TextView website;
    @NonNull
    public final TextView workforce;
    @NonNull
    public final ImageButton youtubeIcon;

     /**
      * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
      * will register. The views arrive in alphabetical field order and are stored without checks.
      */
     protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alarmClock
        , TextView askTheCio
        , ImageButton blogIcon
        , ImageView bookmarkIcon
        , TextView causey
        , TextView defense
        , ImageButton facebookIcon
        , TextView federalDrive
        , TextView help
        , TextView insights
        , ImageButton instagramIcon
        , LinearLayout listenGroup
        , TextView listenLive
        , TextView management
        , LinearLayout moreGroup
        , NestedScrollView navScrollview
        , TextView payBenefits
        , ImageButton pinterestIcon
        , TextView podcastCenter
        , TextView savedArticleCount
        , ConstraintLayout socialNetworkGroup
        , LinearLayout sportswireGroup
        , TextView subscribeNewsletters
        , TextView technology
        , ImageButton twitterIcon
        , TextView veteranAffairs
        , ImageButton vineIcon
        , TextView website
        , TextView workforce
        , ImageButton youtubeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmClock = alarmClock;
        this.askTheCio = askTheCio;
        this.blogIcon = blogIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.causey = causey;
        this.defense = defense;
        this.facebookIcon = facebookIcon;
        this.federalDrive = federalDrive;
        this.help = help;
        this.insights = insights;
        this.instagramIcon = instagramIcon;
        this.listenGroup = listenGroup;
        this.listenLive = listenLive;
        this.management = management;
        this.moreGroup = moreGroup;
        this.navScrollview = navScrollview;
        this.payBenefits = payBenefits;
        this.pinterestIcon = pinterestIcon;
        this.podcastCenter = podcastCenter;
        this.savedArticleCount = savedArticleCount;
        this.socialNetworkGroup = socialNetworkGroup;
        this.sportswireGroup = sportswireGroup;
        this.subscribeNewsletters = subscribeNewsletters;
        this.technology = technology;
        this.twitterIcon = twitterIcon;
        this.veteranAffairs = veteranAffairs;
        this.vineIcon = vineIcon;
        this.website = website;
        this.workforce = workforce;
        this.youtubeIcon = youtubeIcon;
    }

    /**
     * Left to the subclass. getViewModelMain returns mViewModelMain, so it reflects a new value
     * only if the implementation stores it there.
     */
    public abstract void setViewModelMain(@Nullable MainViewModel viewModelMain);

    @Nullable
    public MainViewModel getViewModelMain() {
        return mViewModelMain;
    }

    public abstract void setViewModelMenu(@Nullable MenuViewModel viewModelMenu);

    @Nullable
    public MenuViewModel getViewModelMenu() {
        return mViewModelMenu;
    }

    /**
     * Protected so subclass setters can write these fields; both stay null until a setter assigns
     * them.
     */
    @Bindable
    protected MainViewModel mViewModelMain;
    @Bindable
    protected MenuViewModel mViewModelMenu;

    /**
     * Uses DataBindingUtil's default component and no parent, so the layout is inflated
     * unattached.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_menu and returns its binding typed as
        // FragmentMenuBinding.
        return androidx.databinding.ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from R.layout.fragment_menu and casts it to
        // this type.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
