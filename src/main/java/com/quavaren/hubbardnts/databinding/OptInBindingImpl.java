/*
 * Keeps the opt-in switch and its label in step with an AppConfig.OptInBox and reports switch
 * changes to a RegisterViewModel. Bit 0x1 marks the view model, 0x2 the opt-in box and 0x4 a full
 * refresh. executeBindings copies and clears these bits under the lock and writes the checked
 * state and the label when the box or a full refresh is pending. The view model is read only when
 * the switch changes, and it then receives the current box and the new checked state.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.generated.callback.OnCheckedChangeListener;

public class OptInBindingImpl extends OptInBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback78;

    public OptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root LinearLayout, the switch and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBoxOptIn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOptIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnCheckedChangeListener(this, 1);
        // Only 0x4 is set, so the first pass both fills the views and attaches the listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.auth.RegisterViewModel) variable);
        }
        else if (BR.optInBox == variableId) {
            setOptInBox((com.quavaren.hubbardnts.data.AppConfig.OptInBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbardnts.auth.RegisterViewModel ViewModel) {
        // The view model is observed, but executeBindings reads none of its values, so its
        // notifications schedule a pass that writes nothing unless other bits are set.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setOptInBox(@Nullable com.quavaren.hubbardnts.data.AppConfig.OptInBox OptInBox) {
        // The box is not registered as an observer, so later changes inside the same box reach the
        // views only when setOptInBox or invalidateAll is called again.
        this.mOptInBox = OptInBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optInBox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quavaren.hubbardnts.auth.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quavaren.hubbardnts.auth.RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.auth.RegisterViewModel viewModel = mViewModel;
        com.quavaren.hubbardnts.data.AppConfig.OptInBox optInBox = mOptInBox;
        java.lang.String optInBoxOptInLabel = null;
        boolean optInBoxDefaultSelected = false;




        // 0x6 means opt-in box or full refresh. A null box gives a null label and an unchecked
        // switch.
        if ((dirtyFlags & 0x6L) != 0) {






                if (optInBox != null) {
                    // read optInBox.getOptInLabel()
                    optInBoxOptInLabel = optInBox.getOptInLabel();
                    // read optInBox.isDefaultSelected()
                    optInBoxDefaultSelected = optInBox.isDefaultSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On the first pass the checked state is written before the listener is attached, so
            // the default selection is not reported to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxOptIn, optInBoxDefaultSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOptIn, optInBoxOptInLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // There is no inverse listener, so the switch state flows back only through the
            // callback and never into a bound variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxOptIn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback78, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.quavaren.hubbardnts.auth.RegisterViewModel viewModel = mViewModel;
        // optInBox
        com.quavaren.hubbardnts.data.AppConfig.OptInBox optInBox = mOptInBox;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the change. sourceId is not checked, because this layout has a
        // single listener.
        if (viewModelJavaLangObjectNull) {




            viewModel.setOptInValue(optInBox, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
