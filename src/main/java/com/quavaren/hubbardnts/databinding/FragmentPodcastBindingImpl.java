/*
 * Concrete binding for fragment_podcast. It keeps the SwipeRefreshLayout's refreshing state in
 * step with an observable loading flag and sends pull-to-refresh to the view model. Setters and
 * change callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes those bits and clears them, then pushes the refreshing state and,
 * after a full invalidate, the refresh listener. The view model is read only inside the refresh
 * callback, so it is stored but not observed, and setting it alone changes no view.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentPodcastBindingImpl extends FragmentPodcastBinding implements com.quavaren.hubbardnts.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list's id to slot 1 of the bindings array; slot 0 holds the root
        // SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_podcast, 1);
    }
    /**
     * A single listener is created once in the constructor. Its source id 1 comes back into
     * _internalCallbackOnRefresh, which ignores it.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback72;

    // Listeners
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbardnts.podcasts.PodcastViewModel viewModel = mViewModel;



        // The null check runs on the local copy, so clearing the view model between the check and
        // the call cannot cause a NullPointerException. With no view model, a refresh reloads
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReload();
        }
    }

    public FragmentPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 views: the root plus the one id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0 for loading; setViewModel never registers the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's layout tag after mapping; setRootTag then links root to this binding.
        this.refreshPodcast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.quavaren.hubbardnts.generated.callback.OnRefreshListener(this, 1);
        // Runs after mCallback72 is assigned, because the first executeBindings installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 2 only. The first pass still updates
                // refreshing, because 0x4 & 0x5 = 0x4 is non-zero, and it also installs the
                // listener.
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
        if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.podcasts.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the observer from the previous ObservableBoolean to the new one before storing it,
        // so a replaced flag no longer triggers rebinds.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbardnts.podcasts.PodcastViewModel ViewModel) {
        // No registration happens here, so later changes inside the view model are not observed.
        // Flag 0x2 on its own selects no branch in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only a whole-object notification (BR._all) marks loading dirty; any other field id is
        // reported as unhandled.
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
            // Flags are copied and cleared under the lock, so bits a setter sets while the views
            // are updating survive for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        com.quavaren.hubbardnts.podcasts.PodcastViewModel viewModel = mViewModel;
        boolean loadingGet = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag counts as not loading. For example, setLoading(null) gives dirty
                // 0x1, so loadingGet stays false and refreshing is turned off.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.refreshPodcast.setRefreshing(loadingGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is installed only on a full invalidate (flag 0x4).
            this.refreshPodcast.setOnRefreshListener(mCallback72);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
