/*
 * Binds one HomePost to a post card: title, excerpt, long-form date, a byline, a cover image and
 * an author image. setItem stores the post, listens to it and marks it dirty. Property changes on
 * the post arrive through onFieldChange and set narrower dirty bits. executeBindings later copies
 * and clears those bits, then pushes only the affected values into the views. Every read and write
 * of the dirty word happens under a lock on this binding, and bit 0x10 marks a full pass that also
 * tints the date's calendar icon.
 */
package com.quavaren.hubbardnts.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemBoxyPostTopBindingImpl extends ItemBoxyPostTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7 to 11 in the array
        // that mapBindings fills; slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_home_post_top, 7);
        sViewsWithIds.put(R.id.guideline_home_post_top, 8);
        sViewsWithIds.put(R.id.space_home_post_top, 9);
        sViewsWithIds.put(R.id.guideline_home_post_small, 10);
        sViewsWithIds.put(R.id.space_home_post_small, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBoxyPostTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 12-slot array, one slot per mapped view, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBoxyPostTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects this binding may listen to; only the item, under
        // local id 0, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Fails early when no binding component was supplied, because every image load goes
        // through mBindingComponent's ImageViewBindingAdapter.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // The tags used to find the bound views during mapping are cleared here; setRootTag then
        // links the root back to this binding.
        this.imageHomePostTop.setTag(null);
        this.imageHomePostTopAuthor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomePostTopAuthor.setTag(null);
        this.textHomePostTopDate.setTag(null);
        this.textHomePostTopExcerpt.setTag(null);
        this.textHomePostTopTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the icon tint is applied and the views are filled even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask tested in
                // executeBindings (0x11, 0x13, 0x15, 0x19, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning a rebind has been requested but
            // executeBindings has not yet cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item, so a caller can tell the layout has no such
        // variable; a value of another type fails the cast.
        boolean variableSet = true;
        // 54 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.feed.data.HomePost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.feed.data.HomePost Item) {
        // Moves the listener from the previous item to this one under local id 0, so later
        // property changes on the post reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item mask in executeBindings, so a new item refreshes all
            // item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is ever registered; any other id reports no change and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.feed.data.HomePost) object, fieldId);
        }
        return false;
    }
    /**
     * Each matched field sets its own bit and returns true so a rebind follows. Other fields, such
     * as the title or excerpt, return false and leave the views unchanged until the whole item is
     * reported or replaced.
     */
    private boolean onChangeItem(com.quavaren.hubbardnts.feed.data.HomePost Item, int fieldId) {
        // whole item changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image changed
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // author image changed
        else if (fieldId == BR.authorImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // author name changed
        else if (fieldId == BR.authorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parsedTitle = null;
        java.util.Date date = null;
        java.lang.String authorImage = null;
        java.lang.String authorName = null;
        boolean authorNameNull = false;
        java.lang.String image = null;
        java.lang.String excerpt = null;
        com.quavaren.hubbardnts.feed.data.HomePost Item = mItem;

        // Example: a change to authorImage alone sets 0x4, which matches 0x15 but not 0x11, 0x13
        // or 0x19, so only the author image is reloaded and the text views keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item every value read below stays null and is passed on as null to
                // the views and adapters.
                if (Item != null) {
                    // read Item.parsedTitle
                    parsedTitle = Item.getParsedTitle();
                    // read Item.date
                    date = Item.getDate();
                    // read Item.excerpt
                    excerpt = Item.getExcerpt();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (Item != null) {
                    // read Item.image
                    image = Item.getImage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (Item != null) {
                    // read Item.authorImage
                    authorImage = Item.getAuthorImage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (Item != null) {
                    // read Item.authorName
                    authorName = Item.getAuthorName();
                }

                // read (Item.authorName) != (null)
                authorNameNull = (authorName) != (null);
                // 0x40 asks for the byline string to be built below; 0x20, the null case, is not
                // tested again.
                if(authorNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String byEmptyTextastroidHtmlBylineFormatAuthorName = null;
        java.lang.String authorNametoString = null;

        if ((dirtyFlags & 0x40L) != 0) {
                // read HtmlCompat.fromHtml(authorName).toString()
                Spanned authorNameHtml = com.quavaren.compat.HtmlCompat.fromHtml(authorName);
                // toString drops any styling spans, so the byline format receives plain text; a
                // null result puts null into the format.
                authorNametoString = authorNameHtml != null ? authorNameHtml.toString() : null;

            // read @string/byline_format
            byEmptyTextastroidHtmlBylineFormatAuthorName = textHomePostTopAuthor.getResources().getString(R.string.byline_format, authorNametoString);
        }
        java.lang.String textHomePostTopAuthorAndroidTextStringNull = null;

        // When the author name is null the byline text becomes null rather than a formatted string
        // with an empty name.
        if ((dirtyFlags & 0x19L) != 0) {
                // read Item.authorName != null ? byline : null
                textHomePostTopAuthorAndroidTextStringNull = (authorNameNull ? byEmptyTextastroidHtmlBylineFormatAuthorName : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageHomePostTop, image, true, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageHomePostTopAuthor, authorImage, true, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomePostTopAuthor, textHomePostTopAuthorAndroidTextStringNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Date, excerpt and title have no observed field of their own, so they refresh only
            // when the item is replaced, reported whole, or on a full pass.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setLongDate(this.textHomePostTopDate, date);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setFromHtml(this.textHomePostTopExcerpt, excerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomePostTopTitle, parsedTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass, since the calendar icon and gray tint come from resources
            // and not from the item.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.textHomePostTopDate, androidx.appcompat.content.res.AppCompatResources.getDrawable(textHomePostTopDate.getContext(), R.drawable.ic_calendar), getColorFromResource(textHomePostTopDate, R.color.textColorGray));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
