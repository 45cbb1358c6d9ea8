/*
 * Keeps the quick-clip item views in step with a QuickClip that can announce its own property
 * changes. setItem registers the item as observed field 0. Later property notifications arrive
 * through onFieldChange and onChangeItem, which set one dirty bit per property. executeBindings
 * then reads only the properties whose bits are set, or the whole-item or invalidate bits, and
 * updates just the views that depend on them. All dirty bits sit in mDirtyFlags, and every access
 * to them is synchronized on the binding.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemPodcastsQuickClipBindingImpl extends ItemPodcastsQuickClipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no bound expression, so it is mapped by id into slot 6, after
        // the views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPodcastsQuickClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 image, 2 guideline, 3 title, 4 description, 5 category, 6
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsQuickClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the observer slot that setItem fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings calls the component's getImageViewBindingAdapter(), so a missing
        // component fails here rather than during a layout pass.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.guidelinePodcastsQuickClip.setTag(null);
        this.imagePodcastsQuickClip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsQuickClipCategory.setTag(null);
        this.textPodcastsQuickClipTitle.setTag(null);
        this.textPodcastsQuickClipsDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests, so one invalidate
                // refreshes all views.
                mDirtyFlags = 0x10L;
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
            setItem((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item) {
        // Stops observing the previous clip and starts observing the new one, so property changes
        // on an old clip no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.podcasts.data.QuickClip Item, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // item, and that bit is in every mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unlisted property returns false, meaning no view here depends on it and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.quavaren.hubbardnts.podcasts.data.QuickClip item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x10. Example: a title notification
            // sets 0x4; 0x4 & 0x15 is nonzero, so the title is re-read, while 0x4 & 0x19 and 0x4 &
            // 0x13 are zero, so description and image are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The guideline and the image both depend on the URL, so both update under the
            // imageUrl mask; the URL and 0.4f go to setGuideZeroIfEmpty.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setGuideZeroIfEmpty(this.guidelinePodcastsQuickClip, itemImageUrl, 0.4f);
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imagePodcastsQuickClip, itemImageUrl);
        }
        // The category adapter receives the whole item, and this step runs only on the item or
        // invalidate bits, so a single property notification does not refresh it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mBindingComponent.getNewsBindingAdapter().setCategory(this.textPodcastsQuickClipCategory, item);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quavaren.hubbardnts.widget.binding.NewsBindingAdapter.setTitle(this.textPodcastsQuickClipTitle, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quavaren.hubbardnts.widget.binding.NewsBindingAdapter.setDescription(this.textPodcastsQuickClipsDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imageUrl
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.description
        flag 4 (0x10L): null
    flag mapping end*/
}
