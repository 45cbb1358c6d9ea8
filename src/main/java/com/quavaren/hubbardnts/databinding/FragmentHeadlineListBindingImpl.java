/*
 * Binds the headline list layout by collecting its views into an array and keeping a dirty bit
 * mask for the StoryFeedViewModel variable. The variable is accepted through setVariable or
 * setStoryFeedViewModel, and both only store it. executeBindings clears the mask without touching
 * any view. After it runs, hasPendingBindings reports false until invalidateAll sets a bit again.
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
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;

public class FragmentHeadlineListBindingImpl extends FragmentHeadlineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the swipe container and slot 2 is the list; slot 0 is left for the root
        // CoordinatorLayout.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
    /**
     * The root view is held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHeadlineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHeadlineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4: variable id of "storyFeedViewModel"
        if (BR.StoryFeedViewModel == variableId) {
            setStoryFeedViewModel((StoryFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers can tell that the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setStoryFeedViewModel(@Nullable StoryFeedViewModel StoryFeedViewModel) {
        this.mStoryFeedViewModel = StoryFeedViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryFeedViewModel((StoryFeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryFeedViewModel(StoryFeedViewModel StoryFeedViewModel, int fieldId) {
        // 0: change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the variable, so the pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyFeedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
