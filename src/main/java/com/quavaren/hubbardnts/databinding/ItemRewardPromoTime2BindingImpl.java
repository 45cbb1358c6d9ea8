/*
 * Backs the promo time row binding by finding six views through sViewsWithIds and holding the key,
 * time and progress values. Its setters only store those values: they set no dirty bit, notify no
 * listeners and request no rebind. executeBindings only clears the flags, so nothing here writes
 * to the views. Callers read the values back through the getters and update the views themselves.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class ItemRewardPromoTime2BindingImpl extends ItemRewardPromoTime2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_promo_time, 1);
        sViewsWithIds.put(R.id.input_promo_time, 2);
        sViewsWithIds.put(R.id.button_promo_time, 3);
        sViewsWithIds.put(R.id.image_promo_time, 4);
        sViewsWithIds.put(R.id.text_promo_time_remaining, 5);
        sViewsWithIds.put(R.id.image_promo_time_check, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRewardPromoTime2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRewardPromoTime2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds. For example, slot 3 holds
        // button_promo_time and is passed as the button argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 only keeps hasPendingBindings true until the next pass; executeBindings
                // never tests it.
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
        // Handles itemKey, itemProgress and itemTime; any other id returns false.
        if (BR.itemKey == variableId) {
            setItemKey((java.lang.String) variable);
        }
        else if (BR.itemProgress == variableId) {
            setItemProgress((com.quavaren.hubbardnts.widget.PieProgressDrawable) variable);
        }
        else if (BR.itemTime == variableId) {
            setItemTime((java.util.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemKey(@Nullable String ItemKey) {
        this.mItemKey = ItemKey;
    }
    public void setItemProgress(@Nullable com.quavaren.hubbardnts.widget.PieProgressDrawable ItemProgress) {
        this.mItemProgress = ItemProgress;
    }
    public void setItemTime(@Nullable java.util.Calendar ItemTime) {
        this.mItemTime = ItemTime;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
