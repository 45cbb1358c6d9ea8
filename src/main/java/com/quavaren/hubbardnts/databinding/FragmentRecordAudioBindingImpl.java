/*
 * Keeps the record-audio screen's views in step with a RecordAudioViewModel and sends its four
 * clicks back to it. Property changes from the view model set bits in a shared dirty mask under
 * the object lock. executeBindings later takes and clears that mask and updates only the views
 * whose inputs changed. The constructor stores the views, builds the click listeners and marks
 * everything dirty, so the first pass sets the listeners and all view state. Until a view model is
 * attached through setViewModel or setVariable, clicks do nothing and views get defaults such as a
 * zero time, a hidden preview button and a disabled send button.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.jacobsmedia.util.Formats;

/**
 * The click wrappers built in the constructor carry ids 1 to 4, and each click reaches
 * _internalCallbackOnClick with that id as sourceId.
 */
public class FragmentRecordAudioBindingImpl extends FragmentRecordAudioBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no bound values, so it is looked up by its resource id into slot 9
        // of the ten-slot view array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_record_audio, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is created once in the constructor and reused for the life of the binding;
     * mCallback1 and mCallback2 both lead to onRecordClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated view tree under root into a ten-slot array and hands it to the private
     * constructor.
     */
    public FragmentRecordAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable slots; slot 0 holds the view model, which
     * setViewModel and onFieldChange both assume. Each array index must match the view type it is
     * cast to.
     */
    private FragmentRecordAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate these views are cleared once the views are stored in fields.
        this.buttonRecordAudioPreview.setTag(null);
        this.buttonRecordAudioRecord.setTag(null);
        this.buttonRecordAudioSend.setTag(null);
        this.containerRecordAudioLoading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRecordAudioDirections.setTag(null);
        this.textRecordAudioRecord.setTag(null);
        this.textRecordAudioTime.setTag(null);
        this.textRecordAudioTitle.setTag(null);
        // Tags the root with this binding so the view tree can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty, so the first executeBindings sets the listeners, texts and
        // visibilities.
        invalidateAll();
    }

    /**
     * Replaces the mask with only bit 0x100, which every property mask in executeBindings
     * includes, so a full pass refreshes every view and also reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains; the all-ones starting value keeps this true until
     * the first executeBindings clears the mask.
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
     * Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged. A
     * non-null value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.hubbardnts.record.RecordAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbardnts.record.RecordAudioViewModel ViewModel) {
        // Moves observation of slot 0 to the new view model, so its later property changes arrive
        // through onFieldChange; passing null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model refreshes every bound
            // view in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed, so any other slot id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quavaren.hubbardnts.record.RecordAudioViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit; returning true asks the base class for a
     * rebind, and an unknown property id returns false. Example: a recordingTime change sets 0x20,
     * which only the 0x121 mask matches, so only the time text is refreshed.
     */
    private boolean onChangeViewModel(com.quavaren.hubbardnts.record.RecordAudioViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as attaching a new
        // view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.micDropTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.recording) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.previewAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.recordingTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.micDropDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the properties whose bits are set, then writes each view only when its own mask
     * matches. Bits above 0x100 are added to the local copy only and record which branch a
     * condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel, so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        com.quavaren.hubbardnts.record.RecordAudioViewModel viewModel = mViewModel;
        java.lang.String viewModelMicDropDescription = null;
        java.lang.String viewModelMicDropTitle = null;
        java.lang.String recordContentDescription = null;
        java.lang.String recordText = null;
        java.lang.String recordingTimeText = null;
        boolean viewModelLoading = false;
        boolean viewModelPreviewAvailable = false;
        boolean viewModelRecording = false;
        boolean viewModelPlaying = false;
        boolean viewModelNotRecording = false;
        boolean sendEnabled = false;
        int loadingVisibility = 0;
        int previewVisibility = 0;
        int timeVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is loading, a new view model or a full refresh. A null view model leaves
            // loading false, so the loading overlay is GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.isLoading()
                    if (viewModel != null) {
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                    loadingVisibility = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model the time is formatted from 0L rather than leaving the text stale.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read Formats.formatTime(viewModel.getRecordingTime())
                    recordingTimeText = Formats.formatTime(((viewModel != null) ? (viewModel.getRecordingTime()) : (0L)));
            }
            // Mask 0x10d joins preview availability with recording, because send-enabled depends
            // on both. The narrower 0x109 drives only the preview button's visibility.
            if ((dirtyFlags & 0x10dL) != 0) {

                    // read viewModel.isPreviewAvailable()
                    if (viewModel != null) {
                        viewModelPreviewAvailable = viewModel.isPreviewAvailable();
                    }
                if((dirtyFlags & 0x10dL) != 0) {
                    if(viewModelPreviewAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelPreviewAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.isPreviewAvailable() ? View.VISIBLE : View.GONE
                    previewVisibility = ((viewModelPreviewAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    // read viewModel.getMicDropTitle()
                    if (viewModel != null) {
                        viewModelMicDropTitle = viewModel.getMicDropTitle();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // read viewModel.getMicDropDescription()
                    if (viewModel != null) {
                        viewModelMicDropDescription = viewModel.getMicDropDescription();
                    }
            }
            // Recording drives four outputs: time visibility, the record button's content
            // description, the record label's text and the label's selected state. INVISIBLE
            // rather than GONE keeps the time text's space in the layout while not recording.
            if ((dirtyFlags & 0x105L) != 0) {

                    // read viewModel.isRecording()
                    if (viewModel != null) {
                        viewModelRecording = viewModel.isRecording();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelRecording) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.isRecording() ? View.VISIBLE : View.INVISIBLE
                    timeVisibility = ((viewModelRecording) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.isRecording() ? record_audio_stop : record_audio_record
                    recordContentDescription = ((viewModelRecording) ? (buttonRecordAudioRecord.getResources().getString(R.string.record_audio_stop)) : (buttonRecordAudioRecord.getResources().getString(R.string.record_audio_record)));
                    // The button description and the label use the same two strings, each read
                    // from its own view's resources.
                    recordText = ((viewModelRecording) ? (textRecordAudioRecord.getResources().getString(R.string.record_audio_stop)) : (textRecordAudioRecord.getResources().getString(R.string.record_audio_record)));
            }
            // Playing only sets the preview button's selected state, so its mask is 0x111.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read viewModel.isPlaying()
                    if (viewModel != null) {
                        viewModelPlaying = viewModel.isPlaying();
                    }
            }
        }
        // only needed when a preview is available
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.isRecording()
                if (viewModel != null) {
                    // Recording is read again because this block can run when only the preview bit
                    // changed, which leaves viewModelRecording at its default false.
                    viewModelRecording = viewModel.isRecording();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(viewModelRecording) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read !viewModel.isRecording()
                viewModelNotRecording = !viewModelRecording;
        }
        // Send is enabled only while a preview exists and recording has stopped. Example: preview
        // available and not recording sets 0x1000, notRecording becomes true and send is enabled.
        // With no preview, 0x1000 stays clear and send stays disabled.
        if ((dirtyFlags & 0x10dL) != 0) {

                // read viewModel.isPreviewAvailable() ? !viewModel.isRecording() : false
                sendEnabled = ((viewModelPreviewAvailable) ? (viewModelNotRecording) : (false));
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so a
        // new view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonRecordAudioPreview.setOnClickListener(mCallback3);
            this.buttonRecordAudioRecord.setOnClickListener(mCallback1);
            this.buttonRecordAudioSend.setOnClickListener(mCallback4);
            this.textRecordAudioRecord.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.buttonRecordAudioPreview.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.buttonRecordAudioPreview.setSelected(viewModelPlaying);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The content description is applied only from API level 4 on; the label's text and
            // the time visibility are set on every level.
            if (getBuildSdkInt() >= 4) {

                this.buttonRecordAudioRecord.setContentDescription(recordContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecordAudioRecord, recordText);
            this.textRecordAudioRecord.setSelected(viewModelRecording);
            this.textRecordAudioTime.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            this.buttonRecordAudioSend.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.containerRecordAudioLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecordAudioDirections, viewModelMicDropDescription);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecordAudioTime, recordingTimeText);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecordAudioTitle, viewModelMicDropTitle);
        }
    }
    /**
     * Dispatches a click by the id of the wrapper that fired: 1 and 2, the record button and the
     * record label, both call onRecordClick; 3 calls onPreviewClick and 4 calls onSendClick.
     * mViewModel is read at click time, so a null view model, or an id outside 1 to 4, makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbardnts.record.RecordAudioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

            switch(sourceId) {
                case 1: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onRecordClick();
                    }
                    break;
                }
                case 2: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onRecordClick();
                    }
                    break;
                }
                case 3: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onPreviewClick();
                    }
                    break;
                }
                case 4: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onSendClick();
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
