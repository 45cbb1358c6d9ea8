/*
 * Keeps the header views in step with three inputs. The logged-in flag shows or hides the settings
 * button, the link color is passed to setTint for the icon, and a tap on the settings button calls
 * onSettingsClick on the current item. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and updates just the views whose inputs changed. The two observables are registered
 * under local ids 0 and 1, which onFieldChange maps back to their handlers.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Acts as the callback Listener so the one click listener built in the constructor reaches
 * _internalCallbackOnClick with source id 1.
 */
public class ItemNotificationsHeaderBindingImpl extends ItemNotificationsHeaderBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header text has an id but no binding expression, so this map gives it slot 3. That
        // lets mapBindings still find it for the public field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_notification_header, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemNotificationsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 holds the root LinearLayout, 1 the icon, 2 the settings
        // button and 3 the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the registration slots used by setLinkColor (slot 0)
        // and setLoggedIn (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonNotificationSettings.setTag(null);
        this.imageNotificationsIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It makes the next pass attach the click listener,
                // and because the masks 0x9 and 0xa both include it, it also recomputes the tint
                // and the visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.notifications.NotificationsViewModel) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Moves the change listener in slot 0 from any earlier ObservableInt to this one, so later
        // set() calls on it reach onChangeLinkColor.
        updateRegistration(0, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is not part of any mask in executeBindings, because the item is only read
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable androidx.databinding.ObservableBoolean LoggedIn) {
        // Watches the new ObservableBoolean in slot 1, so toggling it later triggers
        // onChangeLoggedIn and a fresh visibility pass.
        updateRegistration(1, LoggedIn);
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        // ObservableInt.set reports its change under BR._all, so any new value marks bit 0x1.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedIn(androidx.databinding.ObservableBoolean LoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt LinkColor = mLinkColor;
        com.quavaren.hubbardnts.notifications.NotificationsViewModel Item = mItem;
        androidx.databinding.ObservableBoolean LoggedIn = mLoggedIn;
        // These defaults apply when an observable is null: the color is 0 and the flag is false,
        // so a missing flag hides the settings button.
        int linkColorGet = 0;
        int buttonNotificationSettingsVisibility = 0;
        boolean loggedInGet = false;

        // The mask 0x9 is link color (0x1) or full rebind (0x8). For example, after only
        // setLinkColor, dirtyFlags & 0x9 is 0x1, so the color is read and the tint is applied
        // again.
        if ((dirtyFlags & 0x9L) != 0) {
            if (LinkColor != null) {
                // read LinkColor
                linkColorGet = LinkColor.get();
            }
        }
        // The mask 0xa is logged-in (0x2) or full rebind (0x8). An item-only change (0x4) skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
            if (LoggedIn != null) {
                // read LoggedIn
                loggedInGet = LoggedIn.get();
            }
            dirtyFlags |= loggedInGet ? 0x20L : 0x10L;
            // true maps to VISIBLE, while false or a null holder maps to GONE, so the button takes
            // no layout space when the user is logged out.
            buttonNotificationSettingsVisibility = loggedInGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonNotificationSettings.setVisibility(buttonNotificationSettingsVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation. It reads mItem when a click
            // happens, so replacing the item needs no rebind.
            this.buttonNotificationSettings.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // linkColorGet stays 0 when mLinkColor is null, so in that case setTint receives 0.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTint(this.imageNotificationsIcon, linkColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.quavaren.hubbardnts.notifications.NotificationsViewModel Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        // When the item is null, tapping the settings button does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {




            Item.onSettingsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkColor
        flag 1 (0x2L): loggedIn
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): loggedIn.get() == false
        flag 5 (0x20L): loggedIn.get() == true
    flag mapping end*/
}
