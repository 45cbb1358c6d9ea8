package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.auth.RegisterViewModel;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

/**
 * Binds the register screen to a RegisterViewModel and five observable flags. mDirtyFlags records
 * what must be rebound: 0x1 to 0x20 are the six variables, in the same order as their local field
 * ids 0 to 5. 0x40 to 0x10000 are view model properties, from firstName to phone. 0x20000 means
 * rebind everything.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 27 to 46. These views are only looked up, never bound, so
     * they come after the bound slots 0 to 26.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_register_items, 27);
        sViewsWithIds.put(R.id.image_dmr_banner, 28);
        sViewsWithIds.put(R.id.text_dmr_title, 29);
        sViewsWithIds.put(R.id.text_dmr_message, 30);
        sViewsWithIds.put(R.id.text_register_have_account, 31);
        sViewsWithIds.put(R.id.text_register_title_1, 32);
        sViewsWithIds.put(R.id.container_register_social_buttons, 33);
        sViewsWithIds.put(R.id.text_register_title_2, 34);
        sViewsWithIds.put(R.id.til_register_first_name, 35);
        sViewsWithIds.put(R.id.til_register_last_name, 36);
        sViewsWithIds.put(R.id.til_register_email, 37);
        sViewsWithIds.put(R.id.til_register_password, 38);
        sViewsWithIds.put(R.id.til_register_confirm_password, 39);
        sViewsWithIds.put(R.id.til_register_zip_code, 40);
        sViewsWithIds.put(R.id.text_register_date_of_birth_minimum, 41);
        sViewsWithIds.put(R.id.toggle_register_other, 42);
        sViewsWithIds.put(R.id.toggle_register_male, 43);
        sViewsWithIds.put(R.id.toggle_register_female, 44);
        sViewsWithIds.put(R.id.registerNotForEurope, 45);
        sViewsWithIds.put(R.id.progress_register, 46);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView20;
    // listeners
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterAddress);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAddress(text);
            }
        }
    };
    private InverseBindingListener inputRegisterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterCity);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCity(text);
            }
        }
    };
    private InverseBindingListener inputRegisterConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterConfirmPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(text);
            }
        }
    };
    private InverseBindingListener inputRegisterDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterDateOfBirth);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDateOfBirth(text);
            }
        }
    };
    private InverseBindingListener inputRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterEmail);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };
    private InverseBindingListener inputRegisterFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterFirstName);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstName(text);
            }
        }
    };
    private InverseBindingListener inputRegisterLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterLastName);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastName(text);
            }
        }
    };
    private InverseBindingListener inputRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(text);
            }
        }
    };
    private InverseBindingListener inputRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterPhone);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(text);
            }
        }
    };
    private InverseBindingListener inputRegisterStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterState);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setState(text);
            }
        }
    };
    private InverseBindingListener inputRegisterZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterZipCode);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setZipCode(text);
            }
        }
    };

    /**
     * Starts with every bit set so nothing counts as bound before the constructor's invalidateAll.
     * After that, executeBindings clears it and the setters and change handlers set bits again.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 47 is the slot count, covering the highest index 46 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots. It must match the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (Button) bindings[24]
            , (LinearLayout) bindings[27]
            , (FrameLayout) bindings[26]
            , (LinearLayout) bindings[33]
            , (ToggleGroup) bindings[21]
            , (ImageView) bindings[28]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (ProgressBar) bindings[46]
            , (TextView) bindings[45]
            , (Button) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[41]
            , (TextView) bindings[31]
            , (TextView) bindings[2]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[39]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[36]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[40]
            , (ToggleButton) bindings[44]
            , (ToggleButton) bindings[43]
            , (ToggleButton) bindings[42]
            );
        // Clears the layout tags on bound views after mapBindings has read them. Their tag values
        // are no longer needed.
        this.buttonRegisterFacebook.setTag(null);
        this.buttonRegisterLogin.setTag(null);
        this.buttonRegisterPrivacyPolicy.setTag(null);
        this.buttonRegisterWhy.setTag(null);
        this.buttonRegisterWithEmail.setTag(null);
        this.containerRegisterLoading.setTag(null);
        this.groupRegisterGender.setTag(null);
        this.inputRegisterAddress.setTag(null);
        this.inputRegisterCity.setTag(null);
        this.inputRegisterConfirmPassword.setTag(null);
        this.inputRegisterDateOfBirth.setTag(null);
        this.inputRegisterEmail.setTag(null);
        this.inputRegisterFirstName.setTag(null);
        this.inputRegisterLastName.setTag(null);
        this.inputRegisterPassword.setTag(null);
        this.inputRegisterPhone.setTag(null);
        this.inputRegisterState.setTag(null);
        this.inputRegisterZipCode.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.registerTwitterButton.setTag(null);
        this.textRegisterLongDescription.setTag(null);
        this.tilRegisterAddress.setTag(null);
        this.tilRegisterCity.setTag(null);
        this.tilRegisterDateOfBirth.setTag(null);
        this.tilRegisterPhone.setTag(null);
        this.tilRegisterState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 5);
        mCallback74 = new OnClickListener(this, 2);
        mCallback76 = new OnClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 is part of every mask in executeBindings, so
                // this one bit is enough to reach all blocks. For example, 0x20000 & 0x22010 is
                // nonzero, so the state text is rebound.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id must equal the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing. A variable of the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.linkColor == variableId) {
                setLinkColor((ObservableInt) variable);
            }
            else if (BR.completeRegistration == variableId) {
                setCompleteRegistration((ObservableBoolean) variable);
            }
            else if (BR.loading == variableId) {
                setLoading((ObservableBoolean) variable);
            }
            else if (BR.twitterRegistration == variableId) {
                setTwitterRegistration((ObservableBoolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((RegisterViewModel) variable);
            }
            else if (BR.facebookRegistration == variableId) {
                setFacebookRegistration((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLinkColor(ObservableInt LinkColor) {
        // Moves the change listener from the old observable to the new one under local id 0. It
        // runs before the field is stored, so later change events reach onFieldChange case 0.
        updateRegistration(0, LinkColor);
        this.mLinkColor = LinkColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkColor);
        super.requestRebind();
    }
    @Override
    public void setCompleteRegistration(ObservableBoolean CompleteRegistration) {
        updateRegistration(1, CompleteRegistration);
        this.mCompleteRegistration = CompleteRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.completeRegistration);
        super.requestRebind();
    }
    @Override
    public void setLoading(ObservableBoolean Loading) {
        updateRegistration(2, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setTwitterRegistration(ObservableBoolean TwitterRegistration) {
        updateRegistration(3, TwitterRegistration);
        this.mTwitterRegistration = TwitterRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.twitterRegistration);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Watches the view model itself under local id 4. Property changes then arrive in
        // onChangeViewModel with their own field ids.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFacebookRegistration(ObservableBoolean FacebookRegistration) {
        updateRegistration(5, FacebookRegistration);
        this.mFacebookRegistration = FacebookRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.facebookRegistration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the local ids given to updateRegistration in the setters. Any other id
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCompleteRegistration((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTwitterRegistration((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 5 :
                return onChangeFacebookRegistration((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkColor(ObservableInt LinkColor, int fieldId) {
        // Field id 0 is a change to the whole observable, which is what ObservableInt and
        // ObservableBoolean report. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompleteRegistration(ObservableBoolean CompleteRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwitterRegistration(ObservableBoolean TwitterRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed (0x10), which rebinds every property
        // and the Twitter visibility. The branches below mark one property each, so only that
        // field's text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // firstName
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lastName
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // confirmPassword
        else if (fieldId == BR.confirmPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // city
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // state
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // zipCode
        else if (fieldId == BR.zipCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // dateOfBirth
        else if (fieldId == BR.dateOfBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // phone
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Property ids not listed here do not affect this screen and cause no rebind.
        return false;
    }
    private boolean onChangeFacebookRegistration(ObservableBoolean FacebookRegistration, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands during this pass sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt linkColor = mLinkColor;
        ObservableBoolean completeRegistration = mCompleteRegistration;
        ObservableBoolean loading = mLoading;
        ObservableBoolean twitterRegistration = mTwitterRegistration;
        RegisterViewModel viewModel = mViewModel;
        ObservableBoolean facebookRegistration = mFacebookRegistration;

        int colorPrimary = 0;
        int completeRegistrationVisibility = 0;
        String dateOfBirthHint = null;
        int confirmPasswordNextFocusId = 0;
        int loadingVisibility = 0;
        boolean twitterRegistrationGet = false;
        String viewModelState = null;
        String viewModelEmail = null;
        String viewModelPhone = null;
        String viewModelAddress = null;
        String viewModelZipCode = null;
        String viewModelLastName = null;
        String viewModelFirstName = null;
        String viewModelPassword = null;
        String viewModelConfirmPassword = null;
        String viewModelCity = null;
        String viewModelDateOfBirth = null;
        int twitterButtonVisibility = 0;
        boolean facebookRegistrationGet = false;
        boolean notFacebookRegistration = false;
        boolean notTwitterRegistration = false;
        boolean socialButtonsEnabled = false;

        if ((dirtyFlags & 0x20001L) != 0) {
            // read linkColor
            colorPrimary = (linkColor != null) ? linkColor.get() : 0;
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // read completeRegistration
            boolean completeRegistrationGet = (completeRegistration != null) ? completeRegistration.get() : false;
            if((dirtyFlags & 0x20002L) != 0) {
                if(completeRegistrationGet) {
                        // These bits are set only on the local copy, so they never leak into
                        // mDirtyFlags.
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            completeRegistrationVisibility = ((completeRegistrationGet) ? (View.VISIBLE) : (View.GONE));
            dateOfBirthHint = ((completeRegistrationGet) ? (tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_required)) : (tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_optional)));
            // Skips hidden fields in forward focus order. When complete registration is on,
            // confirm password moves to address. Otherwise it jumps to zip code, because address
            // through phone are gone.
            confirmPasswordNextFocusId = ((completeRegistrationGet) ? (R.id.input_register_address) : (R.id.input_register_zip_code));
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // read loading
            boolean loadingGet = (loading != null) ? loading.get() : false;
            if((dirtyFlags & 0x20004L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            loadingVisibility = ((loadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Stays false when there is no Twitter observable. It is read here only when its own bit
        // or a full rebind is pending.
        if ((dirtyFlags & 0x20008L) != 0 && twitterRegistration != null) {
            // read twitterRegistration
            twitterRegistrationGet = twitterRegistration.get();
        }
        // 0x3ffd0 combines 0x10 (view model replaced), 0x1ffc0 (any property bit) and 0x20000.
        // Each read below also pairs its own property bit with 0x10 and 0x20000, e.g. 0x20810 for
        // address. A single property change reads only that getter.
        if ((dirtyFlags & 0x3ffd0L) != 0) {
            // With no view model these strings stay null, and each field is set to null text
            // below.
            if ((dirtyFlags & 0x22010L) != 0 && viewModel != null) {
                viewModelState = viewModel.getState();
            }
            if ((dirtyFlags & 0x20110L) != 0 && viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x30010L) != 0 && viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            if ((dirtyFlags & 0x20810L) != 0 && viewModel != null) {
                viewModelAddress = viewModel.getAddress();
            }
            if ((dirtyFlags & 0x24010L) != 0 && viewModel != null) {
                viewModelZipCode = viewModel.getZipCode();
            }
            if ((dirtyFlags & 0x20090L) != 0 && viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
            if ((dirtyFlags & 0x20050L) != 0 && viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            if ((dirtyFlags & 0x20010L) != 0) {
                // read viewModel.twitterEnabled
                boolean twitterEnabled = (viewModel != null) ? viewModel.isTwitterEnabled() : false;
                if((dirtyFlags & 0x20010L) != 0) {
                    if(twitterEnabled) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // INVISIBLE rather than GONE, so the button keeps its space and the layout does
                // not shift.
                twitterButtonVisibility = ((twitterEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x20210L) != 0 && viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            if ((dirtyFlags & 0x20410L) != 0 && viewModel != null) {
                viewModelConfirmPassword = viewModel.getConfirmPassword();
            }
            if ((dirtyFlags & 0x21010L) != 0 && viewModel != null) {
                viewModelCity = viewModel.getCity();
            }
            if ((dirtyFlags & 0x28010L) != 0 && viewModel != null) {
                viewModelDateOfBirth = viewModel.getDateOfBirth();
            }
        }
        // 0x20028 = full rebind, Twitter 0x8 or Facebook 0x20. The enabled state depends on both
        // flags, so a change to either recomputes it.
        if ((dirtyFlags & 0x20028L) != 0) {
            // read facebookRegistration
            facebookRegistrationGet = (facebookRegistration != null) ? facebookRegistration.get() : false;
            notFacebookRegistration = !facebookRegistrationGet;
            if((dirtyFlags & 0x20028L) != 0) {
                if(notFacebookRegistration) {
                        // Marks that Twitter must be read. It is set only when Facebook
                        // registration is not running.
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // The Twitter flag is read here only when Facebook is not running, mirroring a
        // short-circuit AND. When Facebook is running, notTwitterRegistration stays false, which
        // is harmless because the result is false either way.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read !twitterRegistration
            if (twitterRegistration != null) {
                twitterRegistrationGet = twitterRegistration.get();
            }
            notTwitterRegistration = !twitterRegistrationGet;
        }
        if ((dirtyFlags & 0x20028L) != 0) {
            // social buttons are enabled only while neither social registration is in progress
            socialButtonsEnabled = ((notFacebookRegistration) ? (notTwitterRegistration) : (false));
        }
        // Listeners and text watchers are attached only on a full rebind: once after construction
        // and again after any invalidateAll. A change to one variable never re-adds them.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.buttonRegisterFacebook.setOnClickListener(mCallback74);
            this.buttonRegisterLogin.setOnClickListener(mCallback73);
            this.buttonRegisterPrivacyPolicy.setOnClickListener(mCallback77);
            this.buttonRegisterWithEmail.setOnClickListener(mCallback76);
            // The watcher calls the inverse listener after each edit, which writes to the view
            // model. The echoed setText below leaves the view alone when the text already matches,
            // so typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterZipCodeandroidTextAttrChanged);
            this.registerTwitterButton.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // Shows the Facebook button as selected while Facebook registration is in progress.
            this.buttonRegisterFacebook.setSelected(facebookRegistrationGet);
        }
        if ((dirtyFlags & 0x20028L) != 0) {
            // Both social buttons share one enabled state. For example, Facebook false and Twitter
            // true gives disabled. Only both false gives enabled.
            this.buttonRegisterFacebook.setEnabled(socialButtonsEnabled);
            this.registerTwitterButton.setEnabled(socialButtonsEnabled);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // The icon is fetched again on each color change and tinted with the link color. If
            // linkColor is missing, the color is 0.
            NTSDataBindingComponent.setTintCompoundDrawbles(this.buttonRegisterFacebook, AppCompatResources.getDrawable(this.buttonRegisterFacebook.getContext(), R.drawable.ic_facebook), colorPrimary);
            this.buttonRegisterLogin.setTextColor(colorPrimary);
            this.buttonRegisterPrivacyPolicy.setTextColor(colorPrimary);
            this.buttonRegisterWhy.setTextColor(colorPrimary);
            NTSDataBindingComponent.setTintCompoundDrawbles(this.registerTwitterButton, AppCompatResources.getDrawable(this.registerTwitterButton.getContext(), R.drawable.ic_twitter), colorPrimary);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // The loading overlay is GONE when there is no loading observable.
            this.containerRegisterLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // Shows or hides all complete-registration views together. The date of birth field
            // stays visible and only its hint changes.
            this.groupRegisterGender.setVisibility(completeRegistrationVisibility);
            this.mboundView20.setVisibility(completeRegistrationVisibility);
            this.textRegisterLongDescription.setVisibility(completeRegistrationVisibility);
            this.tilRegisterAddress.setVisibility(completeRegistrationVisibility);
            this.tilRegisterCity.setVisibility(completeRegistrationVisibility);
            this.tilRegisterDateOfBirth.setHint(dateOfBirthHint);
            this.tilRegisterPhone.setVisibility(completeRegistrationVisibility);
            this.tilRegisterState.setVisibility(completeRegistrationVisibility);
            // setNextFocusForwardId exists only from API 11, so older builds keep the layout's
            // focus order.
            if(getBuildSdkInt() >= 11) {

                    this.inputRegisterConfirmPassword.setNextFocusForwardId(confirmPasswordNextFocusId);
            }
        }
        // Each field is rebound only on its own property bit, a new view model (0x10) or a full
        // rebind. The mask pairs here match the reads above, so a value is never written without
        // first being read.
        if ((dirtyFlags & 0x20810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterCity, viewModelCity);
        }
        if ((dirtyFlags & 0x20410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterConfirmPassword, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterDateOfBirth, viewModelDateOfBirth);
        }
        if ((dirtyFlags & 0x20110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x20050L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x20090L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterLastName, viewModelLastName);
        }
        if ((dirtyFlags & 0x20210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterState, viewModelState);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterZipCode, viewModelZipCode);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // Runs on a view model change or full rebind, not on Twitter registration state.
            this.registerTwitterButton.setVisibility(twitterButtonVisibility);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // Selected tracks Twitter registration in progress. It is set even while the button is
            // invisible.
            this.registerTwitterButton.setSelected(twitterRegistrationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                // The view model is read once into a local, so the null check and the call see the
                // same reference. A click with no view model is ignored.
                if (viewModel != null) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterWithFacebookClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterWithTwitterClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterWithEmailClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
