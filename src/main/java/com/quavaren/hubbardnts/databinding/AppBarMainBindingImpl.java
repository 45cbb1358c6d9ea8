/*
 * Binds the app bar layout to a MainViewModel. It holds the bar's views, the included content_main
 * binding as mainContent, and two click listeners, and keeps them in step with the view model
 * through a bit set of dirty flags. setViewModelAppBar, onFieldChange and invalidateAll mark bits
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits, reads just
 * the view-model properties the marked bits depend on, updates the go-back and search visibility,
 * the header image and the listeners, then rebinds mainContent. Clicks on the search button and
 * header logo return through _internalCallbackOnClick, which forwards them to whatever view model
 * is current.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the callback Listener so the OnClickListener objects built in the constructor can
 * route each click, tagged with a source id, back into _internalCallbackOnClick.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding  implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0 is the root, which includes content_main bound into slot 5,
        // and slots 1 to 4 hold the views cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {5},
            new int[] {R.layout.content_main});
        // Views that carry only an ID and no expression get fixed slots 6 to 8, so mapBindings can
        // place them by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.container_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Image view in slot 1 that receives the header background image in executeBindings; it has no
     * public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 carries source id 1 (search button) and mCallback14 source id 2 (header logo);
     * both are built once and attached only on a pass with bit 0x80 set.
     */
    private final android.view.View.OnClickListener mCallback14;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-entry array indexed by the slots declared
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields: 0 is the view model, 1 is its showSearchIcon LiveData and 2
        // is mainContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.quavaren.hubbardnts.databinding.ContentMainBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Fails at construction when no binding component is present, because executeBindings
        // calls getImageViewBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter.class);

        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.goBackButton.setTag(null);
        this.headerLogo.setTag(null);
        // Makes mainContent a child of this binding, so its rebind requests and pending state
        // travel through this one.
        setContainedBinding(this.mainContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarSearchBtn.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it nothing would be bound until a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit; it lies in every mask used by executeBindings (0xfb, 0xf3,
                // 0xf1, 0x89, 0x80), so one pass refreshes every view and attaches both listeners.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in mainContent counts too, since executeBindings ends by rebinding it.
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 148 is the binding id of viewModelAppBar
        if (BR.viewModelAppBar == variableId) {
            setViewModelAppBar((com.quavaren.hubbardnts.MainViewModel) variable);
        }
        else {
            // Unknown variable ids leave state untouched and report false so the caller can tell
            // the variable was not applied here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAppBar(@Nullable com.quavaren.hubbardnts.MainViewModel ViewModelAppBar) {
        // Observes the new view model as local field 0, dropping any previous registration, so its
        // property notifications reach onChangeViewModelAppBar.
        updateRegistration(0, ViewModelAppBar);
        this.mViewModelAppBar = ViewModelAppBar;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed and so lies in every view mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelAppBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // mainContent gets the same owner so LiveData in both bindings is observed on the same
        // lifecycle; LiveData such as showSearchIcon only delivers updates when an owner is set.
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was marked and a rebind is due; unknown field ids and
        // unknown properties return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppBar((com.quavaren.hubbardnts.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAppBarShowSearchIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainContent((com.quavaren.hubbardnts.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps view-model properties to bits: _all to 0x1, headerBackgroundImage to 0x8,
     * singleStoryShowing to 0x10, otherContentShowing to 0x20 and podcastShowing to 0x40.
     */
    private boolean onChangeViewModelAppBar(com.quavaren.hubbardnts.MainViewModel ViewModelAppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerBackgroundImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.singleStoryShowing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.otherContentShowing) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.podcastShowing) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0xf3 but not 0xf1 or 0x89, so a new showSearchIcon value recomputes only
     * the search button visibility.
     */
    private boolean onChangeViewModelAppBarShowSearchIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppBarShowSearchIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of 0xfb, so a change inside mainContent skips all app bar work and just
     * reaches executeBindingsOn.
     */
    private boolean onChangeMainContent(com.quavaren.hubbardnts.databinding.ContentMainBinding MainContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one. The copy also gains branch bits (0x100 and up) that
            // record which side of a condition was taken and never leave this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.MainViewModel viewModelAppBar = mViewModelAppBar;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppBarShowSearchIcon = null;
        java.lang.Boolean viewModelAppBarShowSearchIconGetValue = null;
        java.lang.String viewModelAppBarHeaderBackgroundImage = null;
        boolean viewModelAppBarSingleStoryShowing = false;
        boolean notViewModelAppBarSingleStoryShowing = false;
        boolean viewModelAppBarOtherContentShowing = false;
        boolean notViewModelAppBarOtherContentShowing = false;
        boolean notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowing = false;
        boolean viewModelAppBarPodcastShowing = false;
        boolean notViewModelAppBarPodcastShowing = false;
        boolean notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowingNotViewModelAppBarPodcastShowing = false;
        boolean viewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing = false;
        boolean viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing = false;
        int viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarShowSearchIconGetValue = false;
        boolean showSearchIconNoOtherContentShowing = false;
        int viewModelAppBarShowSearchIconViewVISIBLEViewGONE = 0;

        // With a null view model every property read below is skipped and its default stays false
        // or null.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0xf3L) != 0) {

                    if (viewModelAppBar != null) {
                        // read viewModelAppBar.singleStoryShowing
                        viewModelAppBarSingleStoryShowing = viewModelAppBar.isSingleStoryShowing();
                    }
                if((dirtyFlags & 0xf1L) != 0) {
                    // 0x8000 records singleStoryShowing true and 0x4000 false; only the false case
                    // needs otherContentShowing and podcastShowing for the go-back rule.
                    if(viewModelAppBarSingleStoryShowing) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read !viewModelAppBar.singleStoryShowing
                notViewModelAppBarSingleStoryShowing = !viewModelAppBarSingleStoryShowing;
                if((dirtyFlags & 0xf3L) != 0) {
                    // 0x20000 records not-single-story true, the only case in which the search
                    // rule must look at otherContentShowing.
                    if(notViewModelAppBarSingleStoryShowing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModelAppBar != null) {
                        // read viewModelAppBar.headerBackgroundImage
                        viewModelAppBarHeaderBackgroundImage = viewModelAppBar.getHeaderBackgroundImage();
                    }
            }
        }
        // otherContentShowing is read only when singleStoryShowing is false; if it is true the
        // go-back button is already VISIBLE and the search button already GONE.
        if ((dirtyFlags & 0x24000L) != 0) {

                    if (viewModelAppBar != null) {
                        // read viewModelAppBar.otherContentShowing
                        viewModelAppBarOtherContentShowing = viewModelAppBar.isOtherContentShowing();
                    }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelAppBarOtherContentShowing) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // notViewModelAppBarOtherContentShowing stays false when 0x20000 is clear, which
                // is harmless because the ternary below then yields false anyway.
                if((dirtyFlags & 0x20000L) != 0) {
                    // read !viewModelAppBar.otherContentShowing
                    notViewModelAppBarOtherContentShowing = !viewModelAppBarOtherContentShowing;
                }
        }
        if ((dirtyFlags & 0xf3L) != 0) {

                // read !viewModelAppBar.singleStoryShowing ? !viewModelAppBar.otherContentShowing : false
                notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowing = ((notViewModelAppBarSingleStoryShowing) ? (notViewModelAppBarOtherContentShowing) : (false));
            if((dirtyFlags & 0xf3L) != 0) {
                if(notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // podcastShowing is read only when otherContentShowing is true on the go-back path
        // (0x200000) or when both single story and other content are false on the search path
        // (0x2000).
        if ((dirtyFlags & 0x202000L) != 0) {

                    if (viewModelAppBar != null) {
                        // read viewModelAppBar.podcastShowing
                        viewModelAppBarPodcastShowing = viewModelAppBar.isPodcastShowing();
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    // read !viewModelAppBar.podcastShowing
                    notViewModelAppBarPodcastShowing = !viewModelAppBarPodcastShowing;
                }
        }
        if ((dirtyFlags & 0xf3L) != 0) {

                // read (!viewModelAppBar.singleStoryShowing && !viewModelAppBar.otherContentShowing) ? !viewModelAppBar.podcastShowing : false
                notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowingNotViewModelAppBarPodcastShowing = ((notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowing) ? (notViewModelAppBarPodcastShowing) : (false));
            if((dirtyFlags & 0xf3L) != 0) {
                if(notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowingNotViewModelAppBarPodcastShowing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x80000 records that none of the three content flags is set, the only case in which
            // the search button can show and showSearchIcon must be read.
            if((dirtyFlags & 0xf3L) != 0) {
                if(notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowingNotViewModelAppBarPodcastShowing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: singleStoryShowing false, otherContentShowing true, podcastShowing true gives
        // true here, so the go-back button below becomes VISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read viewModelAppBar.otherContentShowing && viewModelAppBar.podcastShowing
                viewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing = viewModelAppBarOtherContentShowing && viewModelAppBarPodcastShowing;
        }
        // Go-back rule: VISIBLE when singleStoryShowing, or when otherContentShowing and
        // podcastShowing are both true, otherwise GONE; a null view model gives GONE.
        if ((dirtyFlags & 0xf1L) != 0) {

                // read viewModelAppBar.singleStoryShowing ? true : viewModelAppBar.otherContentShowing && viewModelAppBar.podcastShowing
                viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing = ((viewModelAppBarSingleStoryShowing) ? (true) : (viewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing));
            if((dirtyFlags & 0xf1L) != 0) {
                if(viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read ... ? View.VISIBLE : View.GONE
                viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowingViewVISIBLEViewGONE = ((viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The LiveData is fetched and registered as local field 1 only in this case; safeUnbox
        // turns a null or unset value into false.
        if ((dirtyFlags & 0x80000L) != 0) {

                    if (viewModelAppBar != null) {
                        // read viewModelAppBar.showSearchIcon
                        viewModelAppBarShowSearchIcon = viewModelAppBar.getShowSearchIcon();
                    }

                    updateLiveDataRegistration(1, viewModelAppBarShowSearchIcon);


                    if (viewModelAppBarShowSearchIcon != null) {
                        // read viewModelAppBar.showSearchIcon.getValue()
                        viewModelAppBarShowSearchIconGetValue = viewModelAppBarShowSearchIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppBar.showSearchIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarShowSearchIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppBarShowSearchIconGetValue);
        }
        // Search rule: VISIBLE only when no single story, other content or podcast is showing and
        // showSearchIcon holds true. Example: with a null view model the three flags are false,
        // but safeUnbox(null) is false, so the button is GONE.
        if ((dirtyFlags & 0xf3L) != 0) {

                // read (!singleStoryShowing && !otherContentShowing && !podcastShowing) ? safeUnbox(viewModelAppBar.showSearchIcon.getValue()) : false
                showSearchIconNoOtherContentShowing = ((notViewModelAppBarSingleStoryShowingNotViewModelAppBarOtherContentShowingNotViewModelAppBarPodcastShowing) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarShowSearchIconGetValue) : (false));
            if((dirtyFlags & 0xf3L) != 0) {
                if(showSearchIconNoOtherContentShowing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read ... ? View.VISIBLE : View.GONE
                viewModelAppBarShowSearchIconViewVISIBLEViewGONE = ((showSearchIconNoOtherContentShowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            this.goBackButton.setVisibility(viewModelAppBarSingleStoryShowingViewModelAppBarOtherContentShowingViewModelAppBarPodcastShowingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass, as they never change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerLogo.setOnClickListener(mCallback14);
            this.toolbarSearchBtn.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Receives null for the image when the view model is null or unread.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.mboundView1, viewModelAppBarHeaderBackgroundImage, true, true);
        }
        if ((dirtyFlags & 0xf3L) != 0) {

            this.toolbarSearchBtn.setVisibility(viewModelAppBarShowSearchIconViewVISIBLEViewGONE);
        }
        // Runs last so the included layout is refreshed after the app bar on every pass, even when
        // only bit 0x4 was set.
        executeBindingsOn(mainContent);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback13 on the search button and id 2 from mCallback14 on the
        // header logo; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModelAppBar
                com.quavaren.hubbardnts.MainViewModel viewModelAppBar = mViewModelAppBar;
                // viewModelAppBar != null
                boolean viewModelAppBarJavaLangObjectNull = false;



                // Reading the field once keeps the null check and the call on the same object;
                // with no view model set the click does nothing.
                viewModelAppBarJavaLangObjectNull = (viewModelAppBar) != (null);
                if (viewModelAppBarJavaLangObjectNull) {



                    viewModelAppBar.onSearchClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModelAppBar
                com.quavaren.hubbardnts.MainViewModel viewModelAppBar = mViewModelAppBar;
                // viewModelAppBar != null
                boolean viewModelAppBarJavaLangObjectNull = false;



                viewModelAppBarJavaLangObjectNull = (viewModelAppBar) != (null);
                if (viewModelAppBarJavaLangObjectNull) {



                    // A header logo click asks the view model to show news.
                    viewModelAppBar.onNewsSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
