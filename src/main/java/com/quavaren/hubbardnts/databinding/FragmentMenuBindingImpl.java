/*
 * Binds a menu layout of text items, image buttons and a social-icon group to a MenuViewModel
 * through the data binding runtime. Setting the menu view model registers it as an observable, and
 * executeBindings then reads its saved-article label, its hideSocial LiveData and its appConfig
 * LiveData to set text and visibility. Changes arrive through onFieldChange, which turns each
 * source into a bit of mDirtyFlags; executeBindings takes and clears those bits under the object
 * lock and refreshes only the views whose masks match. Twenty-five click listeners are built once
 * in the constructor, attached on the first full pass, and routed by source id into
 * _internalCallbackOnClick, which passes a fixed integer to onMenuItemSelected.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the generated callback listener interface so that each of its twenty-five
 * OnClickListener instances calls back into this one object with its own source id, instead of
 * each listener holding separate handler code.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is told there are no included sub-layouts whose bindings must be
     * created inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 27 to 30, after the tagged views at slots 0 to 26, which together fill the 31
        // slots the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the private constructor; changing one
        // here without the matching cast there would hand a different view, or a wrongly typed
        // one, to a superclass field.
        sViewsWithIds.put(R.id.nav_scrollview, 27);
        sViewsWithIds.put(R.id.listen_group, 28);
        sViewsWithIds.put(R.id.sportswire_group, 29);
        sViewsWithIds.put(R.id.more_group, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener is final and built once in the constructor with a fixed source id; the field
     * number minus 44 gives that id (mCallback59 carries 15), which is the case it reaches in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Used when the layout is inflated: mapBindings walks the root hierarchy once and fills a
     * 31-slot array with views found by binding tag or by the id table, and the private
     * constructor then unpacks that array.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views, clears their binding tags, creates the listeners and ends with
     * invalidateAll, so the first executeBindings pass sets every value and attaches every
     * listener.
     */
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable sources this binding tracks, matching
        // local field ids 0 to 3 in onFieldChange; the casts follow the superclass parameter
        // order, so each array index has to hold the view type declared at that position.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[23]
            );
        // Each view located through a binding tag has that tag cleared here; the four views found
        // through the id table at slots 27 to 30 are not in this list.
        this.alarmClock.setTag(null);
        this.askTheCio.setTag(null);
        this.blogIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.causey.setTag(null);
        this.defense.setTag(null);
        this.facebookIcon.setTag(null);
        this.federalDrive.setTag(null);
        this.help.setTag(null);
        this.insights.setTag(null);
        this.instagramIcon.setTag(null);
        this.listenLive.setTag(null);
        this.management.setTag(null);
        // The root ConstraintLayout at slot 0 is kept in this class's own field rather than passed
        // to the superclass constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBenefits.setTag(null);
        this.pinterestIcon.setTag(null);
        this.podcastCenter.setTag(null);
        this.savedArticleCount.setTag(null);
        this.socialNetworkGroup.setTag(null);
        this.subscribeNewsletters.setTag(null);
        this.technology.setTag(null);
        this.twitterIcon.setTag(null);
        this.veteranAffairs.setTag(null);
        this.vineIcon.setTag(null);
        this.website.setTag(null);
        this.workforce.setTag(null);
        this.youtubeIcon.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        // Every listener receives this binding and its source id; a click on the view it is
        // attached to calls _internalCallbackOnClick with that id. All of them are assigned before
        // invalidateAll so they exist when the first full pass attaches them.
        mCallback59 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 15);
        mCallback67 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 23);
        mCallback55 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 11);
        mCallback50 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 18);
        mCallback48 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 12);
        mCallback68 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 24);
        mCallback63 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 19);
        mCallback51 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 7);
        mCallback49 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallback69 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 25);
        // Source id 1 is the one executeBindings attaches to listenLive, and its case sends 0 to
        // onMenuItemSelected.
        mCallback45 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 13);
        mCallback65 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 21);
        mCallback52 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 8);
        mCallback64 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 20);
        mCallback60 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 16);
        mCallback58 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 14);
        mCallback46 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 10);
        mCallback66 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 22);
        mCallback53 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 9);
        mCallback61 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 17);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x20 instead of OR-ing, discarding any pending bits; that one bit is enough
     * because every mask tested in executeBindings (0x3b, 0x32, 0x23, 0x2a and the listener test
     * 0x20) contains it, so every branch runs and every listener is attached.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, by the setters, the
        // onChange handlers and the swap in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which covers the all-ones initial value before the
     * constructor finishes and the lone 0x20 until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable assignment by BR id and returns false for any other id,
     * telling the caller this layout has no such variable; a value of the wrong type fails the
     * cast with a ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModelMain == variableId) {
                setViewModelMain((com.quavaren.hubbardnts.MainViewModel) variable);
            }
            else if (BR.viewModelMenu == variableId) {
                setViewModelMenu((com.quavaren.hubbardnts.MenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Order matters: updateRegistration first moves the observer at local id 1 from the old view
     * model to the new one, then the field is replaced, bit 0x2 marks every menu-derived value
     * stale and a rebind is requested. Passing null drops the registration, and the next pass
     * shows empty label text, hides all seven social icons and shows socialNetworkGroup.
     */
    @Override
    public void setViewModelMenu(@Nullable com.quavaren.hubbardnts.MenuViewModel ViewModelMenu) {
        updateRegistration(1, ViewModelMenu);
        this.mViewModelMenu = ViewModelMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 151: binding id of viewModelMenu
        notifyPropertyChanged(BR.viewModelMenu);
        // Schedules the pass rather than running it; bits set by several setters before it runs
        // are handled together, because executeBindings reads all of them in one step.
        super.requestRebind();
    }
    /**
     * Stores the reference without registering it, setting a dirty bit or requesting a rebind,
     * unlike setViewModelMenu.
     */
    @Override
    public void setViewModelMain(@Nullable com.quavaren.hubbardnts.MainViewModel ViewModelMain) {
        this.mViewModelMain = ViewModelMain;
    }

    /**
     * Called by the base class when an observed source changes; localFieldId is the slot given at
     * registration (0 hideSocial, 1 the menu view model, 2 the main view model, 3 appConfig), and
     * returning true makes the base class request a rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuHideSocial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu((com.quavaren.hubbardnts.MenuViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMain((com.quavaren.hubbardnts.MainViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMenuAppConfig((androidx.lifecycle.LiveData<com.quavaren.hubbardnts.data.AppConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change is acted on, and LiveData updates arrive with that id; it sets
     * 0x1, which among the per-view masks only 0x23 contains, so just the socialNetworkGroup
     * visibility is recomputed.
     */
    private boolean onChangeViewModelMenuHideSocial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMenuHideSocial, int fieldId) {
        // 0: change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which every per-view mask contains, so label, social group
     * and icons are all recomputed; a savedArticleCountLabel property change sets only 0x10, which
     * appears in 0x32 alone, so only the label text is reread. Any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelMenu(com.quavaren.hubbardnts.MenuViewModel ViewModelMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 117: binding id of savedArticleCountLabel
        else if (fieldId == BR.savedArticleCountLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 on a whole-object change and returns true; other property ids are ignored.
     */
    private boolean onChangeViewModelMain(com.quavaren.hubbardnts.MainViewModel ViewModelMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new AppConfig value sets 0x8, which lies only in the 0x2a mask, so the next pass rereads
     * all seven links and resets the seven icon visibilities but leaves the label and the social
     * group alone.
     */
    private boolean onChangeViewModelMenuAppConfig(androidx.lifecycle.LiveData<com.quavaren.hubbardnts.data.AppConfig> ViewModelMenuAppConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs as the rebind pass. Phase one computes values only in branches whose masks meet the
     * snapshot; phase two writes to views guarded by those same masks, so a value left at its
     * default in phase one is never written to a view. Example: after invalidateAll the snapshot
     * is 0x20, every mask meets it, and everything is computed, written and wired.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing in one locked step means a change reported after this point lands in
        // the cleared field and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // live data
        java.lang.String viewModelMenuAppConfigBlogLink = null;
        // A default of 0 equals View.VISIBLE, but it reaches a view only when the 0x23 branch has
        // replaced it.
        int ViewModelMenuHideSocialViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbardnts.data.AppConfig> viewModelMenuAppConfig = null;
        com.quavaren.hubbardnts.data.AppConfig viewModelMenuAppConfigGetValue = null;
        java.lang.String viewModelMenuAppConfigTwitterLink = null;
        java.lang.String viewModelMenuAppConfigVineLink = null;
        java.lang.String viewModelMenuAppConfigFacebookLink = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMenuHideSocial = null;
        java.lang.Boolean viewModelMenuHideSocialGetValue = null;
        boolean viewModelMenuHideSocialGetValue1 = false;
        // The field is read once into a local so every branch below sees the same view model even
        // if setViewModelMenu runs during the pass.
        com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
        java.lang.String viewModelMenuAppConfigYouTubeLink = null;
        java.lang.String viewModelMenuAppConfigPinterestLink = null;
        java.lang.String viewModelMenuAppConfigInstagramLink = null;
        android.text.SpannableString viewModelMenuSavedArticleCountLabel1 = null;
        boolean viewModelMenuAppConfigInstagramLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigBlogLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigTwitterLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigFacebookLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigVineLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigYouTubeLinkJavaLangObjectNull = false;
        boolean viewModelMenuAppConfigPinterestLinkJavaLangObjectNull = false;
        int viewModelMenuAppConfigInstagramLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigBlogLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigTwitterLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigFacebookLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigVineLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigYouTubeLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMenuAppConfigPinterestLinkJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x3b is the union of the per-view masks 0x32, 0x23 and 0x2a. Example: a lone appConfig
        // update gives 0x8; 0x8 & 0x3b is nonzero, 0x8 & 0x32 and 0x8 & 0x23 are zero, so only the
        // link branch runs.
        if ((dirtyFlags & 0x3bL) != 0) {

            // The label depends on the view model itself (0x2), its label property (0x10) or a
            // full refresh (0x20); with a null view model the label stays null and that null is
            // passed to the TextView below.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelMenu != null) {
                    // read viewModelMenu.savedArticleCountLabel
                    viewModelMenuSavedArticleCountLabel1 = viewModelMenu.getSavedArticleCountLabel();
                }
            }
            // The hideSocial LiveData is fetched again each time this branch runs, so a view model
            // that now returns a different LiveData instance is picked up here.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModelMenu != null) {
                    // read viewModelMenu.getHideSocial()
                    viewModelMenuHideSocial = viewModelMenu.getHideSocial();
                }
                // Registering at slot 0 on every pass moves the observer to the LiveData just
                // read, so its later updates reach onChangeViewModelMenuHideSocial; a null source
                // drops the earlier observer. LiveData updates are only observed while the binding
                // has a lifecycle owner set.
                updateLiveDataRegistration(0, viewModelMenuHideSocial);


                if (viewModelMenuHideSocial != null) {
                    // read viewModelMenu.hideSocial.getValue()
                    viewModelMenuHideSocialGetValue = viewModelMenuHideSocial.getValue();
                }
                // a missing value counts as false
                viewModelMenuHideSocialGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuHideSocialGetValue);
                // Bits 0x400 and 0x800 are set only in the local snapshot, recording which side of
                // the hideSocial condition this pass took.
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelMenuHideSocialGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModelMenu.hideSocial.getValue() ? View.GONE : View.VISIBLE
                    ViewModelMenuHideSocialViewGONEViewVISIBLE = ((viewModelMenuHideSocialGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Icon visibility depends on the view model (0x2), its appConfig LiveData (0x8) or a
            // full refresh (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModelMenu != null) {
                    // read viewModelMenu.appConfig
                    viewModelMenuAppConfig = viewModelMenu.getAppConfig();
                }
                // Slot 3 is the appConfig observer; registering here keeps it on the LiveData just
                // read, and with a null view model the null source removes the old observer.
                updateLiveDataRegistration(3, viewModelMenuAppConfig);


                if (viewModelMenuAppConfig != null) {
                    // read viewModelMenu.appConfig.getValue()
                    viewModelMenuAppConfigGetValue = viewModelMenuAppConfig.getValue();
                }


                // A LiveData that holds no value yet, or a null view model, skips these reads;
                // every link then stays null and all seven icons end up GONE.
                if (viewModelMenuAppConfigGetValue != null) {
                    // read viewModelMenu.appConfig.getValue().instagramLink
                    viewModelMenuAppConfigInstagramLink = viewModelMenuAppConfigGetValue.getInstagramLink();
                    // read viewModelMenu.appConfig.getValue().blogLink
                    viewModelMenuAppConfigBlogLink = viewModelMenuAppConfigGetValue.getBlogLink();
                    // read viewModelMenu.appConfig.getValue().twitterLink
                    viewModelMenuAppConfigTwitterLink = viewModelMenuAppConfigGetValue.getTwitterLink();
                    // read viewModelMenu.appConfig.getValue().facebookLink
                    viewModelMenuAppConfigFacebookLink = viewModelMenuAppConfigGetValue.getFacebookLink();
                    // read viewModelMenu.appConfig.getValue().vineLink
                    viewModelMenuAppConfigVineLink = viewModelMenuAppConfigGetValue.getVineLink();
                    // read viewModelMenu.appConfig.getValue().youTubeLink
                    viewModelMenuAppConfigYouTubeLink = viewModelMenuAppConfigGetValue.getYouTubeLink();
                    // read viewModelMenu.appConfig.getValue().pinterestLink
                    viewModelMenuAppConfigPinterestLink = viewModelMenuAppConfigGetValue.getPinterestLink();
                }


                    // read viewModelMenu.appConfig.getValue().instagramLink != null
                    viewModelMenuAppConfigInstagramLinkJavaLangObjectNull = (viewModelMenuAppConfigInstagramLink) != (null);
                    // read viewModelMenu.appConfig.getValue().blogLink != null
                    viewModelMenuAppConfigBlogLinkJavaLangObjectNull = (viewModelMenuAppConfigBlogLink) != (null);
                    // read viewModelMenu.appConfig.getValue().twitterLink != null
                    viewModelMenuAppConfigTwitterLinkJavaLangObjectNull = (viewModelMenuAppConfigTwitterLink) != (null);
                    // read viewModelMenu.appConfig.getValue().facebookLink != null
                    viewModelMenuAppConfigFacebookLinkJavaLangObjectNull = (viewModelMenuAppConfigFacebookLink) != (null);
                    // read viewModelMenu.appConfig.getValue().vineLink != null
                    viewModelMenuAppConfigVineLinkJavaLangObjectNull = (viewModelMenuAppConfigVineLink) != (null);
                    // read viewModelMenu.appConfig.getValue().youTubeLink != null
                    viewModelMenuAppConfigYouTubeLinkJavaLangObjectNull = (viewModelMenuAppConfigYouTubeLink) != (null);
                    // read viewModelMenu.appConfig.getValue().pinterestLink != null
                    viewModelMenuAppConfigPinterestLinkJavaLangObjectNull = (viewModelMenuAppConfigPinterestLink) != (null);
                // Each link sets one of a pair of bits in the local snapshot, the higher bit when
                // the link is non-null and the lower when it is null, for example 0x200 or 0x100
                // for the Instagram link and 0x20000 or 0x10000 for the blog link.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigInstagramLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigBlogLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigTwitterLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigFacebookLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigVineLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigYouTubeLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelMenuAppConfigPinterestLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModelMenu.appConfig.getValue().instagramLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigInstagramLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigInstagramLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().blogLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigBlogLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigBlogLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().twitterLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigTwitterLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigTwitterLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().facebookLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigFacebookLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigFacebookLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().vineLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigVineLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigVineLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().youTubeLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigYouTubeLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigYouTubeLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelMenu.appConfig.getValue().pinterestLink != null ? View.VISIBLE : View.GONE
                    viewModelMenuAppConfigPinterestLinkJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMenuAppConfigPinterestLinkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only a full refresh attaches listeners, so they are set after invalidateAll and not on
        // partial passes; the pairing of view and callback here fixes which source id, and so
        // which code, each click sends, for example listenLive gets mCallback45, source 1, code 0.
        if ((dirtyFlags & 0x20L) != 0) {

            this.alarmClock.setOnClickListener(mCallback59);
            this.askTheCio.setOnClickListener(mCallback54);
            this.blogIcon.setOnClickListener(mCallback69);
            // bookmarkIcon gets source id 3 and savedArticleCount below gets source id 4; both
            // cases send 21 to onMenuItemSelected, so the two views make the same selection.
            this.bookmarkIcon.setOnClickListener(mCallback47);
            this.causey.setOnClickListener(mCallback50);
            this.defense.setOnClickListener(mCallback52);
            this.facebookIcon.setOnClickListener(mCallback63);
            this.federalDrive.setOnClickListener(mCallback55);
            this.help.setOnClickListener(mCallback62);
            this.insights.setOnClickListener(mCallback58);
            this.instagramIcon.setOnClickListener(mCallback65);
            this.listenLive.setOnClickListener(mCallback45);
            this.management.setOnClickListener(mCallback56);
            this.payBenefits.setOnClickListener(mCallback49);
            this.pinterestIcon.setOnClickListener(mCallback67);
            this.podcastCenter.setOnClickListener(mCallback46);
            this.savedArticleCount.setOnClickListener(mCallback48);
            this.subscribeNewsletters.setOnClickListener(mCallback61);
            this.technology.setOnClickListener(mCallback53);
            this.twitterIcon.setOnClickListener(mCallback64);
            this.veteranAffairs.setOnClickListener(mCallback57);
            this.vineIcon.setOnClickListener(mCallback68);
            this.website.setOnClickListener(mCallback60);
            this.workforce.setOnClickListener(mCallback51);
            this.youtubeIcon.setOnClickListener(mCallback66);
        }
        // An icon is shown only for a non-null link, so an empty string still leaves its icon
        // VISIBLE; a GONE icon takes no space in the layout and receives no clicks.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.blogIcon.setVisibility(viewModelMenuAppConfigBlogLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.facebookIcon.setVisibility(viewModelMenuAppConfigFacebookLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.instagramIcon.setVisibility(viewModelMenuAppConfigInstagramLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.pinterestIcon.setVisibility(viewModelMenuAppConfigPinterestLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.twitterIcon.setVisibility(viewModelMenuAppConfigTwitterLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.vineIcon.setVisibility(viewModelMenuAppConfigVineLinkJavaLangObjectNullViewVISIBLEViewGONE);
            this.youtubeIcon.setVisibility(viewModelMenuAppConfigYouTubeLinkJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null label, as with no view model, is passed through and leaves the TextView
            // showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedArticleCount, viewModelMenuSavedArticleCountLabel1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A true hideSocial value hides the whole socialNetworkGroup; false or an unset value
            // shows it.
            this.socialNetworkGroup.setVisibility(ViewModelMenuHideSocialViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; each case reads
        // mViewModelMenu once into a local, does nothing when it is null, and otherwise passes its
        // fixed code to onMenuItemSelected. Cases are ordered by their string form (1, 10 to 19,
        // 2, 20 to 25, 3 to 9), not numerically, and an id with no case does nothing.
        switch(sourceId) {
            // Source 1 comes from listenLive's listener.
            case 1: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(0);
                }
                break;
            }
            // Sources 5 to 14 come from payBenefits, causey, workforce, defense, technology,
            // askTheCio, federalDrive, management, veteranAffairs and insights, in that order, and
            // send the consecutive codes 36 to 45; source 10 here is askTheCio and sends 41.
            case 10: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(41);
                }
                break;
            }
            // Source 11 comes from federalDrive's listener.
            case 11: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(42);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(43);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(44);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(45);
                }
                break;
            }
            // Source 15 (alarmClock) sends 10 and source 16 (website) sends 11, outside the 36 to
            // 45 run.
            case 15: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(10);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(11);
                }
                break;
            }
            // Source 17 (subscribeNewsletters) sends 46, one past insights' 45, while source 18
            // (help) sends 13.
            case 17: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(46);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(13);
                }
                break;
            }
            // Sources 19 to 25 are the seven social icons, facebook, twitter, instagram, youtube,
            // pinterest, vine and blog, sending 14 to 20 in that order; each is GONE while its
            // appConfig link is null, so it cannot send its code then.
            case 19: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(14);
                }
                break;
            }
            // Source 2 comes from podcastCenter.
            case 2: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(2);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(15);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(16);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(17);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(18);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(19);
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(20);
                }
                break;
            }
            // Source 3 comes from bookmarkIcon; the next case, source 4 from savedArticleCount,
            // sends the same 21.
            case 3: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(21);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(21);
                }
                break;
            }
            // Source 5 (payBenefits) starts the run of codes 36 to 40 that continues through
            // source 9 (technology).
            case 5: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(36);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(37);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(38);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(39);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModelMenu
                com.quavaren.hubbardnts.MenuViewModel viewModelMenu = mViewModelMenu;
                // viewModelMenu != null
                boolean viewModelMenuJavaLangObjectNull = false;


                viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                if (viewModelMenuJavaLangObjectNull) {




                    viewModelMenu.onMenuItemSelected(40);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
