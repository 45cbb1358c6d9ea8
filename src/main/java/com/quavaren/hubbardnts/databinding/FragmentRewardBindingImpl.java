/*
 * Keeps the reward screen's views in step with three bound values: an ObservableBoolean for
 * loading, an ObservableInt for link colour and a Reward. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. The two observables are also registered in listener
 * slots 0 and 1, so their own changes reach onFieldChange and set the same bits. executeBindings
 * takes and clears the flags under the lock, then writes only the outputs whose inputs are dirty:
 * loading drives the visibility of containerRewardLoading, the reward's title fills rewardName,
 * and the link colour sets the text colour of rewardRulesButton. The Reward is not observed, so
 * edits inside it show only after setReward is called again.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;

public class FragmentRewardBindingImpl extends FragmentRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 3 have
        // no entry here; they hold the root and the three bound views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardTitleLine, 4);
        sViewsWithIds.put(R.id.rewardImage, 5);
        sViewsWithIds.put(R.id.rewardProgress, 6);
        sViewsWithIds.put(R.id.rewardBadge, 7);
        sViewsWithIds.put(R.id.rewardDescription, 8);
        sViewsWithIds.put(R.id.rewardItemLabelContainer, 9);
        sViewsWithIds.put(R.id.rewardLabel, 10);
        sViewsWithIds.put(R.id.rewardExtraDailyLabel, 11);
        sViewsWithIds.put(R.id.rewardMessage, 12);
        sViewsWithIds.put(R.id.rewardMessage2, 13);
        sViewsWithIds.put(R.id.rewardEnterButton, 14);
        sViewsWithIds.put(R.id.rewardPromoCodeInput, 15);
        sViewsWithIds.put(R.id.rewardCheckInButton, 16);
        sViewsWithIds.put(R.id.reward_find_location, 17);
        sViewsWithIds.put(R.id.rewardOptInContainer, 18);
        sViewsWithIds.put(R.id.rewardContestEnds, 19);
        sViewsWithIds.put(R.id.rewardPrizeLabel, 20);
        sViewsWithIds.put(R.id.rewardPrize, 21);
        sViewsWithIds.put(R.id.rewardRequirementLabel, 22);
        sViewsWithIds.put(R.id.rewardRequirement, 23);
        sViewsWithIds.put(R.id.reward_alexa_btn, 24);
        sViewsWithIds.put(R.id.container_check_reward_advanced, 25);
        sViewsWithIds.put(R.id.check_reward_advanced_notifications, 26);
        sViewsWithIds.put(R.id.rewardNumberOfWinnersLabel, 27);
        sViewsWithIds.put(R.id.rewardNumberOfWinners, 28);
        sViewsWithIds.put(R.id.container_reward_advanced_promo, 29);
        sViewsWithIds.put(R.id.divider_reward_advanced_promo, 30);
        sViewsWithIds.put(R.id.text_reward_advanced_promo, 31);
        sViewsWithIds.put(R.id.rewardPeriodDescription, 32);
        sViewsWithIds.put(R.id.rewardBottomLine, 33);
        sViewsWithIds.put(R.id.rewardEntries, 34);
        sViewsWithIds.put(R.id.progress_reward, 35);
    }
    /**
     * Root FrameLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one more than the highest slot, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, matching loading in slot 0 and
        // linkColor in slot 1 as used by updateRegistration and onFieldChange. Each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[26]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[3]
            , (View) bindings[30]
            , (ProgressBar) bindings[35]
            , (ImageView) bindings[24]
            , (ImageView) bindings[7]
            , (View) bindings[33]
            , (Button) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (Button) bindings[14]
            , (TextView) bindings[34]
            , (ImageView) bindings[11]
            , (Button) bindings[17]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[32]
            , (WebView) bindings[21]
            , (TextView) bindings[20]
            , (ImageView) bindings[6]
            , (TextInputEditText) bindings[15]
            , (WebView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[31]
            );
        // The tags are cleared and the root tag is set before invalidateAll, so the first pass
        // runs with every output marked dirty.
        this.containerRewardLoading.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardName.setTag(null);
        this.rewardRulesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-rebind bit and falls within all
                // three masks (0x9, 0xa and 0xc), so the next executeBindings rewrites the
                // visibility, the title and the colour.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value that holds
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((ObservableInt) variable);
        }
        else if (BR.reward == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Moves the slot-0 listener to this observable, so later set calls on it mark bit 0 dirty
        // through onChangeLoading.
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
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    @Override
    public void setReward(@Nullable Reward Reward) {
        // There is no updateRegistration here because Reward is a plain value: only a new call to
        // this setter sets bit 2.
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLinkColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an observable wrapper reports when its whole value changes, which
            // is the only change these wrappers announce. Any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLinkColor(ObservableInt LinkColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one synchronized block, so a setter that runs
            // during the rest of this method sets fresh bits for the next pass instead of having
            // them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean Loading = mLoading;
        ObservableInt LinkColor = mLinkColor;
        Reward Reward = mReward;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingInt0 = 0;
        int LinkColorInt0 = 0;
        boolean loadingGet = false;
        String rewardTitle = null;

        // Mask 0x9 is the loading bit 0x1 or the full-rebind bit 0x8. For example, after only
        // setLoading the flags are 0x1: this block and the visibility write run, but 0x1 & 0xc and
        // 0x1 & 0xa are 0, so the title and colour are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null Loading leaves loadingGet false, so the container gets View.GONE. A true
                // value yields 0, which is View.VISIBLE.
                if (Loading != null) {
                    // read Loading.get()
                    loadingGet = Loading.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Loading.get() ? 0 : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoadingInt0 = ((loadingGet) ? (0) : (View.GONE));
        }
        // Mask 0xa is the linkColor bit 0x2 or full rebind. A null LinkColor leaves 0, which as a
        // colour int is fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {


                if (LinkColor != null) {
                    // read LinkColor.get()
                    LinkColorInt0 = LinkColor.get();
                }
        }
        // Mask 0xc is the reward bit 0x4 or full rebind. A null Reward leaves the title null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (Reward != null) {
                // read Reward.title
                rewardTitle = Reward.getTitle();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.containerRewardLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.rewardName, rewardTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rewardRulesButton.setTextColor(LinkColorInt0);
        }
    }
    // bit 0: loading, bit 1: linkColor, bit 2: reward, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
