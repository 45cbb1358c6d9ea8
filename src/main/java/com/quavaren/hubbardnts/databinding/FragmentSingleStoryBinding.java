/*
 * Declares the typed view handles and the three bindable variables for the fragment_single_story
 * layout, plus static entry points that either inflate that layout or wrap a view already inflated
 * from it. Each public view field is assigned once in the constructor and never changes. The view
 * model, story and author name are stored by a concrete subclass's setters and only read back by
 * the getters here. Callers get an instance through inflate or bind, then call the setters so the
 * subclass can push those values into the views.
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
 * Abstract because the setters must mark the binding dirty and schedule a rebind, and that work
 * belongs to a concrete subclass; this class only holds the views and the stored values.
 */
public abstract class FragmentSingleStoryBinding extends ViewDataBinding {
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
    public final TextView publishDate;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView shareButtonTwo;

    @NonNull
    public final ProgressBar singleStoryProgressBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final WebView webSingleStoryRev;

    @NonNull
    public final WebView webView;

    /**
     * Last value handed to setShowStoryViewModel, kept so getShowStoryViewModel can return it
     * without reading any view; may be null.
     */
    @Bindable
    protected ShowStoryViewModel mShowStoryViewModel;

    /**
     * Last story handed to setStory; a null story is allowed and leaves every story-derived text
     * null when the subclass rebinds.
     */
    @Bindable
    protected Story mStory;

    @Bindable
    protected String mAuthorName;

    /**
     * _localFieldCount is the number of observable objects the subclass will register for change
     * callbacks; the view arguments arrive already resolved and cast, and are stored as given.
     */
    protected FragmentSingleStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout articleContainer, TextView authorName, ImageView authorPhoto,
        CheckableAppCompatButton bookmarkButton, ImageView bookmarkButtonTwo,
        ConstraintLayout bylineContainer, LinearLayout bylineTextContainer, TextView copyright,
        ConstraintLayout copyrightContainer, TextView copyrightStation,
        LinearLayout copyrightTextContainer, TextView copyrightYear, ImageView image,
        LinearLayout linearLayout, TextView publishDate, ImageView shareButton,
        ImageView shareButtonTwo, ProgressBar singleStoryProgressBar, AppCompatTextView title,
        WebView webSingleStoryRev, WebView webView) {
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
        this.publishDate = publishDate;
        this.shareButton = shareButton;
        this.shareButtonTwo = shareButtonTwo;
        this.singleStoryProgressBar = singleStoryProgressBar;
        this.title = title;
        this.webSingleStoryRev = webSingleStoryRev;
        this.webView = webView;
    }

    /**
     * Implementations must both store the value and mark it dirty, since the getter below only
     * returns the stored field and nothing else refreshes the views.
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
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentSingleStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing R.layout.fragment_single_story ties the returned binding to this exact layout,
        // so the result can be cast to this type.
        return ViewDataBinding.<FragmentSingleStoryBinding>inflateInternal(inflater, R.layout.fragment_single_story, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentSingleStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleStoryBinding>inflateInternal(inflater, R.layout.fragment_single_story, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_single_story, such as a fragment's existing
     * view, instead of inflating a new one.
     */
    public static FragmentSingleStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSingleStoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view really came from fragment_single_story; the layout id
        // tells the base class which binding to build for it.
        return (FragmentSingleStoryBinding)bind(component, view, R.layout.fragment_single_story);
    }
}
