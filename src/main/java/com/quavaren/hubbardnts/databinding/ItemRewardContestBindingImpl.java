/*
 * Binds one reward contest row: the item's title, description and photo, plus a badge image and
 * its content description picked by the isContest flag. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and updates only the views tied to them. Bit 0x1 is the item, 0x2 is the isContest flag and
 * 0x4 is the full refresh set by invalidateAll, so the masks 0x5 and 0x6 each mean "my input
 * changed, or everything did".
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class ItemRewardContestBindingImpl extends ItemRewardContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, and
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the
        // child views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRewardContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // executeBindings calls mBindingComponent.getImageViewBindingAdapter(), so a missing
        // binding component fails here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // The views were found through their binding tags, and each tag is cleared once the view
        // is held in a field.
        this.contestItemDescription.setTag(null);
        this.contestItemImage.setTag(null);
        this.contestItemLabel.setTag(null);
        this.contestItemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes a variable id to its typed setter. An id this layout does not use returns false,
        // so the caller can tell nothing was set.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.data.Contest) variable);
        }
        else if (BR.isContest == variableId) {
            setIsContest((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 so the next pass refreshes only the description, photo and title, not the badge.
     */
    public void setItem(@Nullable Contest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets 0x2 so the next pass rebuilds only the badge image and its content description.
     */
    public void setIsContest(boolean IsContest) {
        this.mIsContest = IsContest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isContest);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.data.Contest item = mItem;
        java.lang.String itemPhoto = null;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;
        int contestItemLabelViewsVISIBLEContestItemLabelViewsGONE = 0;
        boolean itemIsFeatured = false;
        boolean isContest = mIsContest;
        java.lang.String stringValueOfIsContestInt0 = null;
        android.graphics.drawable.Drawable isContestContestItemLabelAndroidContentContextGetDrawableR = null;

        // Example: setItem with a featured contest sets 0x1. Since 0x1 & 0x5 is nonzero, the
        // item's fields are read here and the title becomes VISIBLE. Since 0x1 & 0x6 is zero, the
        // badge is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves photo, description and title null and isFeatured false, so
                // both texts are cleared and the title is hidden.
                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.isFeatured()
                    itemIsFeatured = item.isFeatured();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFeatured) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.isFeatured() ? View.VISIBLE : View.GONE
                contestItemLabelViewsVISIBLEContestItemLabelViewsGONE = ((itemIsFeatured) ? (View.VISIBLE) : (View.GONE));
        }
        // The string and drawable are looked up through contestItemLabel's own resources and
        // context, so the badge follows that view's configuration and theme.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if(isContest) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isContest ? @string/rewards_badge_contest : @string/rewards_badge_sweepstakes
                stringValueOfIsContestInt0 = ((isContest) ? (contestItemLabel.getResources().getString(R.string.rewards_badge_contest)) :
                        (contestItemLabel.getResources().getString(R.string.rewards_badge_sweepstakes)));


                // read isContest ? @drawable/img_contest : @drawable/img_sweepstakes
                isContestContestItemLabelAndroidContentContextGetDrawableR = ((isContest) ? (AppCompatResources.getDrawable(contestItemLabel.getContext(), R.drawable.img_contest)) :
                        (AppCompatResources.getDrawable(contestItemLabel.getContext(), R.drawable.img_sweepstakes)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestItemDescription, itemDescription);
            // The photo string and a default_profile drawable go to the binding component's
            // loadImage; a null item passes a null photo.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.contestItemImage, itemPhoto, AppCompatResources.getDrawable(this.contestItemImage.getContext(), R.drawable.default_profile), true, true);
            // Title visibility follows item.isFeatured(): VISIBLE when featured, GONE otherwise.
            this.contestItemTitle.setVisibility(contestItemLabelViewsVISIBLEContestItemLabelViewsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription is only called when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                contestItemLabel.setContentDescription(stringValueOfIsContestInt0);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contestItemLabel, isContestContestItemLabelAndroidContentContextGetDrawableR);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since localFieldCount is 0, so a field change never
        // requests a rebind.
        return false;
    }

}
