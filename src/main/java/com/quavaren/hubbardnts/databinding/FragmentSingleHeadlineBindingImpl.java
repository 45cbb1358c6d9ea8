/*
 * Fills the single-headline layout from a Headline. setHeadline registers the headline in
 * observable slot 1, sets bit 0x2 and requests a rebind. executeBindings then copies its title
 * into the title view and its URL into the excerpt view. onFieldChange also routes slot 0 to a
 * view-model handler, while setShowStoryViewModel only stores its reference. Bit 0x4 stands for a
 * full refresh, which the constructor's invalidateAll sets.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentSingleHeadlineBindingImpl extends FragmentSingleHeadlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and image have no expression, so they are found by id at indices 3 and 4.
        // Index 0 is the root ConstraintLayout, and 1 and 2 are the title and excerpt.
        sViewsWithIds.put(R.id.headline_container, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSingleHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSingleHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for the headline.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find the expression views.
        this.excerpt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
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
        // 3: showStoryViewModel, 43: headline
        if (BR.ShowStoryViewModel == variableId) {
            setShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) variable);
        }
        else if (BR.headline == variableId) {
            setHeadline((com.quavaren.hubbardnts.feed.data.Headline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStoryViewModel(@Nullable com.quavaren.hubbardnts.feed.ShowStoryViewModel showStoryViewModel) {
        // Only stores the reference; nothing in executeBindings reads it, so setting it updates no
        // view.
        this.mShowStoryViewModel = showStoryViewModel;
    }
    @Override
    public void setHeadline(@Nullable com.quavaren.hubbardnts.feed.data.Headline Headline) {
        // Moves slot 1's listener from the previous headline to this one, so its later
        // notifications reach onChangeHeadline.
        updateRegistration(1, Headline);
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) object, fieldId);
            case 1 :
                return onChangeHeadline((com.quavaren.hubbardnts.feed.data.Headline) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers accept only BR._all; a change reported for a single property returns false and
     * sets no bit.
     */
    private boolean onChangeShowStoryViewModel(com.quavaren.hubbardnts.feed.ShowStoryViewModel ShowStoryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadline(com.quavaren.hubbardnts.feed.data.Headline Headline, int fieldId) {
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
        // Copying and clearing under one lock means a bit set while the views update survives to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.feed.data.Headline headline = mHeadline;
        java.lang.String headlineTitle = null;
        java.lang.String headlineUrl = null;

        // 0x6 is 0x2|0x4: the headline was replaced or reported a full change, or everything was
        // invalidated; bit 0x1 alone updates nothing. With a null headline both strings stay null,
        // and both views are written with null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (headline != null) {
                    // read headline.title
                    headlineTitle = headline.getTitle();
                    // read headline.url
                    headlineUrl = headline.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The excerpt view receives the headline's URL, and both views are written in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerpt, headlineUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headlineTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStoryViewModel
        flag 1 (0x2L): headline
        flag 2 (0x4L): null
    flag mapping end*/
}
