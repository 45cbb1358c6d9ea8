/*
 * Fills a podcast episode row from a PodcastPostEpisode. setItem records the episode and requests
 * a rebind, and executeBindings then reads the title, date, excerpt and artwork URL and passes
 * each to a binding adapter for its view. The artwork goes through the image adapter taken from
 * the binding component, so the constructor checks that a component is present. An item change and
 * a full invalidation share one path, so each pass rewrites all four views together.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;

public class ItemPodcastEpisodeBindingImpl extends ItemPodcastEpisodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPodcastEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 holds the root RelativeLayout, 1 the artwork, 2 the date, 3
        // the title and 4 the description. The super call passes them in field order, which is why
        // slot 4 comes before slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPodcastEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings calls getImageViewBindingAdapter on mBindingComponent, so this check
        // makes a missing component fail when the row is built, not on its first bind.
        ensureBindingComponentIsNotNull(com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter.class);
        this.imagePodcastItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastItemDate.setTag(null);
        this.textPodcastItemDescription.setTag(null);
        this.textPodcastItemTitle.setTag(null);
        setRootTag(root);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings treats it the same
                // as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the new episode. The rebind it requests covers every view, because
            // nothing is bound per field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared inside the lock, so a setItem that races with
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode Item = mItem;
        // These start as null, so a null item passes null title, date, excerpt and URL to the
        // adapters instead of leaving the row untouched.
        java.lang.String itemTitle = null;
        java.lang.String itemArtworkUrl = null;
        java.lang.String itemExcerpt = null;
        java.util.Date itemDate = null;

        // The mask 0x3 is item (0x1) or full rebind (0x2). After setItem, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.date
                    itemDate = Item.getDate();
                    // read Item.excerpt
                    itemExcerpt = Item.getExcerpt();
                    // read Item.artworkUrl
                    itemArtworkUrl = Item.getArtworkUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the instance adapter from mBindingComponent, the one checked in the
            // constructor. The three text setters below are static calls and need no component.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imagePodcastItem, itemArtworkUrl, true, true);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeDate(this.textPodcastItemDate, itemDate);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeExcerpt(this.textPodcastItemDescription, itemExcerpt);
            com.quavaren.hubbardnts.widget.binding.PodcastBindingAdapter.setEpisodeTitle(this.textPodcastItemTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
