/*
 * Concrete post binding that keeps its views in step with an observable HomePost. setItem
 * registers the post as observed field 0, sets flag 0x1 and requests a rebind. After that,
 * onChangeItem turns change notifications into flags (0x2 for image, 0x4 for authorName, 0x1 for a
 * whole-object change), while invalidateAll sets 0x8. executeBindings snapshots and clears the
 * flags, reads only the properties whose masks are hit, then writes only the matching views. The
 * image loader comes from the DataBindingComponent, so the binding needs a component that provides
 * an ImageViewBindingAdapter.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemBoxyPostBindingImpl extends ItemBoxyPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Container and guideline have no binding expressions, so they are found by id in slots 5
        // and 6; the other views come from binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.container_home_post, 5);
        sViewsWithIds.put(R.id.guideline_home_post, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemBoxyPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, image, date, title, author, container and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBoxyPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the HomePost item, tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Checks up front that a binding component exists, since executeBindings calls
        // mBindingComponent.getImageViewBindingAdapter() without a null check.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.imageHomePost.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomePostAuthor.setTag(null);
        this.textHomePostDate.setTag(null);
        this.textHomePostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; it is part of every read mask (0x9, 0xb, 0xd) and alone
                // gates the date icon tint.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.feed.data.HomePost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.feed.data.HomePost Item) {
        // Moves change listening from the previous post to this one, so later property
        // notifications from the new post reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every read mask, so a new post refreshes the title, date, image and
            // author.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.feed.data.HomePost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.feed.data.HomePost Item, int fieldId) {
        // BR._all means the whole object changed, and it is treated like a newly set item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.authorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and schedules nothing, so a change to, for example,
        // the title only shows after setItem or a whole-object notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass binds from the same reference.
        com.quavaren.hubbardnts.feed.data.HomePost item = mItem;
        java.lang.String itemParsedTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemAuthorName = null;
        boolean itemAuthorNameNotNull = false;
        java.util.Date itemDate = null;
        android.text.Spanned itemAuthorNameFromHtml = null;
        java.lang.String bylineFormatItemAuthorNameFromHtmlToString = null;
        java.lang.String itemAuthorNameFromHtmlToString = null;
        java.lang.String itemAuthorNameNotNullBylineFormatNull = null;

        // 0xf covers the four stored flags; 0x10 and 0x20 are set only on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a BR.image notification leaves only 0x2 set; 0x2 & 0x9 and 0x2 & 0xd are 0,
            // so only the 0xb branch runs and only the image reloads.
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (item != null) {
                        // read item.parsedTitle
                        itemParsedTitle = item.getParsedTitle();
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (item != null) {
                        // read item.authorName
                        itemAuthorName = item.getAuthorName();
                    }


                    // read item.authorName != null
                    itemAuthorNameNotNull = (itemAuthorName) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemAuthorNameNotNull) {
                            // 0x20 selects the byline branch and 0x10 the no-author branch; these
                            // bits live only in the local copy and are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                    // read HtmlCompat.fromHtml(item.authorName)
                    itemAuthorNameFromHtml = com.quavaren.compat.HtmlCompat.fromHtml(itemAuthorName);


                    // read HtmlCompat.fromHtml(item.authorName).toString()
                    itemAuthorNameFromHtmlToString = (itemAuthorNameFromHtml != null) ? itemAuthorNameFromHtml.toString() : null;

                    // read @string/byline_format
                    bylineFormatItemAuthorNameFromHtmlToString = textHomePostAuthor.getResources().getString(R.string.byline_format, itemAuthorNameFromHtmlToString);
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // byline only when there is an author name
                itemAuthorNameNotNullBylineFormatNull = itemAuthorNameNotNull ? bylineFormatItemAuthorNameFromHtmlToString : null;
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // itemImage is null when item is null; both boolean arguments pass straight to the
            // adapter.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageHomePost, itemImage, true, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomePostAuthor, itemAuthorNameNotNullBylineFormatNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // itemDate is null when item is null and is handed to setLongDate as is.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setLongDate(this.textHomePostDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomePostTitle, itemParsedTitle);
        }
        // Only a full invalidation (0x8) reapplies the calendar icon and gray tint, because
        // neither depends on the post.
        if ((dirtyFlags & 0x8L) != 0) {

            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.textHomePostDate, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textHomePostDate.getContext(), R.drawable.ic_calendar_small), getColorFromResource(this.textHomePostDate, R.color.textColorGray));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
