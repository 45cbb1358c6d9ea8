/*
 * Connects the login layout's views to three bound values: an ObservableBoolean for loading, an
 * ObservableInt for the link color and a LoginViewModel. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose bits are set. Two inverse listeners copy edited email and password
 * text back into the view model. Five click listeners share one numbered dispatcher,
 * _internalCallbackOnClick, which forwards each click to a view-model method.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 10–16 of the bindings
        // array. Slots 0–9 hold the tagged views, so the array built by mapBindings needs 17
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_dmr_banner, 10);
        sViewsWithIds.put(R.id.text_dmr_title, 11);
        sViewsWithIds.put(R.id.text_dmr_message, 12);
        sViewsWithIds.put(R.id.text_login_no_account, 13);
        sViewsWithIds.put(R.id.til_login_email, 14);
        sViewsWithIds.put(R.id.til_login_password, 15);
        sViewsWithIds.put(R.id.progress_login, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each click callback is created once in the constructor with a fixed source id:
     * mCallbackRegister 1, mCallbackEmail 2, mCallbackFacebook 3, mCallbackTwitter 4,
     * mCallbackPrivacyPolicy 5. It is attached to its button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackFacebook;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRegister;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPrivacyPolicy;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEmail;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwitter;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes, once executeBindings has installed it as
        // that field's text watcher. It stores the current text in the view model; when mViewModel
        // is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setPassword notifies BR.password, onChangeViewModel sets bit 0x10 and the
                // next pass writes the value back into the field.
                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Email counterpart of the password listener above; it is installed on inputLoginEmail and
        // writes through setEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bits of pending work: 0x1 loading, 0x2 linkColor, 0x4 viewModel, 0x8 viewModel.email, 0x10
     * viewModel.password, 0x20 full rebind. Bits 0x40–0x200 only record branches inside
     * executeBindings' local copy. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 17-slot array, placing tagged views by tag
     * index and the ids from sViewsWithIds by their mapped slot. The private constructor then
     * casts each slot to its view type.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0, 1 and 2 used by updateRegistration
        // and onFieldChange. The slots are passed positionally, so their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.buttonLoginFacebook.setTag(null);
        this.buttonLoginForgotPassword.setTag(null);
        this.buttonLoginPrivacyPolicy.setTag(null);
        this.buttonLoginRegister.setTag(null);
        this.buttonLoginSubmit.setTag(null);
        this.buttonLoginTwitter.setTag(null);
        this.containerLoginLoading.setTag(null);
        this.inputLoginEmail.setTag(null);
        this.inputLoginPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallbackFacebook = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        mCallbackRegister = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallbackPrivacyPolicy = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallbackEmail = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallbackTwitter = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        // The listeners must exist before this call, because the first executeBindings pass
        // attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask tested in executeBindings includes
                // 0x20, so this alone refreshes all views and reattaches the listeners and text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by observable callbacks that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Slot 0 must match case 0 in onFieldChange. Re-registering moves observation to the new
        // ObservableBoolean, and passing null stops observation.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        // Marks bit 0x1 under the same lock executeBindings uses to clear flags, so the mark is
        // not lost in a concurrent pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Slot 1 pairs with case 1 in onFieldChange; bit 0x2 recolors the link texts and icon
        // tints.
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbardnts.auth.LoginViewModel ViewModel) {
        // Slot 2 pairs with case 2. Bit 0x4 re-reads twitterEnabled, email and password from the
        // new view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.quavaren.hubbardnts.auth.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkColor(androidx.databinding.ObservableInt LinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quavaren.hubbardnts.auth.LoginViewModel ViewModel, int fieldId) {
        // BR._all sets 0x4 and re-reads all three view-model values. BR.email and BR.password mark
        // only their own field, so a password change, for example, leaves the email text
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving while this pass runs
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three fields once, so every view in this pass sees the same objects even if a
        // setter runs concurrently.
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        boolean viewModelTwitterEnabled = false;
        int ViewModelLoadingContainerLoginLoadingAndroidViewViewGONEContainerLoginLoadingAndroidViewViewVISIBLE = 0;
        boolean loadingGet = false;
        int viewModelTwitterEnabledButtonLoginTwitterAndroidViewViewVISIBLEButtonLoginTwitterAndroidViewViewINVISIBLE = 0;
        java.lang.String viewModelPassword = null;
        int linkColorGet = 0;

        // Mask 0x21 is loading (0x1) or full rebind (0x20). A null loading leaves loadingGet
        // false, so the overlay is GONE; loading.get() returning true gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {



                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read loading.get() ? View.VISIBLE : View.GONE
                ViewModelLoadingContainerLoginLoadingAndroidViewViewGONEContainerLoginLoadingAndroidViewViewVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x22 covers linkColor or full rebind. With linkColor null the color stays 0, which
        // as ARGB is fully transparent, so the link texts and icon tints turn invisible.
        if ((dirtyFlags & 0x22L) != 0) {



                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        // 0x3c is 0x4|0x8|0x10|0x20, every bit that touches the view model; the inner masks pick
        // which of its values to read.
        if ((dirtyFlags & 0x3cL) != 0) {


            // Twitter visibility depends only on the whole view model, not on email or password
            // changes. A null view model gives INVISIBLE, which, unlike GONE, keeps the button's
            // space in the layout.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterEnabled
                        viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                    }
                if((dirtyFlags & 0x24L) != 0) {
                    if(viewModelTwitterEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.twitterEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelTwitterEnabledButtonLoginTwitterAndroidViewViewVISIBLEButtonLoginTwitterAndroidViewViewINVISIBLE = ((viewModelTwitterEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x2c is 0x4|0x8|0x20, so the email is re-read when the view model is swapped, its
            // email changes, or everything is invalidated. A null view model leaves viewModelEmail
            // null.
            if ((dirtyFlags & 0x2cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // 0x34 is 0x4|0x10|0x20, the password counterpart of the email read above.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind. They read mViewModel
        // when an event fires, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonLoginFacebook.setOnClickListener(mCallbackFacebook);
            this.buttonLoginPrivacyPolicy.setOnClickListener(mCallbackPrivacyPolicy);
            this.buttonLoginRegister.setOnClickListener(mCallbackRegister);
            // buttonLoginSubmit gets the callback with id 2, which the dispatcher routes to
            // onLoginWithEmailClick.
            this.buttonLoginSubmit.setOnClickListener(mCallbackEmail);
            this.buttonLoginTwitter.setOnClickListener(mCallbackTwitter);
            // Installing inputLoginEmailandroidTextAttrChanged as the watcher is what feeds typed
            // text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Loads the icon drawable and passes it with the link color to
            // NTSDataBindingComponent.setTintCompoundDrawbles, so the icons and the three link
            // texts share one color.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.buttonLoginFacebook, androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonLoginFacebook.getContext(), R.drawable.ic_facebook), linkColorGet);
            this.buttonLoginForgotPassword.setTextColor(linkColorGet);
            this.buttonLoginPrivacyPolicy.setTextColor(linkColorGet);
            this.buttonLoginRegister.setTextColor(linkColorGet);
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.buttonLoginTwitter, androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonLoginTwitter.getContext(), R.drawable.ic_twitter), linkColorGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonLoginTwitter.setVisibility(viewModelTwitterEnabledButtonLoginTwitterAndroidViewViewVISIBLEButtonLoginTwitterAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.containerLoginLoading.setVisibility(ViewModelLoadingContainerLoginLoadingAndroidViewViewGONEContainerLoginLoadingAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginPassword, viewModelPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor. An id outside
        // 1–5 does nothing, and a null view model drops the click.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginWithFacebookClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from buttonLoginSubmit through mCallbackEmail.
                    viewModel.onLoginWithEmailClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbardnts.auth.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginWithTwitterClick();
                }
                break;
            }
        }
    }
}
