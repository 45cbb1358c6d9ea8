/*
 * Binds the shows layout's SwipeRefreshLayout to a loading flag and a ShowsViewModel. setLoading
 * watches the ObservableBoolean through slot 0, so replacing it or flipping its value sets bit
 * 0x1. executeBindings then copies the value into setRefreshing. A swipe goes through the
 * OnRefreshListener wrapper built in the constructor to _internalCallbackOnRefresh, which calls
 * onReload on the current view model. The listener is attached only in passes that carry the
 * full-refresh bit 0x4.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentShowsBindingImpl extends FragmentShowsBinding implements com.quavaren.hubbardnts.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so it is found by id and stored at index 1.
        sViewsWithIds.put(R.id.list_shows, 1);
    }
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Created once in the constructor and reused, so each full refresh attaches the same listener
     * object.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback25;

    public FragmentShowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the loading flag; the root SwipeRefreshLayout is at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 is the source id that comes back to _internalCallbackOnRefresh when a swipe
        // happens.
        mCallback25 = new com.quavaren.hubbardnts.generated.callback.OnRefreshListener(this, 1);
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
        // 70: loading, 147: viewModel
        if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.shows.ShowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Slot 0 now listens to the new flag; calls to set on it arrive in onFieldChange as
        // BR._all.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.shows.ShowsViewModel ViewModel) {
        // Not registered in a slot, because only the reference is needed and the refresh callback
        // reads mViewModel when a swipe happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x5 or 0x4). A view-model change
            // alone rewrites no view, and the new model takes effect at the next swipe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        boolean loadingGet = false;

        // 0x5 is 0x1|0x4: the flag was replaced or flipped, or everything was invalidated. A null
        // flag leaves loadingGet false, which turns the spinner off.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setRefreshing(loadingGet);
        }
        // Only the full-refresh bit attaches the listener, so passes that change only the loading
        // flag skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnRefreshListener(mCallback25);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Read at swipe time, so the most recently set model is used. With no model set, the swipe
        // does nothing.
        com.quavaren.hubbardnts.shows.ShowsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReload();
        }
    }
    /**
     * The constructor's invalidateAll replaces the all-ones start with 0x4; after that the field
     * is touched only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
