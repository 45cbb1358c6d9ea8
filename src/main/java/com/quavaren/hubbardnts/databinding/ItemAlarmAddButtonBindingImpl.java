/*
 * Makes the footer add button call addAlarm on the bound AlarmViewModel. One click listener is
 * created in the constructor and attached only on a full rebind. Setting the item registers it in
 * observer slot 0, but no view reads its properties, so a change to the item causes no view
 * writes. The click handler reads mItem at the moment of the click, so a new item takes effect
 * without reattaching the listener.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;

public class ItemAlarmAddButtonBindingImpl extends ItemAlarmAddButtonBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so the bindings array holds just the root and the button
        // (size 2).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemAlarmAddButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlarmAddButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the AlarmViewModel, registered in slot 0 by setItem.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.buttonAlarmFooterAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit 0x2 is the only one that makes executeBindings attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a binding pass; the listener is attached during that
        // pass.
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
            setItem((com.quavaren.hubbardnts.alarms.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.alarms.AlarmViewModel Item) {
        // Registration lets the view model's property changes reach onChangeItem. The new item is
        // used on the next click even without a rebind.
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
                return onChangeItem((com.quavaren.hubbardnts.alarms.AlarmViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.alarms.AlarmViewModel Item, int fieldId) {
        // Only a whole-object change (BR._all) sets the item bit; any other property id returns
        // false.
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
        // Copying and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.alarms.AlarmViewModel item = mItem;

        // The item bit 0x1 alone writes nothing here; only the full rebind (0x2) sets the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAlarmFooterAdd.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not checked because only one click callback (id 1) is created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbardnts.alarms.AlarmViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // With no item set, a click does nothing.
        if (itemJavaLangObjectNull) {



            item.addAlarm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
      flag mapping end*/
}
