/*
 * Links the show-story layout to its two included single-story bindings. The constructor maps the
 * root and both includes and marks them as contained. Invalidation, pending-binding checks,
 * lifecycle owners and binding passes are all passed on to each child. executeBindings reads no
 * variable of its own; it clears mDirtyFlags and runs the children's bindings. onFieldChange
 * routes slots 0 to 2 to handlers that set bits 0x1, 0x2 and 0x4.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;

public class FragmentShowStoryBindingImpl extends FragmentShowStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The included layouts sit under the view at index 0 and
        // take indices 1 and 2, both built from fragment_single_story.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"fragment_single_story", "fragment_single_story"}
            , new int[] {1, 2}
            , new int[] {com.quavaren.hubbardnts.R.layout.fragment_single_story,
                com.quavaren.hubbardnts.R.layout.fragment_single_story});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 entries are the root ConstraintLayout at index 0 and the two include bindings at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShowStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding) bindings[1]
            , (com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one, so a rebind request from
        // either child is passed up to this binding.
        setContainedBinding(this.singleArticleInclude);
        setContainedBinding(this.singleHeadline);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh of the parent also rewrites the
        // views inside both includes.
        singleArticleInclude.invalidateAll();
        singleHeadline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because the children are bound
        // during this binding's pass.
        if (singleArticleInclude.hasPendingBindings()) {
            return true;
        }
        if (singleHeadline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: showStoryViewModel
        if (BR.ShowStoryViewModel == variableId) {
            setShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStoryViewModel(@Nullable com.quavaren.hubbardnts.feed.ShowStoryViewModel showStoryViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mShowStoryViewModel = showStoryViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings share this binding's lifecycle owner.
        singleArticleInclude.setLifecycleOwner(lifecycleOwner);
        singleHeadline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleHeadline((com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding) object, fieldId);
            case 1 :
                return onChangeSingleArticleInclude((com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding) object, fieldId);
            case 2 :
                return onChangeShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole object changed. A change to a single
     * property returns false and schedules nothing.
     */
    private boolean onChangeSingleHeadline(com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding SingleHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleArticleInclude(com.quavaren.hubbardnts.databinding.FragmentSingleStoryBinding SingleArticleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStoryViewModel(com.quavaren.hubbardnts.feed.ShowStoryViewModel ShowStoryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because nothing in this pass depends on which
        // bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, so parent
        // and included views update together.
        executeBindingsOn(singleArticleInclude);
        executeBindingsOn(singleHeadline);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x8 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleHeadline
        flag 1 (0x2L): singleArticleInclude
        flag 2 (0x4L): showStoryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
