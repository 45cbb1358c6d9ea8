/*
 * Binds a show segment row: photo with a default profile drawable, name, a description whose style
 * depends on whether the show has content, am/pm, and a time text coloured with the link color.
 * The dirty bits are 0x1 for link color, 0x2 for item and 0x4 for a full rebind. Only the
 * ObservableInt occupies a local field slot, so its value changes return through onFieldChange as
 * bit 0x1. executeBindings reads the item's fields only when 0x6 hits and the color value when 0x7
 * hits, so a link-color change alone repaints just the time.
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

public class ItemShowsSegmentBindingImpl extends ItemShowsSegmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The circle and the two line views have no binding expression; they are mapped by id into
        // slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_shows_segment_circle, 6);
        sViewsWithIds.put(R.id.line_shows_segment_top, 7);
        sViewsWithIds.put(R.id.line_shows_segment_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemShowsSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShowsSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds linkColor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The photo is loaded through mBindingComponent.getImageViewBindingAdapter(), so a null
        // component is rejected here at construction.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.imageShowsSegment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textShowsSegmentAmPm.setTag(null);
        this.textShowsSegmentDescription.setTag(null);
        this.textShowsSegmentName.setTag(null);
        this.textShowsSegmentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, included in both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.shows.data.Show) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.shows.data.Show Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Slot 0 moves the change listener to the new ObservableInt, or removes it when null.
        updateRegistration(0, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        // Observable primitives report a new value under BR._all; returning true schedules a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.shows.data.Show item = mItem;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        java.lang.String itemPhoto = null;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        boolean itemContentLengthGreaterThanInt0 = false;
        int itemContentLengthGreaterThanInt0Int2Int0 = 0;
        int linkColorGet = 0;

        // Example: linkColor.set(x) sets 0x1, and 0x1 & 0x7 is nonzero while 0x1 & 0x6 is zero, so
        // the item fields are skipped and only the time is recoloured with the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // A null item leaves every string null; null content counts as length 0, so
                    // the description style falls to 0.
                    if (item != null) {
                        // read item.getPhoto()
                        itemPhoto = item.getPhoto();
                        // read item.getDescription()
                        itemDescription = item.getDescription();
                        // read item.getName()
                        itemName = item.getName();
                        // read item.getContent()
                        itemContent = item.getContent();
                    }


                    // read item.getContent() has a length greater than 0
                    itemContentLengthGreaterThanInt0 = ((itemContent != null) ? (itemContent.length()) : (0)) > 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemContentLengthGreaterThanInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // text style for the description: 2 when there is content, otherwise 0
                    itemContentLengthGreaterThanInt0Int2Int0 = ((itemContentLengthGreaterThanInt0) ? (2) : (0));
            }
                // A null ObservableInt leaves linkColorGet at 0.
                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The default_profile drawable is resolved from the image view's context on each item
            // change and passed along with the photo URL.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageShowsSegment, itemPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageShowsSegment.getContext(), R.drawable.default_profile), true, true);
            // Am/pm is derived from the whole Show, which may be null here.
            com.quavaren.hubbardnts.widget.binding.ShowBindingAdapter.setSegmentAmPm(this.textShowsSegmentAmPm, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShowsSegmentDescription, itemDescription);
            com.quavaren.hubbardnts.util.TextViewBindingAdapter.setTextStyle(this.textShowsSegmentDescription, itemContentLengthGreaterThanInt0Int2Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShowsSegmentName, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The time uses the item, a gray resolved from R.color.textColorGray and the link
            // color, so it runs on any of the three bits.
            com.quavaren.hubbardnts.widget.binding.ShowBindingAdapter.setSegmentTime(this.textShowsSegmentTime, item, androidx.databinding.ViewDataBinding.getColorFromResource(this.textShowsSegmentTime, R.color.textColorGray), linkColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
