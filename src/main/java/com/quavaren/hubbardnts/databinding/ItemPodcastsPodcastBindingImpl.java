/*
 * Binds a Podcast to the list item. setItem stores it and marks a dirty bit, requestRebind
 * schedules executeBindings, and that pass reads the name and artwork URL and pushes them into the
 * title and image views. Pending work lives in mDirtyFlags, read and written only while
 * synchronized on the binding, so a setter on one thread and a binding pass on another agree on
 * what is pending. The Podcast is not observed, so only a new setItem call or invalidateAll
 * refreshes the views.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemPodcastsPodcastBindingImpl extends ItemPodcastsPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPodcastsPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: index 0 the ConstraintLayout root,
        // 1 the title, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction if no binding component was supplied, because executeBindings
        // calls the component's getImageViewBindingAdapter().
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.imagePodcastsPodcast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsPodcastTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds whatever item is set, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x2 alone is enough, since executeBindings treats
                // 0x1 and 0x2 the same through the 0x3 mask.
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
        // Returns false for any other variable id, so callers can tell that this layout does not
        // declare it.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.podcasts.data.Podcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.data.Podcast Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no property change ever triggers
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setItem arriving during the pass sets
            // bits again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemArtworkUrl = null;
        com.quavaren.hubbardnts.podcasts.data.Podcast item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still passed to the adapters,
                // which decide what a missing podcast shows.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.artworkUrl
                    itemArtworkUrl = item.getArtworkUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imagePodcastsPodcast, itemArtworkUrl, true, true);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setFromHtml(this.textPodcastsPodcastTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
