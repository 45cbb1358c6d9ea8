/*
 * Binds the reward item layout and fills only the title text from the Reward; the other views are
 * found by id but get no values here. setItem and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings clears the bits and copies the title. The Reward is not
 * observed, so changes inside it show only after setItem or invalidateAll runs again.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

public class ItemRewardBindingImpl extends ItemRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 2 to 9; the root is slot 0 and the bound title slot 1, giving
        // the 10-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardItemImage, 2);
        sViewsWithIds.put(R.id.rewardItemProgress, 3);
        sViewsWithIds.put(R.id.rewardItemDescription, 4);
        sViewsWithIds.put(R.id.rewardItemBadge, 5);
        sViewsWithIds.put(R.id.rewardItemLabelContainer, 6);
        sViewsWithIds.put(R.id.rewardItemLabel, 7);
        sViewsWithIds.put(R.id.rewardItemExtraDailyLabel, 8);
        sViewsWithIds.put(R.id.rewardItemAvailable, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 a full refresh; starting with all bits set keeps a
     * bind pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the 0x3 mask in executeBindings handles it like
                // an item change.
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
            setItem((Reward) variable);
        }
        else {
            // Only the item variable exists, so any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Reward Item) {
        // The Reward is stored without registering for updates, so later edits to it are not seen
        // until setItem runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so updates made during the pass schedule another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Reward item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item passes null to the title view instead of leaving the previous text
                // in place.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rewardItemTitle, itemTitle);
        }
    }
}
