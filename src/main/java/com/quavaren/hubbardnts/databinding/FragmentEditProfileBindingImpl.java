/*
 * Connects the edit-profile screen's views to three bound values: an ObservableBoolean for
 * loading, an ObservableInt for link color, and an EditProfileViewModel. Setters and observable
 * change callbacks only OR bits into the shared mDirtyFlags under a lock and then ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. Text flows both ways: view model strings are pushed into the input fields, and text
 * watchers installed on a full rebind send each edit back through the matching view model setter.
 * Five click listeners, numbered 1 to 5, all route into _internalCallbackOnClick, which calls the
 * view model's action methods.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slot in the bindings array,
        // slots 18 to 26. Slots 0 to 17 hold the views that do have expressions, and mapBindings
        // fills all 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editProfileItemContainer, 18);
        sViewsWithIds.put(R.id.settingsTitle, 19);
        sViewsWithIds.put(R.id.til_edit_profile_date_of_birth, 20);
        sViewsWithIds.put(R.id.text_edit_profile_gender_label, 21);
        sViewsWithIds.put(R.id.group_edit_profile_gender, 22);
        sViewsWithIds.put(R.id.toggle_edit_profile_other, 23);
        sViewsWithIds.put(R.id.toggle_edit_profile_male, 24);
        sViewsWithIds.put(R.id.toggle_edit_profile_female, 25);
        sViewsWithIds.put(R.id.progress_edit_profile, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    // listeners
    private OnClickListener mCallback1;
    /**
     * One listener per button, each built with a numeric id that _internalCallbackOnClick switches
     * on: 1 cancel, 2 new photo, 3 remove photo, 4 reset password, 5 save.
     */
    private OnClickListener mCallback4;
    private OnClickListener mCallback5;
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;

    /**
     * Walks the inflated view tree once into a 27-slot array, then hands that array to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the cast slots must match the parameter order of the superclass constructor.
     * The 3 is the number of observable slots, matching registration ids 0 to 2 used by
     * setLoading, setLinkColor and setViewModel.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.ToggleGroup) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.ToggleButton) bindings[25]
            , (androidx.appcompat.widget.ToggleButton) bindings[24]
            , (androidx.appcompat.widget.ToggleButton) bindings[23]
            );
        // Fails during construction, rather than at the first bind, if no binding component
        // supplying an ImageViewBindingAdapter was given, since executeBindings loads the profile
        // photo through it.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // its slot.
        this.containerEditProfileLoading.setTag(null);
        this.editProfileAddress.setTag(null);
        this.editProfileCancelButton.setTag(null);
        this.editProfileCity.setTag(null);
        this.editProfileEmail.setTag(null);
        this.editProfileFirstName.setTag(null);
        this.editProfileImage.setTag(null);
        this.editProfileLastName.setTag(null);
        this.editProfileNewPhotoButton.setTag(null);
        this.editProfilePhone.setTag(null);
        this.editProfileRemovePhotoButton.setTag(null);
        this.editProfileResetPasswordButton.setTag(null);
        this.editProfileSaveButton.setTag(null);
        this.editProfileState.setTag(null);
        this.editProfileZipCode.setTag(null);
        this.imageEditProfileIcon.setTag(null);
        this.inputEditProfileDateOfBirth.setTag(null);
        // The root is slot 0 and is not passed to the superclass, so it is cast and kept here.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        // Listeners are created before invalidateAll so the first executeBindings can attach them
        // to the buttons.
        mCallback5 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, leaving only bit 0x2000. Every mask in
     * executeBindings includes 0x2000, so this one bit refreshes every view and also reattaches
     * the click listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 loading, 0x2 linkColor, 0x4 the whole view model, then 0x8 to
                // 0x1000 one bit per view model property (photo, firstName, lastName, dateOfBirth,
                // email, address, city, state, zipCode, phone), and 0x2000 full rebind.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after a setter, change event or invalidateAll until executeBindings takes the
        // flags and zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false, changing nothing, for ids this layout does
     * not declare. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.linkColor == variableId) {
            setLinkColor((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the three known ids matched.
            return variableSet;
    }

    /**
     * Registers the observable in slot 0 so its later changes come back through onFieldChange,
     * replacing any earlier registration. A null value leaves LoadingGetLoading false at the next
     * bind, so the loading container becomes GONE.
     */
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable itself changed, then asks for a rebind
        // that runs executeBindings with bit 0x1 set.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Same pattern as setLoading, using slot 1 and bit 0x2. A null observable makes the next bind
     * use color 0 for the reset-password text and the icon tint.
     */
    public void setLinkColor(@Nullable androidx.databinding.ObservableInt LinkColor) {
        updateRegistration(1, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    /**
     * Uses slot 2 and bit 0x4. Bit 0x4 appears in every view model mask, so a new view model
     * refreshes all ten text fields, the photo and the remove button in one pass.
     */
    public void setViewModel(@Nullable com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the slot it was registered under. The
     * return value says whether a dirty bit was set; a false result leads to no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the loading observable, because setLoading registers it there.
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.quavaren.hubbardnts.profile.EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so that id is the only one
        // handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeLoading, for slot 1 and bit 0x2.
     */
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
     * A BR._all notification marks the whole view model dirty. A single property id marks only
     * that property's bit; for example, a city change sets 0x200 and refreshes only the city
     * field. Any other id returns false.
     */
    private boolean onChangeViewModel(com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // photo
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // firstName
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dateOfBirth
        else if (fieldId == BR.dateOfBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // city
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // state
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // zipCode
        else if (fieldId == BR.zipCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // phone
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables into locals once, so every step of this pass uses the same
        // objects.
        androidx.databinding.ObservableBoolean Loading = mLoading;
        androidx.databinding.ObservableInt LinkColor = mLinkColor;
        java.lang.String viewModelState = null;
        com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelAddress = null;
        int BooleanGetLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        boolean viewModelPhotoJavaLangStringNULL = false;
        java.lang.String viewModelZipCode = null;
        boolean viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmpty = false;
        java.lang.String viewModelDateOfBirth = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmptyViewModelPhotoJavaLangStringNULL = false;
        java.lang.String viewModelCity = null;
        int viewModelPhotoNullOrEmptyViewINVISIBLEViewVISIBLE = 0;
        int LinkColorGetLinkColorInt0 = 0;
        boolean LoadingGetLoading = false;
        java.lang.String viewModelPhoto = null;

        // Runs on a loading change or a full rebind, because 0x2001 is 0x2000 plus bit 0x1. A null
        // observable leaves the value false, so the container becomes GONE.
        if ((dirtyFlags & 0x2001L) != 0) {

                if (Loading != null) {
                    // read loading.get()
                    LoadingGetLoading = Loading.get();
                }
                if((dirtyFlags & 0x2001L) != 0) {
                    if(LoadingGetLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read loading.get() ? View.VISIBLE : View.GONE
                    BooleanGetLoadingViewVISIBLEViewGONE = ((LoadingGetLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x2002 is 0x2000 plus bit 0x2. A null observable leaves the color at 0, which as an
        // Android color int is fully transparent.
        if ((dirtyFlags & 0x2002L) != 0) {

                if (LinkColor != null) {
                    // read linkColor.get()
                    LinkColorGetLinkColorInt0 = LinkColor.get();
                }
        }
        // 0x3ffc covers every bit from 0x4 through 0x2000: the view model itself, each of its
        // properties, and a full rebind. When none of them is set, no getter is called.
        if ((dirtyFlags & 0x3ffcL) != 0) {


            // Each property mask is 0x2000 plus 0x4 plus one property bit. For state, 0x2000 +
            // 0x400 + 0x4 = 0x2404, so the getter runs only on a full rebind, a new view model or
            // a state change. With no view model the value stays null.
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.state
                        viewModelState = ViewModel.getState();
                    }
            }
            // Email mask: 0x2000 + 0x80 + 0x4 = 0x2084.
            if ((dirtyFlags & 0x2084L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.email
                        viewModelEmail = ViewModel.getEmail();
                    }
            }
            // Phone mask: 0x2000 + 0x1000 + 0x4 = 0x3004.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = ViewModel.getPhone();
                    }
            }
            // Address mask: 0x2000 + 0x100 + 0x4 = 0x2104.
            if ((dirtyFlags & 0x2104L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.address
                        viewModelAddress = ViewModel.getAddress();
                    }
            }
            // Zip code mask: 0x2000 + 0x800 + 0x4 = 0x2804.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = ViewModel.getZipCode();
                    }
            }
            // Last name mask: 0x2000 + 0x20 + 0x4 = 0x2024.
            if ((dirtyFlags & 0x2024L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = ViewModel.getLastName();
                    }
            }
            // First name mask: 0x2000 + 0x10 + 0x4 = 0x2014.
            if ((dirtyFlags & 0x2014L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = ViewModel.getFirstName();
                    }
            }
            // Photo mask 0x200c is 0x2000 + 0x8 + 0x4. The null test below runs even with no view
            // model, and in that case the photo is null.
            if ((dirtyFlags & 0x200cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = ViewModel.getPhoto();
                    }


                        // read (viewModel.photo) == (null)
                        viewModelPhotoJavaLangStringNULL = ((viewModelPhoto) == (null));

                    // In the local flags, 0x4000 marks a non-null photo and enables the isEmpty
                    // call below; 0x8000 marks a null photo.
                    if((dirtyFlags & 0x200cL) != 0) {
                        if(viewModelPhotoJavaLangStringNULL) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // City mask: 0x2000 + 0x200 + 0x4 = 0x2204.
            if ((dirtyFlags & 0x2204L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.city
                        viewModelCity = ViewModel.getCity();
                    }
            }
            // Date of birth mask: 0x2000 + 0x40 + 0x4 = 0x2044.
            if ((dirtyFlags & 0x2044L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = ViewModel.getDateOfBirth();
                    }
            }
        }
        // the emptiness check is only evaluated for a non-null photo
        if ((dirtyFlags & 0x4000L) != 0) {

                // Within this block the photo was already found non-null, so isEmpty gets a real
                // string.
                if (viewModelPhoto != null) {
                    // read viewModel.photo.isEmpty()
                    viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmpty = viewModelPhoto.isEmpty();
                }
        }
        // Combines both checks: null gives true without calling isEmpty, and otherwise the result
        // is isEmpty. A null photo or an empty string gives true and makes the remove button
        // INVISIBLE; any non-empty string gives false and makes it VISIBLE.
        if ((dirtyFlags & 0x200cL) != 0) {

                // read (viewModel.photo) == (null) ? true : viewModel.photo.isEmpty()
                viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmptyViewModelPhotoJavaLangStringNULL = ((viewModelPhotoJavaLangStringNULL) ? (true) : (viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmpty));
            if((dirtyFlags & 0x200cL) != 0) {
                if(viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmptyViewModelPhotoJavaLangStringNULL) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // hide the remove button, keeping its space, when there is no photo
                viewModelPhotoNullOrEmptyViewINVISIBLEViewVISIBLE = ((viewModelPhotoJavaLangStringIsEmptyJavaLangStringEmptyViewModelPhotoJavaLangStringNULL) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {

            // GONE takes the loading container out of the layout entirely.
            this.containerEditProfileLoading.setVisibility(BooleanGetLoadingViewVISIBLEViewGONE);
        }
        // Pushes the view model's address into its field. Each setText block uses the same mask as
        // its getter above, so a field is written only when its value was read in this pass.
        if ((dirtyFlags & 0x2104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileAddress, viewModelAddress);
        }
        // Only a full rebind reaches this block. Listeners and text watchers are attached on the
        // first bind and after invalidateAll, never on ordinary property changes. Each watcher
        // forwards edits to an inverse listener below, which writes the text into the view model.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileAddressandroidTextAttrChanged);
            // Cancel button gets listener id 1.
            this.editProfileCancelButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileLastNameandroidTextAttrChanged);
            // New-photo button gets id 2, remove-photo id 3, reset-password id 4, and save id 5,
            // matching the cases in _internalCallbackOnClick.
            this.editProfileNewPhotoButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfilePhoneandroidTextAttrChanged);
            this.editProfileRemovePhotoButton.setOnClickListener(mCallback3);
            this.editProfileResetPasswordButton.setOnClickListener(mCallback4);
            this.editProfileSaveButton.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editProfileZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editProfileZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileDateOfBirthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileCity, viewModelCity);
        }
        if ((dirtyFlags & 0x2084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x200cL) != 0) {

            // Loads the photo string into the profile image through the binding component's
            // adapter, passing the default_profile drawable with it. This call is why the
            // constructor requires a binding component.
            this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.editProfileImage, viewModelPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(editProfileImage.getContext(), R.drawable.default_profile), true, true);
            // Uses the visibility worked out from the null-or-empty test above.
            this.editProfileRemovePhotoButton.setVisibility(viewModelPhotoNullOrEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileLastName, viewModelLastName);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfilePhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // One color value drives both the reset-password text color and the tint of
            // imageEditProfileIcon, which is applied through a static method on
            // NTSDataBindingComponent.
            this.editProfileResetPasswordButton.setTextColor(LinkColorGetLinkColorInt0);
            NTSDataBindingComponent.setTint(this.imageEditProfileIcon, LinkColorGetLinkColorInt0);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileState, viewModelState);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileZipCode, viewModelZipCode);
        }
        if ((dirtyFlags & 0x2044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileDateOfBirth, viewModelDateOfBirth);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the action by the id each listener was built with in the constructor; the clicked
        // view itself is not used. Ids without a case do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    ViewModel.onCancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (ViewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Id 4, from the reset-password button.
                    ViewModel1.onResetPasswordClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                viewModelJavaLangObjectNull2 = (ViewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // Id 5, from the save button. No field text is read here, because the inverse
                    // listeners copy each edit into the view model as it is typed.
                    ViewModel2.onSaveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;



                viewModelJavaLangObjectNull3 = (ViewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    // Id 2 comes from the new-photo button and calls onUploadPhotoClick.
                    ViewModel3.onUploadPhotoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;



                viewModelJavaLangObjectNull4 = (ViewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    // Id 3, from the remove-photo button, which executeBindings makes INVISIBLE
                    // while the photo is null or empty.
                    ViewModel4.onRemovePhotoClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editProfileAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes. It reads the text as a String and passes it
        // to setAddress, or drops it if no view model is set. If setAddress notifies BR.address,
        // bit 0x100 is set and the next bind writes that text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setAddress(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * City counterpart: the field's text goes to setCity, and a BR.city notification from the view
     * model sets bit 0x200.
     */
    private androidx.databinding.InverseBindingListener editProfileCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setCity(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Email counterpart: the text goes to setEmail, and a BR.email notification sets bit 0x80.
     */
    private androidx.databinding.InverseBindingListener editProfileEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setEmail(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * First name counterpart: the text goes to setFirstName, and a BR.firstName notification sets
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener editProfileFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setFirstName(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Last name counterpart: the text goes to setLastName, and a BR.lastName notification sets bit
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener editProfileLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setLastName(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Phone counterpart: the text goes to setPhone, and a BR.phone notification sets bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener editProfilePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfilePhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setPhone(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * State counterpart: the text goes to setState, and a BR.state notification sets bit 0x400.
     */
    private androidx.databinding.InverseBindingListener editProfileStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            //         is viewModel.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setState(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Zip code counterpart: the text goes to setZipCode, and a BR.zipCode notification sets bit
     * 0x800.
     */
    private androidx.databinding.InverseBindingListener editProfileZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode
            //         is viewModel.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editProfileZipCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setZipCode(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Date of birth counterpart: the text goes to setDateOfBirth, and a BR.dateOfBirth
     * notification sets bit 0x40. Each of these listeners is an instance field initializer, so it
     * exists before the constructor body runs and is ready when the first bind attaches the
     * watchers.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth
            //         is viewModel.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileDateOfBirth);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbardnts.profile.EditProfileViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setDateOfBirth(((java.lang.String) callbackArg0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
