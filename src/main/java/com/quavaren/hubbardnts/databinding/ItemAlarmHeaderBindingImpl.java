/*
 * Concrete header binding whose text comes from string resources, not from the item. The
 * constructor maps three views (root LinearLayout at slot 0, title at slot 1, description at slot
 * 2), passes the two TextViews to the superclass and calls invalidateAll. That call sets flag 0x2
 * and requests a rebind. executeBindings then snapshots and clears the flags; when 0x2 is set, it
 * formats alarm_title and alarm_description with app_name and writes the results to the two
 * TextViews. setItem only stores the value, so changing the item never produces new text.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class ItemAlarmHeaderBindingImpl extends ItemAlarmHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookup table, all three views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAlarmHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlarmHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, description first, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlarmHeaderDescription.setTag(null);
        this.textAlarmHeaderTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation, both TextViews would stay unset until something else
        // marked the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, so any invalidation re-reads and
                // reapplies both strings.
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

    /**
     * Returns true only for BR.item; a non-String value for that id throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        // No dirty flag or rebind request is raised here, so the header text is unaffected by the
        // item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives during
        // binding sets a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextAlarmHeaderDescriptionAndroidStringAlarmDescriptionTextAlarmHeaderDescriptionAndroidStringAppName = null;
        java.lang.String itemTextAlarmHeaderTitleAndroidStringAlarmTitleTextAlarmHeaderTitleAndroidStringAppName = null;

        // Example: right after construction the snapshot is 0x2, so both strings are computed; a
        // snapshot of 0 skips every resource read.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @string/app_name
                java.lang.String componentTextAlarmHeaderDescriptionAndroidStringAppName = textAlarmHeaderDescription.getResources().getString(R.string.app_name);
                // read @string/alarm_description
                java.lang.String componentTextAlarmHeaderDescriptionAndroidStringAlarmDescription = textAlarmHeaderDescription.getResources().getString(R.string.alarm_description, componentTextAlarmHeaderDescriptionAndroidStringAppName);
                // read @string/app_name
                java.lang.String componentTextAlarmHeaderTitleAndroidStringAppName = textAlarmHeaderTitle.getResources().getString(R.string.app_name);
                // read @string/alarm_title
                java.lang.String componentTextAlarmHeaderTitleAndroidStringAlarmTitle = textAlarmHeaderTitle.getResources().getString(R.string.alarm_title, componentTextAlarmHeaderTitleAndroidStringAppName);
            // Each TextView formats through its own Resources, so app_name is read twice; both
            // reads resolve the same resource id.
            itemTextAlarmHeaderDescriptionAndroidStringAlarmDescriptionTextAlarmHeaderDescriptionAndroidStringAppName = componentTextAlarmHeaderDescriptionAndroidStringAlarmDescription;
            itemTextAlarmHeaderTitleAndroidStringAlarmTitleTextAlarmHeaderTitleAndroidStringAppName = componentTextAlarmHeaderTitleAndroidStringAlarmTitle;
        }
        // The same flag gates computing and applying, so both TextViews are always updated
        // together, or not at all.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmHeaderDescription, itemTextAlarmHeaderDescriptionAndroidStringAlarmDescriptionTextAlarmHeaderDescriptionAndroidStringAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmHeaderTitle, itemTextAlarmHeaderTitleAndroidStringAlarmTitleTextAlarmHeaderTitleAndroidStringAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
