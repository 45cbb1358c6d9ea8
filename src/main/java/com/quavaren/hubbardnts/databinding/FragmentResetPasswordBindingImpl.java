/*
 * Keeps the reset-password views in step with a ResetPasswordViewModel and feeds user input back
 * into it. Six observer slots, 0–4 for the model's LiveData values and 5 for the model itself,
 * report through onFieldChange, which sets one bit per slot in mDirtyFlags. executeBindings later
 * takes and clears those bits, re-reads only the affected values and writes them to the views. Bit
 * 0x40 marks a full pass that also attaches the click listeners and text watchers. Clicks reach
 * the model through _internalCallbackOnClick, and edits in the two password fields flow back into
 * its MutableLiveData, completing a two-way loop.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id: settingsTitle goes to
        // index 8 and the progress bar to 9, after the tagged views at 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsTitle, 8);
        sViewsWithIds.put(R.id.progress_reset_password, 9);
    }
    /**
     * Root FrameLayout of the layout, index 0; it is kept privately and only its tag is touched.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Pending-work bits, one per flag in the trailing mapping; every read and write happens under
     * synchronized(this) so that marking bits and taking them cannot interleave. The constructor's
     * invalidateAll replaces this all-ones start value at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of views mapBindings collects into the array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observer slots 0–5 for updateRegistration and updateLiveDataRegistration;
        // each cast must match the view type at its index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to locate views; setRootTag then
        // stores this binding on the root so a later bind() call can find it.
        this.buttonResetPasswordCancel.setTag(null);
        this.buttonResetSave.setTag(null);
        this.containerResetPasswordLoading.setTag(null);
        this.imageResetPasswordIcon.setTag(null);
        this.inputResetConfirmNewPassword.setTag(null);
        this.inputResetNewPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textResetCurrentEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // Comes last so that every field and callback exists before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask executeBindings tests (0x61,
                // 0x62, 0x64, 0x68, 0x70 and the listener check), so this one bit already forces
                // every value to be re-read and every view written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and the object is
        // ignored, while a wrong type for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.profile.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbardnts.profile.ResetPasswordViewModel ViewModel) {
        // Slot 5 listens to the model as an Observable; registering a new one first drops the
        // listener on the previous model.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask but not in the listener check, so a new model re-reads
            // all five values and moves their LiveData registrations, while the listeners stay
            // attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, and each case casts to the type
        // registered there, so slot numbers here and in executeBindings must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLinkColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.quavaren.hubbardnts.profile.ResetPasswordViewModel) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, marks a bit and returns true to schedule a
     * rebind; any narrower field id is ignored. The handlers below follow the same rule.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
        // Bit 0x2 re-reads only the confirm-password text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x4 re-reads only the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Bit 0x8 re-reads only the new-password text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLinkColor, int fieldId) {
        // Bit 0x10 refreshes both the icon tint and the email text colour, which share one value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quavaren.hubbardnts.profile.ResetPasswordViewModel ViewModel, int fieldId) {
        // Bit 0x20 re-reads every model value, as when the model is replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits in one locked step: a change arriving while views are being
        // written sets fresh bits and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        // Read once so the whole pass works against one model even if setViewModel runs meanwhile.
        com.quavaren.hubbardnts.profile.ResetPasswordViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLinkColor = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelConfirmNewPasswordGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLinkColor1 = null;

        // 0x7f covers bits 0–6; with none set, every local keeps its null or zero default, and the
        // view writes below run only for their own bits anyway.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no model, viewModelLoading stays null, registering null in slot 0
                    // removes any earlier observer, and safeUnbox turns the missing Boolean into
                    // false. Example: a value of true gives VISIBLE, while false, null or no model
                    // gives GONE.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                    }


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue))?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // confirmNewPassword is read as a field, not through a getter; re-registering
                    // slot 1 on every pass keeps it observing whichever LiveData the current model
                    // holds.
                    if (viewModel != null) {
                        // read viewModel.confirmNewPassword
                        viewModelConfirmNewPassword = viewModel.confirmNewPassword;
                    }
                    updateLiveDataRegistration(1, viewModelConfirmNewPassword);


                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelConfirmNewPassword != null) {
                            // read viewModel.confirmNewPassword.getValue()
                            viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // Same pattern for email on slot 2, read through getEmail.
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // newPassword is also read as a field, on slot 3.
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateLiveDataRegistration(3, viewModelNewPassword);


                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelNewPassword != null) {
                            // read viewModel.newPassword.getValue()
                            viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // safeUnbox maps a missing model, a missing LiveData or a null value to 0, so
                    // in those cases both the tint and the text colour are set to 0.
                    if (viewModel != null) {
                        // read viewModel.linkColor
                        viewModelLinkColor1 = viewModel.getLinkColor();
                    }
                    updateLiveDataRegistration(4, viewModelLinkColor1);


                    // read viewModel.linkColor.getValue()
                    viewModelLinkColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkColor1 != null ? viewModelLinkColor1.getValue() : null);
            }
        }
        // Only the full pass attaches the buttons' click listeners and the text watchers; the
        // watchers carry typed text into newPassword and confirmNewPassword.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonResetPasswordCancel.setOnClickListener(mCallback26);
            this.buttonResetSave.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The overlay follows the loading value worked out above.
            this.containerResetPasswordLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tint and the email colour use the same number, so both are set in the same step.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTint(this.imageResetPasswordIcon, viewModelLinkColor);
            this.textResetCurrentEmail.setTextColor(viewModelLinkColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // An edit goes out through the watcher into confirmNewPassword and comes back here as
            // a LiveData change; TextViewBindingAdapter.setText skips the write when the text
            // already matches, which ends the round trip instead of resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetConfirmNewPassword, viewModelConfirmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetNewPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Email is display-only; no watcher writes it back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResetCurrentEmail, viewModelEmailGetValue);
        }
    }
    // sourceId 1: cancel button, sourceId 2: save button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbardnts.profile.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click on either button is dropped without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (sourceId == 1) {
            if (viewModelJavaLangObjectNull) {



                viewModel.onCancelClick();
            }
        } else if (sourceId == 2) {
            if (viewModelJavaLangObjectNull) {



                viewModel.onSaveClick();
            }
        }
    }
    /**
     * Runs on each change to the confirm field's text: it reads the text as a String and stores it
     * with setValue, so observers see it at once; with no model or a null LiveData the edit stays
     * only in the view.
     */
    private androidx.databinding.InverseBindingListener inputResetConfirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword.getValue()
            //         is viewModel.confirmNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetConfirmNewPassword);
            // localize variables for thread safety
            // viewModel.confirmNewPassword != null
            boolean viewModelConfirmNewPasswordJavaLangObjectNull = false;
            // viewModel.confirmNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
            // viewModel
            com.quavaren.hubbardnts.profile.ResetPasswordViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelConfirmNewPasswordJavaLangObjectNull = (viewModel) != (null);
            // The flag first holds viewModel != null and is then reused for the LiveData check.
            if (viewModelConfirmNewPasswordJavaLangObjectNull) {




                viewModelConfirmNewPassword = viewModel.confirmNewPassword;

                viewModelConfirmNewPasswordJavaLangObjectNull = (viewModelConfirmNewPassword) != (null);
                if (viewModelConfirmNewPasswordJavaLangObjectNull) {




                    // setValue triggers the slot 1 observer, marking bit 0x2 and scheduling a pass
                    // whose setText finds the text unchanged.
                    viewModelConfirmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the confirm-field listener, but for inputResetNewPassword and
     * viewModel.newPassword, on slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener inputResetNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.ResetPasswordViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): viewModel.loading
//   flag 1 (0x2L): viewModel.confirmNewPassword
//   flag 2 (0x4L): viewModel.email
//   flag 3 (0x8L): viewModel.newPassword
//   flag 4 (0x10L): viewModel.linkColor
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
//  end flag mapping
