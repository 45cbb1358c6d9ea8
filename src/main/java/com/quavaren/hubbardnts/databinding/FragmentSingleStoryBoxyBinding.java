/*
 * Declares the typed view handles and the three bindable variables for the
 * fragment_single_story_boxy layout, along with static entry points that inflate that layout or
 * wrap a view already inflated from it. Its view set has textSingleStoryDate where
 * FragmentSingleStoryBinding has publishDate, and no webSingleStoryRev. Every view field is fixed
 * at construction. The view model, story and author name are stored by a concrete subclass's
 * setters and returned by the getters here, so callers set them after inflate or bind to fill the
 * views.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.widget.CheckableAppCompatButton;

/**
 * Abstract so a concrete subclass supplies the setters that store each value, mark it dirty and
 * schedule a rebind; this class only holds the views and the stored values.
 */
public abstract class FragmentSingleStoryBoxyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout articleContainer;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView authorPhoto;

    @NonNull
    public final CheckableAppCompatButton bookmarkButton;

    @NonNull
    public final ImageView bookmarkButtonTwo;

    @NonNull
    public final ConstraintLayout bylineContainer;

    @NonNull
    public final LinearLayout bylineTextContainer;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final ConstraintLayout copyrightContainer;

    @NonNull
    public final TextView copyrightStation;

    @NonNull
    public final LinearLayout copyrightTextContainer;

    @NonNull
    public final TextView copyrightYear;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView shareButtonTwo;

    @NonNull
    public final ProgressBar singleStoryProgressBar;

    @NonNull
    public final TextView textSingleStoryDate;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final WebView webView;

    /**
     * Last value handed to setShowStoryViewModel, returned by getShowStoryViewModel without
     * reading any view; may be null.
     */
    @Bindable
    protected ShowStoryViewModel mShowStoryViewModel;

    /**
     * Last story handed to setStory; null is accepted and simply stored.
     */
    @Bindable
    protected Story mStory;

    /**
     * Last author name handed to setAuthorName; null is accepted and simply stored.
     */
    @Bindable
    protected String mAuthorName;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register; the view arguments arrive already resolved and are stored as given.
     */
    protected FragmentSingleStoryBoxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout articleContainer, TextView authorName, ImageView authorPhoto,
        CheckableAppCompatButton bookmarkButton, ImageView bookmarkButtonTwo,
        ConstraintLayout bylineContainer, LinearLayout bylineTextContainer, TextView copyright,
        ConstraintLayout copyrightContainer, TextView copyrightStation,
        LinearLayout copyrightTextContainer, TextView copyrightYear, ImageView image,
        LinearLayout linearLayout, ImageView shareButton, ImageView shareButtonTwo,
        ProgressBar singleStoryProgressBar, TextView textSingleStoryDate, AppCompatTextView title,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContainer = articleContainer;
        this.authorName = authorName;
        this.authorPhoto = authorPhoto;
        this.bookmarkButton = bookmarkButton;
        this.bookmarkButtonTwo = bookmarkButtonTwo;
        this.bylineContainer = bylineContainer;
        this.bylineTextContainer = bylineTextContainer;
        this.copyright = copyright;
        this.copyrightContainer = copyrightContainer;
        this.copyrightStation = copyrightStation;
        this.copyrightTextContainer = copyrightTextContainer;
        this.copyrightYear = copyrightYear;
        this.image = image;
        this.linearLayout = linearLayout;
        this.shareButton = shareButton;
        this.shareButtonTwo = shareButtonTwo;
        this.singleStoryProgressBar = singleStoryProgressBar;
        this.textSingleStoryDate = textSingleStoryDate;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Implementations must store the value and mark it dirty, since the getter below only reads
     * the stored field.
     */
    public abstract void setShowStoryViewModel(@Nullable ShowStoryViewModel showStoryViewModel);

    @Nullable
    public ShowStoryViewModel getShowStoryViewModel() {
        return mShowStoryViewModel;
    }

    public abstract void setStory(@Nullable Story story);

    @Nullable
    public Story getStory() {
        return mStory;
    }

    public abstract void setAuthorName(@Nullable String authorName);

    @Nullable
    public String getAuthorName() {
        return mAuthorName;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters, and the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentSingleStoryBoxyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleStoryBoxyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing R.layout.fragment_single_story_boxy ties the binding to this layout, which is
        // what makes the result castable to this type.
        return ViewDataBinding.<FragmentSingleStoryBoxyBinding>inflateInternal(inflater, R.layout.fragment_single_story_boxy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters until it is added to
     * one.
     */
    @NonNull
    public static FragmentSingleStoryBoxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleStoryBoxyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleStoryBoxyBinding>inflateInternal(inflater, R.layout.fragment_single_story_boxy, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_single_story_boxy instead of inflating a
     * new one.
     */
    public static FragmentSingleStoryBoxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSingleStoryBoxyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_single_story_boxy; a view from the
        // other story layout maps to a different binding type.
        return (FragmentSingleStoryBoxyBinding)bind(component, view, R.layout.fragment_single_story_boxy);
    }
}
