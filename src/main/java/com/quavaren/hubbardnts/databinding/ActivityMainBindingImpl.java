package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Binds activity_main. Its only work is to hand the model to the included app bar and navigation
 * header. Dirty bits: 0x1 model, 0x2 and 0x4 the included bindings, 0x8 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the drawer, 1 the side panel, 2 and 3 the included layouts (app bar under
        // the root, header under the side panel) and 4-6 views with ids only.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {3},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_container, 4);
        sViewsWithIds.put(R.id.splash_container, 5);
        sViewsWithIds.put(R.id.splash_image, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the model, 1 and 2 the included bindings.
        super(bindingComponent, root, 3
            , (com.quavaren.hubbardnts.databinding.AppBarMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quavaren.hubbardnts.databinding.NavHeaderMainBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.navHeader);
        this.navView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appBarMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the binding id of model
        if (BR.model == variableId) {
            setModel((com.quavaren.hubbardnts.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavaren.hubbardnts.MainViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts observe LiveData of the model, so they get the same owner.
        appBarMain.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavaren.hubbardnts.MainViewModel) object, fieldId);
            case 1 :
                return onChangeAppBarMain((com.quavaren.hubbardnts.databinding.AppBarMainBinding) object, fieldId);
            case 2 :
                return onChangeNavHeader((com.quavaren.hubbardnts.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavaren.hubbardnts.MainViewModel Model, int fieldId) {
        // Only a change of the whole model matters here; its single properties are bound in the
        // included layouts, which observe the model themselves.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.quavaren.hubbardnts.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.quavaren.hubbardnts.databinding.NavHeaderMainBinding NavHeader, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.MainViewModel model = mModel;

        if ((dirtyFlags & 0x9L) != 0) {
            // Setting the same model again is cheap: each include only marks itself dirty.
            this.appBarMain.setViewModelAppBar(model);
            this.navHeader.setViewModel(model);
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(navHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): appBarMain
        flag 2 (0x4L): navHeader
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
