/*
 * Keeps the root SwipeRefreshLayout's spinner in step with an observed loading flag and routes a
 * pull gesture to the view model. setLoading registers the flag in slot 0, so both replacing the
 * flag and calling set on it lead to a pass that calls setRefreshing. The refresh listener is
 * built once in the constructor and attached only on the full-rebind pass. After that, a pull
 * reaches _internalCallbackOnRefresh and from there onReload.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Binds fragment_notifications: loading drives the refresh indicator of the root
 * SwipeRefreshLayout, and a pull calls viewModel.onReload().
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.quavaren.hubbardnts.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // list_notifications has an id only: slot 1 after the root (0), 2 slots in all.
        sViewsWithIds.put(R.id.list_notifications, 1);
    }
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Created once with source id 1 and reused; it forwards each pull to
     * _internalCallbackOnRefresh.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallbackRefresh;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: loading is the only observed value, held in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass has a listener to attach.
        mCallbackRefresh = new com.quavaren.hubbardnts.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both writes, since it is in the 0x5 mask and is the only bit
                // for the listener.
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
            setViewModel((com.quavaren.hubbardnts.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the old holder to the new one, so
     * later set calls arrive in onChangeLoading.
     */
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.notifications.NotificationsViewModel ViewModel) {
        // Not observed: the refresh handler reads the field when a pull happens.
        this.mViewModel = ViewModel;
        // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so the pass this requests changes no
        // view.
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
    /**
     * ObservableBoolean.set reports a whole-value change, which arrives as BR._all. Any other id
     * is ignored and returns false.
     */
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

        // 0x5 is loading plus full rebind. A null holder leaves loadingGet false, which switches
        // the spinner off.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setRefreshing(loadingGet);
        }
        // Attached only on the full-rebind pass; later passes for loading leave the listener as it
        // is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnRefreshListener(mCallbackRefresh);
        }
    }
    /**
     * sourceId goes unchecked, since the only callback here is created with id 1.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.quavaren.hubbardnts.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A pull with no view model set does nothing more. The view model is read at pull time, so
        // one set after binding is still used.
        if (viewModelJavaLangObjectNull) {
            viewModel.onReload();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
