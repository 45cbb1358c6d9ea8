/*
 * Connects the sign-up button in the item layout to the bound NotificationsViewModel. Setting the
 * item only records it and marks a dirty bit. executeBindings runs when the library handles a
 * requested rebind; it reads and clears the dirty bits under the instance lock and attaches the
 * click listener after a full invalidation. Clicks arrive through _internalCallbackOnClick, which
 * reads the current item at click time, so swapping items never requires attaching the listener
 * again.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;

/**
 * Implements the callback Listener so that the single OnClickListener built in the constructor
 * routes back into _internalCallbackOnClick with source id 1.
 */
public class ItemNotificationSignUpBindingImpl extends ItemNotificationSignUpBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemNotificationSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 holds the FrameLayout root and
        // slot 1 holds the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // Clears the view tags that marked these views for mapBindings.
        this.buttonNotificationSignUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, the mapping's "null" entry that stands for a full rebind,
                // instead of ORing into the initial all-ones value.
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
            setItem((com.quavaren.hubbardnts.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change. executeBindings acts only on 0x2, so a new item does
            // not touch the listener, and later clicks still see the new item through mItem.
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
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.notifications.NotificationsViewModel Item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. When only the item changed, dirtyFlags is 0x1, 0x1 &
            // 0x2 is 0, and the listener is left as it is.
            this.buttonNotificationSignUp.setOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.quavaren.hubbardnts.notifications.NotificationsViewModel Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        // When the item is null, the tap is ignored instead of throwing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {




            Item.onSignUpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
