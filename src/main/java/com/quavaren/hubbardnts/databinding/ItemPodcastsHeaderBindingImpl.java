/*
 * Binds the podcasts header row to a PodcastsViewModel and two ObservableInt values, one for a
 * link color and one for a download count. Setters and observed property changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and writes only the
 * views whose masks they hit. The bits are 0x1 item, 0x2 linkColor, 0x4 downloadCount, 0x8
 * podcastList, 0x10 sortAvailable, 0x20 sortByName and 0x40 full invalidation. Eight click
 * listeners are created in the constructor and attached on a full invalidation; each one routes
 * through _internalCallbackOnClick by source id back into the view model.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the OnClickListener.Listener interface, so each OnClickListener built with this
 * instance and an id calls back into _internalCallbackOnClick.
 */
public class ItemPodcastsHeaderBindingImpl extends ItemPodcastsHeaderBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_podcasts_header is the only view given an entry here, at index 16, which is why
        // mapBindings is asked for 17 slots (0 to 16).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_podcasts_header, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallback field wraps this binding with one source id, from mCallback79 as id 1 up to
     * mCallback86 as id 8, and that id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemPodcastsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 17-element array and hands it to the private
        // constructor, which picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the registration slots 0 to 2
        // used by setItem, setLinkColor and setDownloadCount; the array indices fix which view
        // fills each field of the superclass.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Once a mapped view has been stored in its field, its tag is reset to null.
        this.dividerPodcastsSort.setTag(null);
        this.dividerPodcastsTabs1.setTag(null);
        this.dividerPodcastsTabs2.setTag(null);
        this.imagePodcastsDownloadsIcon.setTag(null);
        this.imagePodcastsExclusiveArrow.setTag(null);
        this.imagePodcastsOnDemandArrow.setTag(null);
        this.imagePodcastsQuickClipsArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsDownloadsCount.setTag(null);
        this.textPodcastsDownloadsLabel.setTag(null);
        this.textPodcastsExclusiveTab.setTag(null);
        this.textPodcastsOnDemandTab.setTag(null);
        this.textPodcastsQuickClipsTab.setTag(null);
        this.textPodcastsSortBy.setTag(null);
        this.textPodcastsSortLatest.setTag(null);
        this.textPodcastsSortName.setTag(null);
        // setRootTag ties this binding to the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 8);
        mCallback82 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 7);
        mCallback81 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x40 alone. Every block in executeBindings
                // that writes views tests a mask containing 0x40, so one full pass refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; it takes the same lock that
            // executeBindings holds when it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.podcasts.PodcastsViewModel) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.downloadCount == variableId) {
            setDownloadCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.PodcastsViewModel Item) {
        // Registers an observer under local field id 0, so later property changes on the view
        // model arrive in onFieldChange as case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item dirty, and every item-dependent mask (0x51, 0x61 and
            // 0x49) includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Slot 1 observes the color; bit 0x2 drives only the text color of the download count,
        // through mask 0x42.
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    @Override
    public void setDownloadCount(@Nullable androidx.databinding.ObservableInt DownloadCount) {
        // Slot 2 observes the count; bit 0x4 drives the downloads icon, the count text and the
        // label, through mask 0x44.
        updateRegistration(2, DownloadCount);
        this.mDownloadCount = DownloadCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true asks the
        // base class for a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.podcasts.PodcastsViewModel) object, fieldId);
            case 1 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDownloadCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.podcasts.PodcastsViewModel Item, int fieldId) {
        // A change reported as BR._all dirties the whole item. Each named property sets its own
        // narrower bit, so executeBindings reruns only the views that read it. Any other property
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.podcastList) {
            synchronized(this) {
                    // podcastList (0x8) feeds only mask 0x49, the block that sets the visibility
                    // of the tab arrows.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sortAvailable) {
            synchronized(this) {
                    // sortAvailable (0x10) feeds mask 0x51, the visibility of the sort controls.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sortByName) {
            synchronized(this) {
                    // sortByName (0x20) feeds mask 0x61, the typefaces of the two sort labels.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        // Only a change reported as BR._all re-marks bit 0x2; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadCount(androidx.databinding.ObservableInt DownloadCount, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A change that lands while views are being
        // written then sets fresh bits, and the next pass picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        androidx.databinding.ObservableInt downloadCount = mDownloadCount;

        int item10ViewVISIBLEViewGONE = 0;
        java.lang.String itemSortByNameBoldNormal = null;
        java.lang.String itemSortByNameNormalBold = null;
        boolean itemSortByName = false;
        boolean itemSortAvailable = false;
        int linkColorGet = 0;
        int downloadCountGet = 0;
        boolean downloadCountInt0 = false;
        int downloadCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringDownloadCount = null;
        java.lang.String podcastsDownloadsLabelAndroidPluralsPodcastDownloadsLabelDownloadCount = null;
        java.lang.String podcastsDownloadsIconAndroidPluralsPodcastDownloadsLabelDownloadCount = null;

        // 0x71 covers item, sortAvailable, sortByName or full invalidation. With a null item both
        // booleans stay false, so the sort controls go GONE, the latest label gets "bold" and the
        // name label gets "normal".
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {

                if (item != null) {
                    // read item.sortAvailable
                    itemSortAvailable = item.isSortAvailable();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemSortAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read item.sortAvailable ? View.VISIBLE : View.GONE
                item10ViewVISIBLEViewGONE = ((itemSortAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.sortByName
                    itemSortByName = item.isSortByName();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemSortByName) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read item.sortByName ? "bold" : "normal"
                itemSortByNameBoldNormal = ((itemSortByName) ? ("bold") : ("normal"));
                // read item.sortByName ? "normal" : "bold"
                itemSortByNameNormalBold = ((itemSortByName) ? ("normal") : ("bold"));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= 0x800L;
            }
            if((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= 0x8000000000L;
            }
        }
        // A null linkColor leaves linkColorGet at 0, which setTextColor takes as a fully
        // transparent color.
        if ((dirtyFlags & 0x42L) != 0) {

                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= 0x2000000L;
            }
            if((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x80000000000L;
            }
        }
        // A count of 3 gives the text "3", the quantity-3 plural as both the label text and the
        // icon's content description, and VISIBLE for icon, count and label. A count of 0, a
        // negative count or a null ObservableInt gives GONE for all three.
        if ((dirtyFlags & 0x44L) != 0) {

                if (downloadCount != null) {
                    // read downloadCount.get()
                    downloadCountGet = downloadCount.get();
                }
                // read downloadCount.get() > 0
                downloadCountInt0 = (downloadCountGet) > 0;

                // The same plural resource and count are looked up twice, once for the icon's
                // content description and once for the label text.
                podcastsDownloadsIconAndroidPluralsPodcastDownloadsLabelDownloadCount = imagePodcastsDownloadsIcon.getResources().getQuantityString(R.plurals.podcast_downloads_label, downloadCountGet);
                podcastsDownloadsLabelAndroidPluralsPodcastDownloadsLabelDownloadCount = textPodcastsDownloadsLabel.getResources().getQuantityString(R.plurals.podcast_downloads_label, downloadCountGet);
                javaLangStringDownloadCount = java.lang.String.valueOf(downloadCountGet);

            if((dirtyFlags & 0x44L) != 0) {
                if(downloadCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read downloadCount.get() > 0 ? View.VISIBLE : View.GONE
                downloadCountInt0ViewVISIBLEViewGONE = ((downloadCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (item != null) {
                    // read item.podcastList
                    item.getPodcastList();
            }
        }
        if ((dirtyFlags & 0x100100000000L) != 0) {
            if((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= 0x800L;
            }
            if((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= 0x8000000000L;
            }
        }
        int androidVisibility = 0;
        // The three tab arrows are set INVISIBLE, which keeps their layout space, whenever item,
        // podcastList or a full invalidation is dirty. No input value changes this.
        if ((dirtyFlags & 0x49L) != 0) {
            if((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= 0x800000L;
            }
            androidVisibility = (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x10000001000L) != 0) {

                if (item != null) {
                    // read item.podcastList
                    item.getPodcastList();
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= 0x20000000000L;
            }
        }
        if ((dirtyFlags & 0x20000008000L) != 0) {
            if((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= 0x100000L;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= 0x400000000L;
            }
        }
        if ((dirtyFlags & 0x400100000L) != 0) {

                if (item != null) {
                    // read item.podcastList
                    item.getPodcastList();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= 0x2000000000L;
            }
            if((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= 0x20000000L;
            }
        }
    // The sort divider, the "sort by" text and both sort labels share one visibility, taken from
    // sortAvailable.
    if ((dirtyFlags & 0x51L) != 0) {

        this.dividerPodcastsSort.setVisibility(item10ViewVISIBLEViewGONE);
        this.textPodcastsSortBy.setVisibility(item10ViewVISIBLEViewGONE);
        this.textPodcastsSortLatest.setVisibility(item10ViewVISIBLEViewGONE);
        this.textPodcastsSortName.setVisibility(item10ViewVISIBLEViewGONE);
    }
    // Only a full invalidation reaches this block. The click listeners, the tab texts and the GONE
    // state of the tabs and their dividers are therefore applied once per invalidateAll, not on
    // each property change.
    if ((dirtyFlags & 0x40L) != 0) {

        this.dividerPodcastsTabs1.setVisibility(android.view.View.GONE);
        this.dividerPodcastsTabs2.setVisibility(android.view.View.GONE);
        this.imagePodcastsDownloadsIcon.setOnClickListener(mCallback86);
        this.textPodcastsDownloadsCount.setOnClickListener(mCallback84);
        this.textPodcastsDownloadsLabel.setOnClickListener(mCallback85);
        this.textPodcastsExclusiveTab.setOnClickListener(mCallback80);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsExclusiveTab, this.textPodcastsExclusiveTab.getResources().getString(R.string.podcasts_exclusive));
        this.textPodcastsExclusiveTab.setVisibility(android.view.View.GONE);
        this.textPodcastsOnDemandTab.setOnClickListener(mCallback79);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsOnDemandTab, this.textPodcastsOnDemandTab.getResources().getString(R.string.podcasts_on_demand));
        this.textPodcastsOnDemandTab.setVisibility(android.view.View.GONE);
        this.textPodcastsQuickClipsTab.setOnClickListener(mCallback81);
        this.textPodcastsQuickClipsTab.setVisibility(android.view.View.GONE);
        this.textPodcastsSortLatest.setOnClickListener(mCallback82);
        this.textPodcastsSortName.setOnClickListener(mCallback83);
    }
    // Writes the values computed in the 0x44 block above; the icon, count and label always share
    // one visibility.
    if ((dirtyFlags & 0x44L) != 0) {

        if (getBuildSdkInt() >= 4) {
            this.imagePodcastsDownloadsIcon.setContentDescription(podcastsDownloadsIconAndroidPluralsPodcastDownloadsLabelDownloadCount);
        }
        this.imagePodcastsDownloadsIcon.setVisibility(downloadCountInt0ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsDownloadsCount, javaLangStringDownloadCount);
        this.textPodcastsDownloadsCount.setVisibility(downloadCountInt0ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsDownloadsLabel, podcastsDownloadsLabelAndroidPluralsPodcastDownloadsLabelDownloadCount);
        this.textPodcastsDownloadsLabel.setVisibility(downloadCountInt0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        this.imagePodcastsExclusiveArrow.setVisibility(androidVisibility);
        this.imagePodcastsOnDemandArrow.setVisibility(androidVisibility);
        this.imagePodcastsQuickClipsArrow.setVisibility(androidVisibility);
    }
    if ((dirtyFlags & 0x42L) != 0) {

            this.textPodcastsDownloadsCount.setTextColor(linkColorGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

            // NTSDataBindingComponent.setTypeface receives the string "normal" or "bold", chosen
            // from sortByName in the 0x61 block.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTypeface(this.textPodcastsSortLatest, itemSortByNameNormalBold);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTypeface(this.textPodcastsSortName, itemSortByNameBoldNormal);
    }
        }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each branch re-reads mItem
        // at click time and does nothing when no view model is set.
        switch(sourceId) {
            // Id 1 comes from the on-demand tab and selects list 0. Id 2 (exclusive tab) selects
            // list 1, and id 3 (quick clips tab) selects list 2.
            case 1: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.setPodcastList(0);
                }
                break;
            }
            // Id 8 comes from the downloads icon. Ids 6 and 7, from the count and the label, make
            // the same onDownloadsSelected call, so all three views act as one target.
            case 8: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDownloadsSelected();
                }
                break;
            }
            // Id 4, from the sort-latest label, clears sortByName; id 5, from the sort-name label,
            // sets it.
            case 4: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.setSortByName(false);
                }
                break;
            }
            case 5: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.setSortByName(true);
                }
                break;
            }
            case 6: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDownloadsSelected();
                }
                break;
            }
            case 7: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDownloadsSelected();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.setPodcastList(1);
                }
                break;
            }
            case 3: {
                com.quavaren.hubbardnts.podcasts.PodcastsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.setPodcastList(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
