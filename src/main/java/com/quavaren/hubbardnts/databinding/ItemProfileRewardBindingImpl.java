/*
 * Binds a Reward and a ProfileViewModel to a reward row built on a ConstraintLayout. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then writes only the affected values to the views. The
 * reward's hours, photo and title go to the description, image and title views. The more-rewards
 * button gets its click listener only on a full refresh, and that listener forwards to the view
 * model's onMoreRewardsClick when one is set.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemProfileRewardBindingImpl extends ItemProfileRewardBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that only need a field reference take slots 5 to 11 of the bindings array. Slots 0
        // to 4 are the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.profileNextRewardHeading, 5);
        sViewsWithIds.put(R.id.guideline_profile_reward, 6);
        sViewsWithIds.put(R.id.profileNextRewardProgress, 7);
        sViewsWithIds.put(R.id.space_profile_progress, 8);
        sViewsWithIds.put(R.id.profileNextRewardBadge, 9);
        sViewsWithIds.put(R.id.profileNextRewardLabel, 10);
        sViewsWithIds.put(R.id.image_profile_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemProfileRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProfileRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable is watched, which is why onFieldChange
        // always returns false. The cast indices must line up with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[8]
            );
        // executeBindings calls mBindingComponent.getImageViewBindingAdapter(), so a component
        // without that adapter is reported here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileMoreRewardsButton.setTag(null);
        this.profileNextRewardDescription.setTag(null);
        this.profileNextRewardImage.setTag(null);
        this.profileNextRewardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches the
        // click listener and also fills the reward views, because 0x5 includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already satisfies both the 0x4 and 0x5
                // checks in executeBindings.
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
        // Returns false for any id other than item or viewModel, so callers can tell the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((Reward) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null reward is allowed and leaves the views with hours 0, a null photo and a null title on
     * the next bind.
     */
    public void setItem(@Nullable Reward Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, so setting the view model alone changes no view.
     * The click handler reads mViewModel when the click happens.
     */
    public void setViewModel(@Nullable com.quavaren.hubbardnts.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemHours = 0;
        com.quavaren.hubbardnts.data.Reward Item = mItem;
        java.lang.String ItemPhoto = null;
        com.quavaren.hubbardnts.profile.ProfileViewModel ViewModel = mViewModel;
        java.lang.String itemTitle = null;

        // 0x5 means the item changed or a full refresh is pending. For example, after setItem the
        // flags are 0x1, so this block runs but the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.hours
                    ItemHours = Item.getHours();
                    // read item.photo
                    ItemPhoto = Item.getPhoto();
                    // read item.title
                    itemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.profileMoreRewardsButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setListenTimeRequired(this.profileNextRewardDescription, ItemHours);
            // Passes the photo string and two true flags to the component's image adapter.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.profileNextRewardImage, ItemPhoto, true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNextRewardTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, and a null view model makes the click do nothing.
        // sourceId is ignored because only callback 1 exists.
        com.quavaren.hubbardnts.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoreRewardsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
