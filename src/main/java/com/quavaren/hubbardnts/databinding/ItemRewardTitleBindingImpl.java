/*
 * Keeps the reward title row in step with two observables: showMessage drives the earn message's
 * visibility, and linkColor drives the question icon's tint. Each setter registers its observable
 * in a slot, ORs its bit into mDirtyFlags and requests a rebind. A change inside a registered
 * observable sets the same bit through onFieldChange. executeBindings copies and clears the flags
 * under the lock. It applies the tint when bit 0x2 or the full-rebind bit 0x4 is set, and the
 * visibility when bit 0x1 or 0x4 is set.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Binds item_reward_title: showMessage shows or hides the earn message, and linkColor tints the
 * question icon that toggles it.
 */
public class ItemRewardTitleBindingImpl extends ItemRewardTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two bound views; slots 3 to 7 have ids only, which
        // gives the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.text_reward_earn_daily, 4);
        sViewsWithIds.put(R.id.text_reward_earn_weekly, 5);
        sViewsWithIds.put(R.id.text_reward_earn_monthly, 6);
        sViewsWithIds.put(R.id.text_reward_earn_all_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRewardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass's parameter order; the plain label and the four earn
     * period texts come from the id-only slots 3 to 7.
     */
    private ItemRewardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 showMessage, 1 linkColor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the two bound views carry binding tags to clear; the other views were
        // found by id.
        this.buttonRewardQuestion.setTag(null);
        this.textRewardEarnMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so a full rebind refreshes the
                // tint and the visibility.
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
        // 124: showMessage, 65: linkColor
        if (BR.showMessage == variableId) {
            setShowMessage((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMessage(@Nullable androidx.databinding.ObservableBoolean ShowMessage) {
        // Moves the slot 0 listener to this observable, dropping the old one, so its later changes
        // reach onChangeShowMessage.
        updateRegistration(0, ShowMessage);
        this.mShowMessage = ShowMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMessage);
        super.requestRebind();
    }
    @Override
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the same bit as setShowMessage, but only for whole-object notifications, which is how
     * ObservableBoolean reports a new value.
     */
    private boolean onChangeShowMessage(androidx.databinding.ObservableBoolean ShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setLinkColor, but only for whole-object notifications from the
     * ObservableInt.
     */
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showMessage = mShowMessage;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        boolean showMessageGet = false;
        int showMessageTextRewardEarnMessageAndroidViewViewVISIBLETextRewardEarnMessageAndroidViewViewGONE = 0;
        int linkColorGet = 0;

        // A null showMessage leaves the message GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showMessage != null) {
                    // read showMessage.get()
                    showMessageGet = showMessage.get();
                }
                // read showMessage.get() ? View.VISIBLE : View.GONE
                showMessageTextRewardEarnMessageAndroidViewViewVISIBLETextRewardEarnMessageAndroidViewViewGONE = ((showMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null linkColor leaves linkColorGet at 0, and that 0 is what setTint receives.
                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        // Example: a new linkColor value leaves only 0x2 dirty, so the tint is reapplied and the
        // 0x5 visibility check is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTint(this.buttonRewardQuestion, linkColorGet);
        }
        // Runs on a showMessage change or a full rebind, writing the VISIBLE or GONE value
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textRewardEarnMessage.setVisibility(showMessageTextRewardEarnMessageAndroidViewViewVISIBLETextRewardEarnMessageAndroidViewViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMessage
        flag 1 (0x2L): linkColor
        flag 2 (0x4L): null
    flag mapping end*/
}
