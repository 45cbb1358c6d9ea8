/*
 * Binds one alarm row. The Alarm fills the time text, the repeat text and the switch state. The
 * switch's change and the edit icon's click call toggleAlarm and editAlarm on the AlarmViewModel.
 * Both variables are observed (Alarm in slot 0, view model in slot 1), and the Alarm's enabled
 * property has its own bit, so a toggle refreshes only the switch. The two listeners are created
 * once and attached on a full rebind; they read the current fields when they fire.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.binding.AlarmBindingAdapter;

public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.quavaren.hubbardnts.generated.callback.OnCheckedChangeListener.Listener, com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is the only id-only view, in slot 5, so the bindings array has 6 slots.
        sViewsWithIds.put(R.id.divider_alarm_item, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the Alarm registers in slot 0 and the view model in slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getAlarmBindingAdapter(), so the component must
        // supply an AlarmBindingAdapter. This check makes construction fail at once if it does
        // not.
        ensureBindingComponentIsNotNull(AlarmBindingAdapter.class);
        this.imageAlarmItemEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAlarmItemEnabled.setTag(null);
        this.textAlarmItemRepeat.setTag(null);
        this.textAlarmItemTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.quavaren.hubbardnts.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback88 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0x9, 0x8), so a full pass
                // sets listeners, switch state and both texts.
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
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.alarms.data.Alarm) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.alarms.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbardnts.alarms.data.Alarm Item) {
        // Registering the Alarm lets its enabled changes arrive through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.alarms.AlarmViewModel ViewModel) {
        // No view reads the view model's properties, so its bit 0x2 starts no view writes. The new
        // view model is used by the next callback.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.alarms.data.Alarm) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quavaren.hubbardnts.alarms.AlarmViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.alarms.data.Alarm Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quavaren.hubbardnts.alarms.AlarmViewModel ViewModel, int fieldId) {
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
        // Flags are swapped to zero under the lock, so bits set during this pass carry over to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.alarms.data.Alarm item = mItem;
        com.quavaren.hubbardnts.alarms.AlarmViewModel viewModel = mViewModel;
        boolean javaLangBooleanFalseItemEnabled = false;
        java.lang.String itemTimeString = null;

        // 0xd is item (0x1), enabled (0x4) and full rebind (0x8). A null item leaves the switch
        // value false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.enabled
                    javaLangBooleanFalseItemEnabled = item.isEnabled();
                }


                // The time string is read only when the item itself changed or on a full rebind,
                // not for an enabled-only change.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.timeString()
                    itemTimeString = item.timeString();
                }
        }

        // Both listeners are attached only on a full rebind; they read mItem and mViewModel when
        // they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageAlarmItemEdit.setOnClickListener(mCallback88);
            // A null InverseBindingListener means the switch does not write back into the Alarm.
            // User toggles reach the view model only through mCallback89.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmItemEnabled, mCallback89, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Because the change listener stays attached, a setChecked here that actually changes
            // the state also reaches _internalCallbackOnCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmItemEnabled, javaLangBooleanFalseItemEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The repeat text goes through the component's adapter, which receives the item even
            // when it is null.
            this.mBindingComponent.getAlarmBindingAdapter().setAlarmRepeat(this.textAlarmItemRepeat, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmItemTime, itemTimeString);
        }
    }
    /**
     * Passes the current item and the new checked state to toggleAlarm. The item may be null if
     * none was set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbardnts.alarms.data.Alarm item = mItem;
        // viewModel
        com.quavaren.hubbardnts.alarms.AlarmViewModel viewModel = mViewModel;
        // viewModel != null



        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the toggle does nothing beyond the switch's own visual state.
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleAlarm(item, callbackArg_1);
        }
    }
    /**
     * The edit icon's click passes the current item, which may be null, to editAlarm.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbardnts.alarms.AlarmViewModel viewModel = mViewModel;
        // item
        com.quavaren.hubbardnts.alarms.data.Alarm item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.editAlarm(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item.enabled
        flag 3 (0x8L): full rebind
      flag mapping end*/
}
