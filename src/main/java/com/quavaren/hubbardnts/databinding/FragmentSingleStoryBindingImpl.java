/*
 * Keeps the fragment_single_story text views in step with three bindable values: a
 * ShowStoryViewModel, a Story and an author name. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * instance lock and rewrites only the views whose inputs changed. Only the view model is
 * registered for change callbacks, so a change to its callsign property sets a bit through
 * onFieldChange. Changes inside a Story, or to the author name, reach the views only when the
 * matching setter is called again.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;

public class FragmentSingleStoryBindingImpl extends FragmentSingleStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 to 5 hold the root and
        // the five views with binding expressions, so id-only views take slots 6 to 21, giving 22
        // slots in all.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.web_single_story_rev, 20);
        sViewsWithIds.put(R.id.single_story_progress_bar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSingleStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 22-entry array, one per slot,
        // which the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSingleStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the view model; each cast picks a view out of its slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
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
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[20]
            , (android.webkit.WebView) bindings[13]
            );
        // These views were located through their tags while mapBindings ran; the tags are cleared
        // now that the fields hold the views.
        this.authorName.setTag(null);
        this.copyrightStation.setTag(null);
        this.copyrightYear.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishDate.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass, because no setter has run yet and the text views still hold
        // what the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x10; every mask in executeBindings
                // includes 0x10, so all five text views are rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the three known variable ids and turns false for any other, so a caller
        // can tell whether this layout used the variable.
        boolean variableSet = true;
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

    public void setShowStoryViewModel(@Nullable ShowStoryViewModel ShowStoryViewModel) {
        // Registers the object in observable slot 0, replacing whatever was registered there, so
        // its property changes arrive in onFieldChange with local field id 0.
        updateRegistration(0, ShowStoryViewModel);
        this.mShowStoryViewModel = ShowStoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ShowStoryViewModel);
        super.requestRebind();
    }
    public void setAuthorName(@Nullable java.lang.String AuthorName) {
        this.mAuthorName = AuthorName;
        synchronized(this) {
            // Bit 0x2 refreshes only the authorName view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorName);
        super.requestRebind();
    }
    public void setStory(@Nullable com.quavaren.hubbardnts.feed.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x4 refreshes the year, date and title views from the story.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeShowStoryViewModel((com.quavaren.hubbardnts.feed.ShowStoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowStoryViewModel(ShowStoryViewModel ShowStoryViewModel, int fieldId) {
        // _all means any property may have changed and is treated like replacing the view model,
        // while callsign sets its own bit 0x8; a true result asks the base class for a rebind, and
        // any other property is ignored.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.feed.ShowStoryViewModel showStoryViewModel = mShowStoryViewModel;
        java.lang.String authorName = mAuthorName;
        com.quavaren.hubbardnts.feed.data.Story story = mStory;
        java.lang.String showStoryViewModelCallsign = null;
        java.lang.String storyYearFromDate = null;
        com.quavaren.hubbardnts.feed.data.Story.Title storyTitle = null;
        java.lang.String storyFormattedDate = null;
        java.lang.String storyTitleTitleRendered = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (showStoryViewModel != null) {
                // read showStoryViewModel.callsign
                showStoryViewModelCallsign = showStoryViewModel.getCallsign();
            }
        }
        // 0x14 is 0x4 | 0x10. After only setStory the flags are 0x4, so 0x4 & 0x19 and 0x4 & 0x12
        // are both 0, and only the year, date and title views are written.
        if ((dirtyFlags & 0x14L) != 0) {
            if (story != null) {
                // read story.yearFromDate
                storyYearFromDate = story.getYearFromDate();
                // read story.formattedDate
                storyFormattedDate = story.getFormattedDate();
                // read story.title
                storyTitle = story.getTitle();
            }


            // Checked on its own because the story may be null or may return a null title; either
            // way the title text is set to null.
            if (storyTitle != null) {
                // read story.title.titleRendered
                storyTitleTitleRendered = storyTitle.getTitleRendered();
            }
        }
        // 0x12 is 0x2 | 0x10, set by a new author name or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightStation, showStoryViewModelCallsign);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightYear, storyYearFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishDate, storyFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, storyTitleTitleRendered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStoryViewModel
        flag 1 (0x2L): authorName
        flag 2 (0x4L): story
        flag 3 (0x8L): showStoryViewModel.callsign
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
