/*
 * Fills a notification row from a Notification and an observable highlight color. setItem and
 * setHighlightColor store their values and set dirty bits 0x2 and 0x1. Only the color is listened
 * to, so changing its int requests a rebind, while a change inside the notification needs a new
 * setItem call. executeBindings copies and clears the bits under a lock, then pushes icon, text,
 * typeface, dates and expiration visibility when the item bit or the full-pass bit 0x4 is set. The
 * time's dot and tint are redone on any dirty bit.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression take slots 5 to 11; slots 0 to 4 hold the
        // root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_notification, 5);
        sViewsWithIds.put(R.id.image_notification_picture, 6);
        sViewsWithIds.put(R.id.button_notification_more, 7);
        sViewsWithIds.put(R.id.image_notification_expanded, 8);
        sViewsWithIds.put(R.id.container_notification_video, 9);
        sViewsWithIds.put(R.id.exoplayer_notification_item, 10);
        sViewsWithIds.put(R.id.button_notification_item_listen, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into 12 slots, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: only the highlight color is registered, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotificationDescription.setTag(null);
        this.textNotificationExpiration.setTag(null);
        this.textNotificationTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested later (0x6 and 0x7), so a full pass redoes every
                // view.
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
        // 54 is the id of the "item" variable, 49 of "highlightColor"
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.data.Notification) variable);
        }
        else if (BR.highlightColor == variableId) {
            setHighlightColor((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.data.Notification Item) {
        // The item is not registered for changes, so edits to its fields show only after setItem
        // is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHighlightColor(@Nullable androidx.databinding.ObservableInt HighlightColor) {
        // Unhooks the listener from the previous color holder and hooks the new one, so a later
        // set on it reaches onFieldChange under local id 0.
        updateRegistration(0, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlightColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.databinding.ObservableInt HighlightColor, int fieldId) {
        // ObservableInt reports a new value as a whole-object change, so this one check covers it;
        // bit 0x1 then matches only the 0x7 mask, redrawing the time's dot and tint.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a change during this pass sets fresh
            // bits and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ItemIconName = null;
        java.lang.String ItemText = null;
        java.util.Date ItemDate = null;
        int color = 0;
        com.quavaren.hubbardnts.data.Notification Item = mItem;
        boolean ItemShowExpire = false;
        int ItemPartItemVisibleItemGone = 0;
        boolean ItemViewed = false;
        java.lang.String textStyle = null;
        androidx.databinding.ObservableInt HighlightColor = mHighlightColor;
        android.graphics.drawable.Drawable dotDrawable = null;
        java.util.Date ItemExpiresDate = null;
        boolean itemPartItemShowExpireVisible = false;
        boolean ItemSeen = false;

        // Example: only the color changed, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero but 0x1 &
        // 0x6 is zero. Only seen, the color and the dot are recomputed, and only the time view is
        // redrawn.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.iconName
                    ItemIconName = Item.getIconName();
                    // read Item.showExpire
                    ItemShowExpire = Item.isShowExpire();
                    // read Item.text
                    ItemText = Item.getText();
                    // read Item.date
                    ItemDate = Item.getDate();
                    // read Item.expiresDate
                    ItemExpiresDate = Item.getExpiresDate();
                    // read Item.viewed
                    ItemViewed = Item.isViewed();
                }
                // The pairs 0x80/0x100, 0x20/0x40, 0x200/0x400 and 0x8/0x10 record which side of
                // each condition was taken; of these, only 0x100 is tested again, to compute
                // expiration visibility.
                if(ItemShowExpire) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(ItemViewed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read Item.viewed ? "normal" : "bold"
                textStyle = ((ItemViewed) ? "normal" : "bold");
            }
            // seen is read whenever any bit is set, because the dot is redrawn together with the
            // color.
            if (Item != null) {
                // read Item.seen
                ItemSeen = Item.isSeen();
            }
            if(ItemSeen) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // read HighlightColor.get()
            color = (((HighlightColor != null) ? (HighlightColor.get()) : (0)));
            // An unseen item gets the new-item dot and a seen one a null drawable; a null item
            // leaves seen false, so it shows the dot, and a null color holder gives color 0.
            if (!ItemSeen) {
                dotDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textNotificationTime.getContext(), R.drawable.notication_new_dot);
            }
        }

        // Reached only when showExpire was true, since 0x100 is set on that branch alone.
        if ((dirtyFlags & 0x100L) != 0) {
            // read Item.expiresDate != null
            itemPartItemShowExpireVisible = (ItemExpiresDate != null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: showExpire true with an expiresDate gives VISIBLE; showExpire false, or
            // true with a null expiresDate, leaves the value false and gives GONE.
            if(!ItemShowExpire) {
                itemPartItemShowExpireVisible = false;
            }
            if(itemPartItemShowExpireVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read Item.showExpire && Item.expiresDate != null ? View.VISIBLE : View.GONE
            ItemPartItemVisibleItemGone = ((itemPartItemShowExpireVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setDashIcon(this.imageNotification, ItemIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationDescription, ItemText);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTypeface(this.textNotificationDescription, textStyle);
            // The expiration date is still passed to its adapter when the view is GONE.
            this.textNotificationExpiration.setVisibility(ItemPartItemVisibleItemGone);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setExpiresDate(this.textNotificationExpiration, ItemExpiresDate);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setAgoDate(this.textNotificationTime, ItemDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a color change alone redraws only this view's drawable and
            // tint.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.textNotificationTime, dotDrawable, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
