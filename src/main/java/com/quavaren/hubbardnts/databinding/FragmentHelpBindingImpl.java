/*
 * Keeps the help screen and a HelpViewModel in step through one long of dirty bits. Setters and
 * property callbacks only set bits and request a rebind. executeBindings later copies and clears
 * the bits under the lock, reads only the getters whose bits are set, and writes the results to
 * the views. Typed text goes the other way through four inverse listeners, which reach the view
 * model only when one is bound. The constructor ends with invalidateAll, so the first pass binds
 * every view and attaches the text watchers.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Binds the help screen to HelpViewModel: the description names the station, the more-help row
 * shows only when the config gives a link, and the four form fields are two-way. Dirty bits: 0x1
 * view model (or all of it), 0x2 stationName (131), 0x4 moreHelpLink (81), 0x8 helpFirstName
 * (45), 0x10 helpLastName (46), 0x20 helpEmailAddress (44), 0x40 helpQuestion (47), 0x80 full
 * rebind.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-6 are the bound views; 7-13 are views with ids but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_title, 7);
        sViewsWithIds.put(R.id.help_item_container, 8);
        sViewsWithIds.put(R.id.image_help_divider, 9);
        sViewsWithIds.put(R.id.help_question_label, 10);
        sViewsWithIds.put(R.id.help_not_for_europe, 11);
        sViewsWithIds.put(R.id.help_submit_button, 12);
        sViewsWithIds.put(R.id.help_version, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener helpEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the email field once its watcher is attached. It copies the
        // whole current text into the view model, not just the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.helpEmailAddress
            //         is viewModel.setHelpEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(helpEmailAddress);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbardnts.HelpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, the edit is dropped rather than queued. A later pass with
            // bit 0x1 or 0x80 writes the null value into the field and clears it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the setter raises helpEmailAddress, onChangeViewModel sets 0x20 and the next
                // pass writes the same string back into this field.
                viewModel.setHelpEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as the email listener, for the first-name field and setHelpFirstName; the
     * forward direction is guarded by mask 0x89.
     */
    private androidx.databinding.InverseBindingListener helpFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.helpFirstName
            //         is viewModel.setHelpFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(helpFirstName);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbardnts.HelpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHelpFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the last-name field and setHelpLastName; the forward direction is guarded
     * by mask 0x91.
     */
    private androidx.databinding.InverseBindingListener helpLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.helpLastName
            //         is viewModel.setHelpLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(helpLastName);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbardnts.HelpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHelpLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the question field and setHelpQuestion; the forward direction is guarded by
     * mask 0xc1.
     */
    private androidx.databinding.InverseBindingListener helpQuestionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.helpQuestion
            //         is viewModel.setHelpQuestion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(helpQuestion);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbardnts.HelpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHelpQuestion(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 14-slot array. Slot 0 is the ScrollView root, and
     * the other slots are found through the layout's binding tags and sViewsWithIds.
     */
    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout's view types and the base constructor's parameter order.
     * bindings[2], the more-help row, arrives as a TextView and is only ever shown or hidden here.
     */
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the six bound views.
        this.helpDescription.setTag(null);
        this.helpEmailAddress.setTag(null);
        this.helpFirstName.setTag(null);
        this.helpLastName.setTag(null);
        this.helpMoreHelpButton.setTag(null);
        this.helpQuestion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding, so DataBindingUtil.getBinding and later bind calls on
        // that view find this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ors. 0x80 alone is enough because every mask in executeBindings includes
     * it, so one pass re-reads all six values and attaches the four watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting; this layout has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id except viewModel, so a generic caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 147 is the binding id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) stops observing the old model and observes the new one in local
     * slot 0, so its property changes reach onFieldChange. Bit 0x1 is in every mask, so all views
     * are refreshed. A null model is accepted: the pass then writes null into the four fields and
     * the description, and hides the more-help row because TextUtils.isEmpty(null) is true.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbardnts.HelpViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, matching the count of 1 passed to super. Returning true
     * tells ViewDataBinding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quavaren.hubbardnts.HelpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit, so a later pass touches only that view. BR._all, sent
     * when the whole object changes, sets 0x1 and refreshes everything. Any other id returns false
     * and nothing is scheduled.
     */
    private boolean onChangeViewModel(com.quavaren.hubbardnts.HelpViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.moreHelpLink) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.helpFirstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.helpLastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.helpEmailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.helpQuestion) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits inside the lock means a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.quavaren.hubbardnts.HelpViewModel viewModel = mViewModel;
        java.lang.String viewModelStationName = null;
        java.lang.String helpDescriptionAndroidStringHelpDescriptionFormatViewModelStationName = null;
        java.lang.String viewModelMoreHelpLink = null;
        boolean textUtilsIsEmptyViewModelMoreHelpLink = false;
        int textUtilsIsEmptyViewModelMoreHelpLinkViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHelpFirstName = null;
        java.lang.String viewModelHelpLastName = null;
        java.lang.String viewModelHelpEmailAddress = null;
        java.lang.String viewModelHelpQuestion = null;

        // 0xff covers bits 0 to 7, which are the only bits set outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is viewModel, stationName and full rebind. A stationName change (0x2)
            // recomputes only the description. A helpFirstName change (0x8) gives 0x8 & 0x83 = 0,
            // so this step is skipped.
            if ((dirtyFlags & 0x83L) != 0) {

                    // With no view model the station name stays null, and the format string still
                    // runs with null as its argument.
                    if (viewModel != null) {
                        // read viewModel.stationName
                        viewModelStationName = viewModel.getStationName();
                    }


                    // read @android:string/help_description_format
                    helpDescriptionAndroidStringHelpDescriptionFormatViewModelStationName = helpDescription.getResources().getString(R.string.help_description_format, viewModelStationName);
            }
            // 0x85 is viewModel, moreHelpLink and full rebind.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreHelpLink
                        viewModelMoreHelpLink = viewModel.getMoreHelpLink();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.moreHelpLink)
                    textUtilsIsEmptyViewModelMoreHelpLink = android.text.TextUtils.isEmpty(viewModelMoreHelpLink);
                // These extra bits are set only on the local copy, never on mDirtyFlags, and
                // record which side of the visibility choice was taken.
                if((dirtyFlags & 0x85L) != 0) {
                    if(textUtilsIsEmptyViewModelMoreHelpLink) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.moreHelpLink) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelMoreHelpLinkViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMoreHelpLink) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each form field has its own mask: its property bit plus 0x1 and 0x80. A change to
            // one field's property therefore never rewrites another field.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpFirstName
                        viewModelHelpFirstName = viewModel.getHelpFirstName();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpLastName
                        viewModelHelpLastName = viewModel.getHelpLastName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpEmailAddress
                        viewModelHelpEmailAddress = viewModel.getHelpEmailAddress();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpQuestion
                        viewModelHelpQuestion = viewModel.getHelpQuestion();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpDescription, helpDescriptionAndroidStringHelpDescriptionFormatViewModelStationName);
        }
        // A null or empty link gives View.GONE. Any non-empty string, even a single space, gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            this.helpMoreHelpButton.setVisibility(textUtilsIsEmptyViewModelMoreHelpLinkViewGONEViewVISIBLE);
        }
        // All writes run after all reads. TextViewBindingAdapter.setText leaves a field alone when
        // its text is unchanged.
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpFirstName, viewModelHelpFirstName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpLastName, viewModelHelpLastName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpEmailAddress, viewModelHelpEmailAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpQuestion, viewModelHelpQuestion);
        }
        // The text watchers that feed edits back to the view model are attached once, on the full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.helpEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, helpEmailAddressandroidTextAttrChanged);
            // Passing null for the before, on and after callbacks means only the inverse listener
            // is hooked in, so each text change just runs that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.helpFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, helpFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.helpLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, helpLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.helpQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, helpQuestionandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.stationName
        flag 2 (0x4L): viewModel.moreHelpLink
        flag 3 (0x8L): viewModel.helpFirstName
        flag 4 (0x10L): viewModel.helpLastName
        flag 5 (0x20L): viewModel.helpEmailAddress
        flag 6 (0x40L): viewModel.helpQuestion
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.moreHelpLink) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.moreHelpLink) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
