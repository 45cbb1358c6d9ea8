package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class FragmentSingleStoryBoxyBindingImpl extends FragmentSingleStoryBoxyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 6 to 20. Slot 0 is the root
        // and slots 1 to 5 are the five bound views, which is why mapBindings below is sized 21.
        sViewsWithIds.put(R.id.article_container, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.byline_container, 8);
        sViewsWithIds.put(R.id.author_photo, 9);
        sViewsWithIds.put(R.id.byline_text_container, 10);
        sViewsWithIds.put(R.id.bookmark_button, 11);
        sViewsWithIds.put(R.id.share_button, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.copyright_container, 14);
        sViewsWithIds.put(R.id.copyright_text_container, 15);
        sViewsWithIds.put(R.id.copyright, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.bookmark_button_two, 18);
        sViewsWithIds.put(R.id.share_button_two, 19);
        sViewsWithIds.put(R.id.single_story_progress_bar, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSingleStoryBoxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, covering slots 0 to 20 used in the cast list
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSingleStoryBoxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed variable (the view model in
        // slot 0). The casts must follow the parent constructor's parameter order; for example,
        // slot 3 becomes authorName and slot 13 becomes the WebView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.quavaren.hubbardnts.widget.CheckableAppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.webkit.WebView) bindings[13]
            );
        // Only the five bound views and the root have their tags cleared, after mapBindings has
        // used those tags to place them in the array.
        this.authorName.setTag(null);
        this.copyrightStation.setTag(null);
        this.copyrightYear.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSingleStoryDate.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10. Every branch mask in executeBindings (0x19, 0x12,
        // 0x14, 0x10) includes it, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already selects every branch that any
                // narrower bit would select.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 and 0x40 branch bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was not applied.
        if (BR.ShowStoryViewModel == variableId) {
            setShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) variable);
        }
        else if (BR.authorName == variableId) {
            setAuthorName((java.lang.String) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.quavaren.hubbardnts.feed.data.Story) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowStoryViewModel(@Nullable com.quavaren.hubbardnts.feed.ShowStoryViewModel ShowStoryViewModel) {
        // Moves the slot-0 observer from the old view model to the new one, so its property
        // changes arrive in onFieldChange with localFieldId 0. A null argument leaves nothing
        // observed.
        updateRegistration(0, ShowStoryViewModel);
        this.mShowStoryViewModel = ShowStoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ShowStoryViewModel);
        super.requestRebind();
    }
    @Override
    public void setAuthorName(@Nullable java.lang.String AuthorName) {
        // The author name and the story are not registered for observation, so changes inside a
        // Story object only reach the views through another setStory call.
        this.mAuthorName = AuthorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorName);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.quavaren.hubbardnts.feed.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowStoryViewModel(com.quavaren.hubbardnts.feed.ShowStoryViewModel ShowStoryViewModel, int fieldId) {
        // BR._all means the whole view model changed and sets the same bit that
        // setShowStoryViewModel sets. Returning true reports that this change affects the layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.callsign) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every expression in this pass uses the same
        // values.
        com.quavaren.hubbardnts.feed.ShowStoryViewModel showStoryViewModel = mShowStoryViewModel;
        java.lang.String authorName = mAuthorName;
        com.quavaren.hubbardnts.feed.data.Story story = mStory;
        java.lang.String showStoryViewModelCallsign = null;
        java.util.Date storyDateAsDate = null;
        java.lang.String storyDateFormat = null;
        java.lang.String eraseStatementTwoAuthorNameString = null;
        com.quavaren.hubbardnts.feed.data.Story.Title storyTitle = null;
        java.lang.String storyTitleTitleRendered = null;
        boolean eraseStatementOneParamJavaLangObjectNull = false;



        // 0x19 is the view model (0x1), callsign (0x8) and full rebind (0x10). A null view model
        // leaves the callsign null, which clears the station text.
        if ((dirtyFlags & 0x19L) != 0) {



                if (showStoryViewModel != null) {
                    // read showStoryViewModel.callsign
                    showStoryViewModelCallsign = showStoryViewModel.getCallsign();
                }
        }
        // read authorName
        eraseStatementOneParamJavaLangObjectNull = (authorName) != (null);
        // Picks a branch bit: 0x40 when the name is non-null, 0x20 when it is null. For example,
        // setAuthorName("Ann") gives 0x2, which becomes 0x42 here, so the byline is formatted;
        // setAuthorName(null) gives 0x22, so the text is set to null.
        if ((dirtyFlags & 0x12L) != 0) {
            if(eraseStatementOneParamJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x14 is story plus full rebind. A null story leaves the date, year and title all null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (story != null) {
                    // read story.dateAsDate
                    storyDateAsDate = story.getDateAsDate();
                    // read story.yearFromDate
                    storyDateFormat = story.getYearFromDate();
                    // read story.title
                    storyTitle = story.getTitle();
                }


                // Checked separately because a non-null story can still have a null title, which
                // also leaves the title text null.
                if (storyTitle != null) {
                    // read story.title.titleRendered
                    storyTitleTitleRendered = storyTitle.getTitleRendered();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read authorName.getResources().getString(R.string.byline_format, authorName)
            eraseStatementTwoAuthorNameString = this.authorName.getResources().getString(R.string.byline_format, authorName);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // read (authorName) ? (authorName.getResources().getString(R.string.byline_format, authorName)) : null
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, eraseStatementOneParamJavaLangObjectNull ? eraseStatementTwoAuthorNameString : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read showStoryViewModel.callsign
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightStation, showStoryViewModelCallsign);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read story.yearFromDate
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightYear, storyDateFormat);
            // Receives the date even when it is null, for example when the story or its date is
            // absent.
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setLongDate(this.textSingleStoryDate, storyDateAsDate);
            // read story.title.titleRendered
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, storyTitleTitleRendered);
        }
        // The calendar icon and its gray tint come from fixed resources, so they are applied only
        // on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent.setTintCompoundDrawbles(this.textSingleStoryDate, androidx.appcompat.content.res.AppCompatResources.getDrawable(textSingleStoryDate.getContext(), R.drawable.ic_calendar), getColorFromResource(textSingleStoryDate, R.color.textColorGray));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStoryViewModel
        flag 1 (0x2L): authorName
        flag 2 (0x4L): story
        flag 3 (0x8L): showStoryViewModel.callsign
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): authorName == null
        flag 6 (0x40L): authorName != null
      flag mapping end*/
}
