/*
 * Concrete binding for fragment_section_list that mirrors the view model's refreshing state onto
 * the swipe container. The view model is observed in slot 0, and setting it or receiving its
 * change notifications marks bits in mDirtyFlags and requests a rebind. executeBindings takes the
 * bits under the lock, reads isRefreshing and calls setRefreshing. Bit 0x1 marks a new or wholly
 * changed view model, 0x2 a change to refreshing and 0x4 a full invalidation.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentSectionListBindingImpl extends FragmentSectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id; the root at 0 and the swipe container at 1 come from binding
    // tags.
    sViewsWithIds.put(R.id.list, 2);
  }

  // Root CoordinatorLayout, used here only to clear its binding tag; no expression writes to it.
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentSectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the swipe container and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed values, here the view model in slot 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeContainer.setTag(null);
    setRootTag(root);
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
    if (BR.SectionFeedViewModel == variableId) {
      setSectionFeedViewModel((SectionFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSectionFeedViewModel(@Nullable SectionFeedViewModel SectionFeedViewModel) {
    // Moves the observer in slot 0 from the previous view model to this one, so only its
    // notifications mark the binding dirty.
    updateRegistration(0, SectionFeedViewModel);
    this.mSectionFeedViewModel = SectionFeedViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.SectionFeedViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSectionFeedViewModel((SectionFeedViewModel) object, fieldId);
    }
    return false;
  }
  // True asks the base class to schedule a rebind; a refreshing notification sets 0x2, and any
  // other single property returns false with no rebind.
  private boolean onChangeSectionFeedViewModel(SectionFeedViewModel SectionFeedViewModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.refreshing) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags out under the lock keeps a change made during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavaren.hubbardnts.feed.SectionFeedViewModel sectionFeedViewModel = mSectionFeedViewModel;
    boolean sectionFeedViewModelRefreshing = false;

    // Any of the three bits re-reads isRefreshing, for example 0x2 after the view model reports a
    // refreshing change.
    if ((dirtyFlags & 0x7L) != 0) {



      // With no view model the value stays false, so the refresh indicator is hidden.
      if (sectionFeedViewModel != null) {
        // read sectionFeedViewModel.refreshing
        sectionFeedViewModelRefreshing = sectionFeedViewModel.isRefreshing();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.swipeContainer.setRefreshing(sectionFeedViewModelRefreshing);
    }
  }
}
