/*
 * Binds three variables of the reward screen to three views. An observable loading flag drives the
 * visibility of the loading container, an observable link colour sets the text colour of the rules
 * button, and the reward's title fills the name view. Setters and observable callbacks only OR a
 * bit into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears the bits and updates just the views whose masks match. The two observables sit in
 * registration slots 0 and 1, so their value changes arrive through onFieldChange, while the
 * reward is read again only when it is replaced or everything is invalidated.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentDmrBindingImpl extends FragmentDmrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rewardTitleLine, 4);
        sViewsWithIds.put(R.id.rewardImage, 5);
        sViewsWithIds.put(R.id.rewardProgress, 6);
        sViewsWithIds.put(R.id.rewardBadge, 7);
        sViewsWithIds.put(R.id.rewardDescription, 8);
        sViewsWithIds.put(R.id.rewardItemLabelContainer, 9);
        sViewsWithIds.put(R.id.rewardLabel, 10);
        sViewsWithIds.put(R.id.rewardExtraDailyLabel, 11);
        sViewsWithIds.put(R.id.rewardMessage, 12);
        sViewsWithIds.put(R.id.rewardEnterButton2, 13);
        sViewsWithIds.put(R.id.rewardContestEnds, 14);
        sViewsWithIds.put(R.id.rewardPrize, 15);
        sViewsWithIds.put(R.id.rewardListenSeperator, 16);
        sViewsWithIds.put(R.id.rewardCheckDaysLabelOne, 17);
        sViewsWithIds.put(R.id.rewardCheckDaysLabelTwo, 18);
        sViewsWithIds.put(R.id.reward_timeContainer, 19);
        sViewsWithIds.put(R.id.checkAll, 20);
        sViewsWithIds.put(R.id.dayList, 21);
        sViewsWithIds.put(R.id.check_dmr_notifications, 22);
        sViewsWithIds.put(R.id.reward_consentContainer, 23);
        sViewsWithIds.put(R.id.reward_consentText, 24);
        sViewsWithIds.put(R.id.reward_termsCheck, 25);
        sViewsWithIds.put(R.id.rewardEnterButton, 26);
        sViewsWithIds.put(R.id.progress_reward, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDmrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: one for each view handed to the superclass, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDmrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 for loading and
        // slot 1 for linkColor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[4]
            );
        this.containerRewardLoading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardName.setTag(null);
        this.rewardRulesButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is part of every mask used in
                // executeBindings (0x9, 0xa and 0xc).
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
        if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.reward == variableId) {
            setReward((com.quavaren.hubbardnts.data.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the change listener from the previous ObservableBoolean to this one, so later
        // set() calls on it reach onFieldChange with slot 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setLinkColor(@Nullable ObservableInt LinkColor) {
        // Same as in setLoading but for slot 1. Passing null only drops the listener on the
        // previous holder.
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    @Override
    public void setReward(@Nullable com.quavaren.hubbardnts.data.Reward Reward) {
        // No updateRegistration here: the Reward is not observed, only replaced.
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so it tells which
        // observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLinkColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only BR._all, the id that reports a change of the whole value, marks the variable dirty.
        // Returning true makes the base class schedule a rebind, and returning false ignores the
        // event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkColor(ObservableInt LinkColor, int fieldId) {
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
            // The bits are copied and cleared together under the lock. A setter that runs during
            // the bind therefore raises a fresh bit and triggers its own rebind, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        com.quavaren.hubbardnts.data.Reward reward = mReward;
        boolean loadingGet = false;
        int linkColorGet = 0;
        java.lang.String rewardTitle = null;

        // 0x9 is loading (0x1) or invalidate-all (0x8). For example, after only setLinkColor the
        // flags are 0x2, and 0x2 & 0x9 = 0, so the loading container is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null holder leaves loadingGet false, which hides the loading container.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read loading.get() ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is linkColor (0x2) or invalidate-all. A null holder leaves the colour at 0, which as
        // an ARGB int is fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {


                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        // 0xc is reward (0x4) or invalidate-all. A null reward binds a null title to rewardName.
        if ((dirtyFlags & 0xcL) != 0) {


                if (reward != null) {
                    // read reward.title
                    rewardTitle = reward.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE rather than INVISIBLE, so the hidden container takes no layout space.
            this.containerRewardLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardName, rewardTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rewardRulesButton.setTextColor(linkColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): linkColor
        flag 2 (0x4L): reward
        flag 3 (0x8L): null
        flag 4 (0x10L): loading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
