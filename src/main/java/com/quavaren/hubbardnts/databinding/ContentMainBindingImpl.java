/*
 * Binds the main content screen's views to four observable view models: section feed, story feed,
 * saved articles and the main view model. Setters and property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates just the views whose bits are set. It turns booleans into VISIBLE or GONE, and the nav
 * selection number into the selected state of the tab texts. Click listeners are built once in the
 * constructor, attached in the first binding pass, and route through _internalCallbackOnClick to
 * the main view model.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the callback listener interface so each of the five click listeners can call back
 * into this binding with its own source id.
 */
public class ContentMainBindingImpl extends ContentMainBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 12 to 17; these views are exposed as fields but no
        // expression in executeBindings sets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 12);
        sViewsWithIds.put(R.id.player_bottom_guideline, 13);
        sViewsWithIds.put(R.id.nav_strip_container, 14);
        sViewsWithIds.put(R.id.divider_main_nav_1, 15);
        sViewsWithIds.put(R.id.divider_main_nav_2, 16);
        sViewsWithIds.put(R.id.connectivity_offline_content, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array: slots 0 to 11 hold the views found through their
        // binding tags, and slots 12 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching registration slots 0 to 3 used by the
        // four setters and onFieldChange; the casts follow ContentMainBinding's parameter order,
        // which is not slot order (slot 10 comes first).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.connectivityContainer.setTag(null);
        this.connectivityMessage.setTag(null);
        this.feedListContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherContentContainer.setTag(null);
        this.savedArticleListContainer.setTag(null);
        this.sectionFeedListContainer.setTag(null);
        this.showStoryContainer.setTag(null);
        this.textMainNavListen.setTag(null);
        this.textMainNavNews.setTag(null);
        this.textMainNavPodcasts.setTag(null);
        this.textMainNavRecordAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 news, 2
        // record audio, 3 listen, 4 podcasts, 5 connectivity message; they are only attached to
        // views in the 0x800 block of executeBindings.
        mCallback42 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        // Sets 0x800 so the first executeBindings runs every block, including the one-time
        // listener and margin setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so all views refresh.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a binding
            // pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false and changes nothing, while a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelSectionFeed == variableId) {
            setViewModelSectionFeed((com.quavaren.hubbardnts.feed.SectionFeedViewModel) variable);
        }
        else if (BR.viewModelStoryFeed == variableId) {
            setViewModelStoryFeed((com.quavaren.hubbardnts.feed.StoryFeedViewModel) variable);
        }
        else if (BR.viewModelSavedArticle == variableId) {
            setViewModelSavedArticle((com.quavaren.hubbardnts.feed.SavedArticleViewModel) variable);
        }
        else if (BR.viewModelContentMain == variableId) {
            setViewModelContentMain((com.quavaren.hubbardnts.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The four setters share one pattern: register observation in slot 0 to 3 (the same index
     * onFieldChange receives), store the field, set the variable's own bit (0x1, 0x2, 0x4 or 0x8),
     * notify, then request a rebind.
     */
    public void setViewModelSectionFeed(@Nullable com.quavaren.hubbardnts.feed.SectionFeedViewModel ViewModelSectionFeed) {
        updateRegistration(0, ViewModelSectionFeed);
        this.mViewModelSectionFeed = ViewModelSectionFeed;
        synchronized(this) {
            // The variable bit sits in every mask for this view model, so replacing the view model
            // refreshes every view it drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelSectionFeed);
        super.requestRebind();
    }
    public void setViewModelStoryFeed(@Nullable com.quavaren.hubbardnts.feed.StoryFeedViewModel ViewModelStoryFeed) {
        updateRegistration(1, ViewModelStoryFeed);
        this.mViewModelStoryFeed = ViewModelStoryFeed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelStoryFeed);
        super.requestRebind();
    }
    public void setViewModelSavedArticle(@Nullable com.quavaren.hubbardnts.feed.SavedArticleViewModel ViewModelSavedArticle) {
        updateRegistration(2, ViewModelSavedArticle);
        this.mViewModelSavedArticle = ViewModelSavedArticle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModelSavedArticle);
        super.requestRebind();
    }
    public void setViewModelContentMain(@Nullable com.quavaren.hubbardnts.MainViewModel ViewModelContentMain) {
        updateRegistration(3, ViewModelContentMain);
        this.mViewModelContentMain = ViewModelContentMain;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelContentMain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionFeed((com.quavaren.hubbardnts.feed.SectionFeedViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelStoryFeed((com.quavaren.hubbardnts.feed.StoryFeedViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSavedArticle((com.quavaren.hubbardnts.feed.SavedArticleViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelContentMain((com.quavaren.hubbardnts.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionFeed(com.quavaren.hubbardnts.feed.SectionFeedViewModel ViewModelSectionFeed, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as replacing the
        // variable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toShowSectionFeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoryFeed(com.quavaren.hubbardnts.feed.StoryFeedViewModel ViewModelStoryFeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.toShowFeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedArticle(com.quavaren.hubbardnts.feed.SavedArticleViewModel ViewModelSavedArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.toShowSavedArticleList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The main view model has four tracked properties, each with its own bit: toShowStory 0x80,
     * toShowOtherContent 0x100, mainNavSelection 0x200, offline 0x400.
     */
    private boolean onChangeViewModelContentMain(com.quavaren.hubbardnts.MainViewModel ViewModelContentMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.toShowStory) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.toShowOtherContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mainNavSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.offline) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being set adds
        // fresh bits and asks for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of references even
        // if a setter runs meanwhile.
        com.quavaren.hubbardnts.feed.SectionFeedViewModel viewModelSectionFeed = mViewModelSectionFeed;
        com.quavaren.hubbardnts.feed.StoryFeedViewModel viewModelStoryFeed = mViewModelStoryFeed;
        com.quavaren.hubbardnts.feed.SavedArticleViewModel viewModelSavedArticle = mViewModelSavedArticle;
        com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
        // These defaults are kept when a view model is null, so its containers end up GONE and the
        // nav selection reads as 0.
        boolean viewModelSectionFeedToShowSectionFeed = false;
        int viewModelSectionFeedToShowSectionFeedViewVISIBLEViewGONE = 0;
        boolean viewModelStoryFeedToShowFeed = false;
        int viewModelStoryFeedToShowFeedViewVISIBLEViewGONE = 0;
        boolean viewModelSavedArticleToShowSavedArticleList = false;
        int viewModelSavedArticleToShowSavedArticleListViewVISIBLEViewGONE = 0;
        boolean viewModelContentMainToShowStory = false;
        int viewModelContentMainToShowStoryViewVISIBLEViewGONE = 0;
        boolean viewModelContentMainOffline = false;
        int viewModelContentMainOfflineViewVISIBLEViewGONE = 0;
        boolean viewModelContentMainToShowOtherContent = false;
        int viewModelContentMainToShowOtherContentViewVISIBLEViewGONE = 0;
        int viewModelContentMainMainNavSelection = 0;
        boolean viewModelContentMainMainNavSelection0 = false;
        boolean viewModelContentMainMainNavSelection1 = false;
        boolean viewModelContentMainMainNavSelection2 = false;

        // 0x811 combines full rebind, a new section-feed view model and a toShowSectionFeed
        // change.
        if ((dirtyFlags & 0x811L) != 0) {


                if (viewModelSectionFeed != null) {
                    // read viewModelSectionFeed.isToShowSectionFeed()
                    viewModelSectionFeedToShowSectionFeed = viewModelSectionFeed.isToShowSectionFeed();
                }
                if (viewModelSectionFeedToShowSectionFeed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read viewModelSectionFeed.isToShowSectionFeed() ? View.VISIBLE : View.GONE
                viewModelSectionFeedToShowSectionFeedViewVISIBLEViewGONE = ((viewModelSectionFeedToShowSectionFeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Whenever nav selection must be recomputed, this sets 0x8000000, which the
        // selection-equals-0 test later requires.
        if ((dirtyFlags & 0xa08L) != 0) {
                dirtyFlags |= 0x8000000L;
            if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000000L;
            }
                dirtyFlags |= 0x10000000L;
        }
        // 0x822 combines full rebind, a new story-feed view model and a toShowFeed change.
        if ((dirtyFlags & 0x822L) != 0) {


                if (viewModelStoryFeed != null) {
                    // read viewModelStoryFeed.isToShowFeed()
                    viewModelStoryFeedToShowFeed = viewModelStoryFeed.isToShowFeed();
                }
                if (viewModelStoryFeedToShowFeed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }


                // read viewModelStoryFeed.isToShowFeed() ? View.VISIBLE : View.GONE
                viewModelStoryFeedToShowFeedViewVISIBLEViewGONE = ((viewModelStoryFeedToShowFeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x844 combines full rebind, a new saved-article view model and a toShowSavedArticleList
        // change.
        if ((dirtyFlags & 0x844L) != 0) {


                if (viewModelSavedArticle != null) {
                    // read viewModelSavedArticle.isToShowSavedArticleList()
                    viewModelSavedArticleToShowSavedArticleList = viewModelSavedArticle.isToShowSavedArticleList();
                }
                if (viewModelSavedArticleToShowSavedArticleList) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }


                // read viewModelSavedArticle.isToShowSavedArticleList() ? View.VISIBLE : View.GONE
                viewModelSavedArticleToShowSavedArticleListViewVISIBLEViewGONE = ((viewModelSavedArticleToShowSavedArticleList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xf88 covers everything the main view model drives; the inner masks pick one property
        // each: 0x888 story, 0xc08 offline, 0xa08 nav, 0x908 other content. Example: an offline
        // change sets 0x400, which matches 0xc08 but not 0x888, 0xa08 or 0x908, so only isOffline
        // is read and only connectivityContainer is updated.
        if ((dirtyFlags & 0xf88L) != 0) {

            if ((dirtyFlags & 0x888L) != 0) {


                    if (viewModelContentMain != null) {
                        // read viewModelContentMain.isToShowStory()
                        viewModelContentMainToShowStory = viewModelContentMain.isToShowStory();
                    }
                    if (viewModelContentMainToShowStory) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }


                    // read viewModelContentMain.isToShowStory() ? View.VISIBLE : View.GONE
                    viewModelContentMainToShowStoryViewVISIBLEViewGONE = ((viewModelContentMainToShowStory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModelContentMain != null) {
                        // read viewModelContentMain.isOffline()
                        viewModelContentMainOffline = viewModelContentMain.isOffline();
                    }
                    if (viewModelContentMainOffline) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    // read viewModelContentMain.isOffline() ? View.VISIBLE : View.GONE
                    viewModelContentMainOfflineViewVISIBLEViewGONE = ((viewModelContentMainOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa08L) != 0) {


                    // With a null view model the selection stays 0, which selects the news tab.
                    if (viewModelContentMain != null) {
                        // read viewModelContentMain.getMainNavSelection()
                        viewModelContentMainMainNavSelection = viewModelContentMain.getMainNavSelection();
                    }


                    // read viewModelContentMain.getMainNavSelection() == 2
                    viewModelContentMainMainNavSelection2 = (viewModelContentMainMainNavSelection) == (2);
                    // read viewModelContentMain.getMainNavSelection() == 1
                    viewModelContentMainMainNavSelection1 = (viewModelContentMainMainNavSelection) == (1);
            }
            if ((dirtyFlags & 0x908L) != 0) {


                    if (viewModelContentMain != null) {
                        // read viewModelContentMain.isToShowOtherContent()
                        viewModelContentMainToShowOtherContent = viewModelContentMain.isToShowOtherContent();
                    }
                    if (viewModelContentMainToShowOtherContent) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }


                    // read viewModelContentMain.isToShowOtherContent() ? View.VISIBLE : View.GONE
                    viewModelContentMainToShowOtherContentViewVISIBLEViewGONE = ((viewModelContentMainToShowOtherContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Selection 0 selects news, 1 listen and 2 podcasts; a value such as 3 leaves every tab
        // unselected.
        if ((dirtyFlags & 0xa08L) != 0) {
                // read viewModelContentMain.getMainNavSelection() == 0
                viewModelContentMainMainNavSelection0 = ((dirtyFlags & 0x8000000L) != 0) && ((viewModelContentMainMainNavSelection) == (0));
        }

        if ((dirtyFlags & 0xc08L) != 0) {

            // The connectivity container is visible only while the main view model reports
            // offline.
            this.connectivityContainer.setVisibility(viewModelContentMainOfflineViewVISIBLEViewGONE);
        }
        // Runs only when the snapshot holds 0x800, so listeners, fixed visibilities and the margin
        // are set after invalidateAll and not on single-property changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // Top margin is twice activity_vertical_margin, truncated to int; for example 16.5 px
            // becomes 33.
            com.quavaren.hubbardnts.util.AppCompatButtonBindingAdapter.setTopMargin(this.connectivityMessage, (int)(connectivityMessage.getResources().getDimension(R.dimen.activity_vertical_margin) * 2.0f));
            this.connectivityMessage.setOnClickListener(mCallback42);
            this.textMainNavListen.setOnClickListener(mCallback40);
            this.textMainNavNews.setOnClickListener(mCallback38);
            this.textMainNavNews.setVisibility(android.view.View.VISIBLE);
            this.textMainNavPodcasts.setOnClickListener(mCallback41);
            this.textMainNavRecordAudio.setOnClickListener(mCallback39);
            this.textMainNavRecordAudio.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            this.feedListContainer.setVisibility(viewModelStoryFeedToShowFeedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            this.otherContentContainer.setVisibility(viewModelContentMainToShowOtherContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            this.savedArticleListContainer.setVisibility(viewModelSavedArticleToShowSavedArticleListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.sectionFeedListContainer.setVisibility(viewModelSectionFeedToShowSectionFeedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.showStoryContainer.setVisibility(viewModelContentMainToShowStoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Exactly one of these is true for selections 0, 1 or 2, so only one tab shows as
            // selected.
            this.textMainNavListen.setSelected(viewModelContentMainMainNavSelection1);
            this.textMainNavNews.setSelected(viewModelContentMainMainNavSelection0);
            this.textMainNavPodcasts.setSelected(viewModelContentMainMainNavSelection2);
            // The record-audio tab is never selected and is kept GONE by the setup block.
            this.textMainNavRecordAudio.setSelected(false);
        }
    }
    /**
     * Final fields hold the listener instances, so the same objects are reattached on every full
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; an id outside 1 to 5 does nothing.
        switch(sourceId) {
            // Record-audio tab; the field is copied to a local before the null check so it can't
            // change between check and call, and a null view model makes the click a no-op.
            case 2: {
                // localize variables for thread safety
                // viewModelContentMain
                com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
                // viewModelContentMain != null
                boolean viewModelContentNull = false;



                viewModelContentNull = (viewModelContentMain) != (null);
                if (viewModelContentNull) {




                    viewModelContentMain.onOpenMicSelected();
                }
                break;
            }
            // Connectivity message button, shown with the offline container.
            case 5: {
                // localize variables for thread safety
                // viewModelContentMain
                com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
                // viewModelContentMain != null
                boolean viewModelContentMainNull = false;



                viewModelContentMainNull = (viewModelContentMain) != (null);
                if (viewModelContentMainNull) {




                    viewModelContentMain.onShowDownloadedPodcastsOffline();
                }
                break;
            }
            // Listen tab, same null handling as above.
            case 3: {
                // localize variables for thread safety
                // viewModelContentMain
                com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
                // viewModelContentMain != null
                boolean viewModelContentNull = false;



                viewModelContentNull = (viewModelContentMain) != (null);
                if (viewModelContentNull) {




                    viewModelContentMain.onListenSelected();
                }
                break;
            }
            // News tab, same null handling as above.
            case 1: {
                // localize variables for thread safety
                // viewModelContentMain
                com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
                // viewModelContentMain != null
                boolean viewModelContentNull = false;



                viewModelContentNull = (viewModelContentMain) != (null);
                if (viewModelContentNull) {




                    viewModelContentMain.onNewsSelected();
                }
                break;
            }
            // Podcasts tab, same null handling as above.
            case 4: {
                // localize variables for thread safety
                // viewModelContentMain
                com.quavaren.hubbardnts.MainViewModel viewModelContentMain = mViewModelContentMain;
                // viewModelContentMain != null
                boolean viewModelContentNull = false;



                viewModelContentNull = (viewModelContentMain) != (null);
                if (viewModelContentNull) {




                    viewModelContentMain.onPodcastsSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
