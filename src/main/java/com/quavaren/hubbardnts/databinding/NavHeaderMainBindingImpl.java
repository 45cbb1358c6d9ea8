/*
 * Binds the navigation header layout to a MainViewModel, an observable link colour and an
 * observable login flag, and routes six click sources back to the view model. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits under the lock, derives visibilities, colours, the name and the image from the
 * current values, and writes only the views whose inputs changed. Bits 0x1, 0x2, 0x4, 0x8, 0x10
 * and 0x20 mark the hide-profile LiveData, the link colour, the view model, the login flag, the
 * user image and the user name, and 0x40 marks a full refresh. Clicks reach
 * _internalCallbackOnClick through OnClickListener objects tagged 1 to 6, which read mViewModel at
 * click time.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so the bound views are found by their binding tags rather than by view ids, unlike the
     * id-based lookup in SplashLoaderBindingImpl.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each listener carries the source id passed in the constructor, not the number in its field
     * name: mCallback29 is source 1 (settings), 30 is 2 (user image), 31 is 3 (user name), 32 is 4
     * (logout), 33 is 5 (sign in) and 34 is 6 (register).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root and returns 10 views, indexed as the private constructor expects,
     * with index 0 being the root ConstraintLayout.
     */
    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observer slots 0 to 3, matching the cases in onFieldChange:
        // hide-profile LiveData, link colour, view model and login flag.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.quavaren.hubbardnts.widget.CircleImageView) bindings[2]
            );
        // Requires a binding component that supplies ImageViewBindingAdapter, because
        // executeBindings loads the user image through mBindingComponent, so a missing component
        // fails here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // The tags used to locate views are cleared once each view has been mapped.
        this.buttonMenuHeaderSettings.setTag(null);
        this.dividerMenuHeaderLogOut.setTag(null);
        this.dividerMenuHeaderRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMenuHeaderLogout.setTag(null);
        this.textMenuHeaderRegister.setTag(null);
        this.textMenuHeaderSignIn.setTag(null);
        this.textMenuHeaderUserName.setTag(null);
        this.textMenuHeaderWelcome.setTag(null);
        this.userImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 5);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        // Sets only the 0x40 bit, so the first executeBindings pass attaches the click listeners
        // and computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them, because 0x40 is part
                // of every mask tested in executeBindings (0x42, 0x4d, 0x45, 0x64, 0x54 and 0x48),
                // so the older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter or a change callback, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable applies here. A value of the wrong type throws ClassCastException at the cast.
        if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.MainViewModel) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        // Moves observer slot 1 onto the new object so that its later set() calls arrive at
        // onFieldChange case 1. Passing null only unregisters the slot.
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbardnts.MainViewModel ViewModel) {
        // Slot 2 observes the view model as an Observable, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setLoggedIn(@Nullable androidx.databinding.ObservableBoolean LoggedIn) {
        // Slot 3. Later changes to the flag set bit 0x8 through onChangeLoggedIn.
        updateRegistration(3, LoggedIn);
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. An
        // unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.quavaren.hubbardnts.MainViewModel) object, fieldId);
            case 3 :
                return onChangeLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideProfile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideProfile, int fieldId) {
        // LiveData changes arrive as BR._all, so every new value sets bit 0x1 and re-runs the
        // branches that depend on hideProfile.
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
    /**
     * A whole-object notification sets 0x4, which re-reads every view-model value. A userImage or
     * userName notification sets only 0x10 or 0x20, so only the image load or the name text is
     * redone. Other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.quavaren.hubbardnts.MainViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedIn(androidx.databinding.ObservableBoolean LoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a change arriving while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a source is null: colour 0, flags false and strings null.
        boolean viewModelHideProfileBooleanTrueLoggedInGet = false;
        int linkColorGet = 0;
        androidx.databinding.ObservableInt linkColor = mLinkColor;
        int loggedInViewVISIBLEViewGONE = 0;
        boolean viewModelHideProfileJavaLangBooleanFalse = false;
        int viewModelHideProfileViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideProfile = null;
        int viewModelHideProfileBooleanTrueLoggedInGetViewGONEViewVISIBLE = 0;
        com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
        boolean loggedInGet = false;
        androidx.databinding.ObservableBoolean loggedIn = mLoggedIn;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserImage = null;

        // 0x42 means link colour or full refresh. A null linkColor leaves 0, and that 0 is written
        // as the colour.
        if ((dirtyFlags & 0x42L) != 0) {

                if (linkColor != null) {
                    // read linkColor.get()
                    linkColorGet = linkColor.get();
                }
        }
        // 0x4d means full refresh, login flag, view model or hide-profile LiveData, which are all
        // the inputs of the register and sign-in visibility. The LiveData registration is
        // refreshed on each pass, so a replaced view model's LiveData is observed and the old one
        // is dropped. A null view model or a null value unboxes to false.
        if ((dirtyFlags & 0x4dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHideProfile()
                    viewModelHideProfile = viewModel.getHideProfile();
                }
                updateLiveDataRegistration(0, viewModelHideProfile);


                // read viewModel.getHideProfile().getValue()
                viewModelHideProfileJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideProfile != null ? viewModelHideProfile.getValue() : null);
            // Bits 0x80 and above live only in this local copy and record which branch a value
            // took. 0x200 means hideProfile is false, so the login flag decides the register
            // visibility and must be read.
            if((dirtyFlags & 0x4dL) != 0) {
                if(viewModelHideProfileJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x45 (full refresh, view model or hide-profile LiveData) is the mask for the user
            // image visibility, which depends only on hideProfile.
            if((dirtyFlags & 0x45L) != 0) {
                if(viewModelHideProfileJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.hideProfile ? View.GONE : View.VISIBLE
                viewModelHideProfileViewGONEViewVISIBLE = ((viewModelHideProfileJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x64 means full refresh, view model or a userName notification.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // 0x54 means full refresh, view model or a userImage notification.
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserImage()
                    viewModelUserImage = viewModel.getUserImage();
                }
        }
        // 0x48 means full refresh or login flag. True makes the logged-in views VISIBLE, and false
        // or a null flag makes them GONE.
        if ((dirtyFlags & 0x48L) != 0) {

                if (loggedIn != null) {
                    // read loggedIn.get()
                    loggedInGet = loggedIn.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(loggedInGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read loggedIn.get() ? View.VISIBLE : View.GONE
                loggedInViewVISIBLEViewGONE = ((loggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Re-reads the login flag whenever hideProfile is false, even if the flag itself is clean.
        // For example, if only the view model changed (0x4) and hideProfile is false, the 0x48
        // block is skipped. Without this read, loggedInGet would stay false and the register and
        // sign-in views would show VISIBLE for a logged-in user.
        if ((dirtyFlags & 0x200L) != 0) {

                if (loggedIn != null) {
                    // read loggedIn.get()
                    loggedInGet = loggedIn.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(loggedInGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Register, sign-in and their divider are hidden when hideProfile is true or the user is
        // logged in. hideProfile true gives GONE, false with loggedIn true gives GONE, and both
        // false gives VISIBLE.
        if ((dirtyFlags & 0x4dL) != 0) {

                // read viewModel.hideProfile ? true : loggedIn.get()
                viewModelHideProfileBooleanTrueLoggedInGet = ((viewModelHideProfileJavaLangBooleanFalse) ? (true) : (loggedInGet));
            if((dirtyFlags & 0x4dL) != 0) {
                if(viewModelHideProfileBooleanTrueLoggedInGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewModel.hideProfile ? true : loggedIn.get()) ? View.GONE : View.VISIBLE
                viewModelHideProfileBooleanTrueLoggedInGetViewGONEViewVISIBLE = ((viewModelHideProfileBooleanTrueLoggedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonMenuHeaderSettings.setOnClickListener(mCallback29);
            this.textMenuHeaderLogout.setOnClickListener(mCallback32);
            this.textMenuHeaderRegister.setOnClickListener(mCallback34);
            this.textMenuHeaderSignIn.setOnClickListener(mCallback33);
            this.textMenuHeaderUserName.setOnClickListener(mCallback31);
            this.userImage.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.dividerMenuHeaderLogOut.setVisibility(loggedInViewVISIBLEViewGONE);
            this.textMenuHeaderLogout.setVisibility(loggedInViewVISIBLEViewGONE);
            this.textMenuHeaderUserName.setVisibility(loggedInViewVISIBLEViewGONE);
            this.textMenuHeaderWelcome.setVisibility(loggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            this.dividerMenuHeaderRegister.setVisibility(viewModelHideProfileBooleanTrueLoggedInGetViewGONEViewVISIBLE);
            this.textMenuHeaderRegister.setVisibility(viewModelHideProfileBooleanTrueLoggedInGetViewGONEViewVISIBLE);
            this.textMenuHeaderSignIn.setVisibility(viewModelHideProfileBooleanTrueLoggedInGetViewGONEViewVISIBLE);
        }
        // The same link colour sets four text colours and the user image's percent colour.
        if ((dirtyFlags & 0x42L) != 0) {

            this.textMenuHeaderLogout.setTextColor(linkColorGet);
            this.textMenuHeaderRegister.setTextColor(linkColorGet);
            this.textMenuHeaderSignIn.setTextColor(linkColorGet);
            this.textMenuHeaderUserName.setTextColor(linkColorGet);
            this.userImage.setPercentColor(linkColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the binding adapter helper, so the text is not reset when the new string equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuHeaderUserName, viewModelUserName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.userImage.setVisibility(viewModelHideProfileViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Passes the view model's image string, or null when there is no view model, together
            // with the menu_default_user drawable.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.userImage, viewModelUserImage, AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.menu_default_user), true, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click before setViewModel, or after the
        // view model is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavSettingsClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileImageClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavProfileClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavLogoutClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavSignInClick();
                }
                break;
            }
            case 6: {
                // viewModel
                com.quavaren.hubbardnts.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
