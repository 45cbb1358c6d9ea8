/*
 * Binds a Contest to the contest screen. Setting the contest, or invalidating everything, raises a
 * dirty bit under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads the photo and title, and pushes them into the image and name views. The image
 * goes through the ImageViewBindingAdapter supplied by the binding component, so construction
 * needs a component that provides one.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class FragmentContestBindingImpl extends FragmentContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contestEnds, 3);
        sViewsWithIds.put(R.id.contestDetailsLabel, 4);
        sViewsWithIds.put(R.id.contestDetails, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ScrollView, and indexes 1 to 5 hold the views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Construction fails at once, rather than at first bind, when the component lacks an
        // ImageViewBindingAdapter, because executeBindings uses that adapter without a check.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        this.contestImage.setTag(null);
        this.contestName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit so the first bind fills both views even if no contest is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x2 on its own already passes the
                // 0x3 test in executeBindings.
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
        if (BR.contest == variableId) {
            setContest((com.quavaren.hubbardnts.data.Contest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContest(@Nullable com.quavaren.hubbardnts.data.Contest Contest) {
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contest);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestPhoto = null;
        com.quavaren.hubbardnts.data.Contest contest = mContest;
        java.lang.String contestTitle = null;

        // Mask 0x3 is contest (0x1) or invalidate-all (0x2). For example, after setContest the
        // flags are 0x1, and 0x1 & 0x3 = 1, so both views are refreshed. A null contest leaves the
        // photo and title null, and those nulls are still bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contest != null) {
                    // read contest.photo
                    contestPhoto = contest.getPhoto();
                    // read contest.title
                    contestTitle = contest.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default_profile drawable is passed along with the photo string, and both
            // trailing arguments are passed as true.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.contestImage, contestPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contestImage.getContext(), R.drawable.default_profile), true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestName, contestTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): null
    flag mapping end*/
}
