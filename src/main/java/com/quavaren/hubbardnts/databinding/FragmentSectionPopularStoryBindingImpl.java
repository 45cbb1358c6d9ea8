/*
 * Keeps the popular-story row in step with a PopularStory. setPost, or setVariable with BR.post,
 * stores the story, watches it through observable slot 0, sets dirty bits and asks for a rebind.
 * executeBindings later copies the story's title and category into their text views. Bits in
 * mDirtyFlags record what changed: 0x1 the story was replaced, 0x2 its title changed, 0x4 its
 * category changed, 0x8 full refresh. onChangePost sets the title or category bit when the watched
 * story reports that property.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentSectionPopularStoryBindingImpl extends FragmentSectionPopularStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and stored at the given index
        // of the bindings array, here indices 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.attribution_group, 4);
        sViewsWithIds.put(R.id.time_elapsed, 5);
    }

    public FragmentSectionPopularStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 entries, one for each index 0 to 5
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSectionPopularStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the post. Index 0 is the root
        // LinearLayout, and 1 and 2 are the text views that have expressions.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.category.setTag(null);
        this.headlineContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mask becomes just the full-refresh bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 106: post
        if (BR.post == variableId) {
            setPost((com.quavaren.hubbardnts.feed.data.PopularStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.quavaren.hubbardnts.feed.data.PopularStory Post) {
        // Moves slot 0's listener from the old story to the new one, so the new story's property
        // changes reach onFieldChange.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((com.quavaren.hubbardnts.feed.data.PopularStory) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true means the change affects this binding and needs a rebind; any other property
     * of the story returns false.
     */
    private boolean onChangePost(com.quavaren.hubbardnts.feed.data.PopularStory Post, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside one lock means a bit set while the views are being
        // updated stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.feed.data.PopularStory post = mPost;
        java.lang.String postCategory = null;
        java.lang.String postTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1|0x2|0x8: the story was replaced, its title changed, or everything was
                // invalidated. A title-only change (0x2) passes this test and fails the 0xd test,
                // so only the title view is rewritten.
                if ((dirtyFlags & 0xbL) != 0) {
                    // With a null story both strings stay null, and the views are still written
                    // with that null.
                    if (post != null) {
                        // read post.title
                        postTitle = post.getTitle();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (post != null) {
                        // read post.category
                        postCategory = post.getCategory();
                    }
                }
        }
        // Uses the same mask as the read above, so a view is written only in a pass where its
        // value was read.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, postCategory);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, postTitle);
        }
    }
    /**
     * After construction it is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): post.title
        flag 2 (0x4L): post.category
        flag 3 (0x8L): null
    flag mapping end*/
}
