/*
 * Implements the title_type binding with a two-bit dirty mask that records pending work. setTitle
 * and whole-object change notifications from the observed Title set bit 0x1, and invalidateAll
 * sets 0x2; each then requests a rebind. executeBindings takes and clears the mask under the
 * instance lock. If either bit was set, it writes the Title's recycler section title into
 * recyclerTitle, or null when no Title is set.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;

public class TitleTypeBindingImpl extends TitleTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's tree: slot 0 is the root
        // ConstraintLayout and slot 1 the TextView, which the private constructor casts and
        // stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the Title, matching
        // updateRegistration(0, ...) in setTitle and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerTitle.setTag(null);
        // setRootTag links this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if no Title is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any pending bits; since executeBindings
                // tests 0x3, the text is rewritten either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.quavaren.hubbardnts.feed.data.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.quavaren.hubbardnts.feed.data.Title Title) {
        // Registers the change listener on the new Title at local slot 0 so its notifications
        // reach onFieldChange; this must precede the flag update.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that title changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.quavaren.hubbardnts.feed.data.Title) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.quavaren.hubbardnts.feed.data.Title Title, int fieldId) {
        // field id 0 means the whole observable changed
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means changes arriving during the pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recyclerHeaderResult = null;
        com.quavaren.hubbardnts.feed.data.Title title = mTitle;

        // Mask 0x1 from setTitle or 0x2 from invalidateAll both pass this test; a mask of 0 writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    recyclerHeaderResult = title.getRecyclerSectionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recyclerTitle, recyclerHeaderResult);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
