/*
 * Drives the saved-article list screen from a SavedArticleViewModel. The model is registered in
 * listener slot 0, and onChangeSavedArticleViewModel turns its property notifications into dirty
 * bits for the whole model, refreshing, the empty-list flag and the title. executeBindings reads
 * only the properties whose bits are set and then writes them: the empty flag switches
 * noSavedArticlesContainer and swipeContainer in opposite directions, refreshing drives the swipe
 * spinner, and the title fills noSavedArticleTitle.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;

public class FragmentSavedArticleListBindingImpl extends FragmentSavedArticleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the RecyclerView is found by id, into slot 4. Slots 1 to 3 are the views with bound
    // values, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 4);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentSavedArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSavedArticleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the view model.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noSavedArticleTitle.setTag(null);
    this.noSavedArticlesContainer.setTag(null);
    this.swipeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. It falls within each of 0x15, 0x13 and 0x19, so every
        // output is rewritten.
        mDirtyFlags = 0x10L;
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
    // An unknown id returns false and leaves the model unchanged.
    if (BR.SavedArticleViewModel == variableId) {
      setSavedArticleViewModel((SavedArticleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSavedArticleViewModel(@Nullable SavedArticleViewModel SavedArticleViewModel) {
    // Registering the model lets its property notifications reach onFieldChange; a new model takes
    // over slot 0 from the old one.
    updateRegistration(0, SavedArticleViewModel);
    this.mSavedArticleViewModel = SavedArticleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.SavedArticleViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSavedArticleViewModel((SavedArticleViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSavedArticleViewModel(SavedArticleViewModel SavedArticleViewModel,
      int fieldId) {
    // BR._all means the whole model changed, so bit 0 is set, and all three masks include that
    // bit. Unrecognised field ids return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.refreshing) {
      // refreshing
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.savedArticleListEmpty) {
      // savedArticleListEmpty
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.savedArticleObservableTitle) {
      // savedArticleObservableTitle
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String observableTitle = null;
    boolean savedArticleListEmpty = false;
    SavedArticleViewModel savedArticleViewModel = mSavedArticleViewModel;
    boolean refreshing = false;
    int noSavedArticlesContainerVisibility = 0;
    int swipeContainerVisibility = 0;

    // 0x1f covers bits 0 to 4, so any dirty input enters this block. With a null model, empty
    // stays false, refreshing stays false and the title stays null: the empty container is hidden,
    // the list is shown and no spinner runs.
    if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x15 is the model bit 0x1, the empty bit 0x4 or full rebind 0x10. For example,
            // a refreshing notification sets only 0x2: 0x2 & 0x15 and 0x2 & 0x19 are both 0, so
            // only setRefreshing runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if(savedArticleViewModel != null) {
                        // read savedArticleViewModel.savedArticleListEmpty
                        savedArticleListEmpty = savedArticleViewModel.isSavedArticleListEmpty();
                    }
            if((dirtyFlags & 0x15L) != 0) {
                if(savedArticleListEmpty) {
                        dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                }
            }

                // the empty message and the list show alternately
                noSavedArticlesContainerVisibility = ((savedArticleListEmpty) ? (View.VISIBLE) : (View.GONE));
                // The two values are opposite: when the list is empty the container is VISIBLE and
                // the swipe layout GONE, and otherwise the reverse.
                swipeContainerVisibility = ((savedArticleListEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x13 is the model bit, the refreshing bit 0x2 or full rebind.
            if((dirtyFlags & 0x13L) != 0) {

                    if(savedArticleViewModel != null) {
                        // read savedArticleViewModel.refreshing
                        refreshing = savedArticleViewModel.isRefreshing();
                    }
            }
            // Mask 0x19 is the model bit, the title bit 0x8 or full rebind.
            if((dirtyFlags & 0x19L) != 0) {

                    if(savedArticleViewModel != null) {
                        // read savedArticleViewModel.savedArticleObservableTitle
                        observableTitle = savedArticleViewModel.getSavedArticleObservableTitle();
                    }
            }
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // Both visibilities are written under the same mask, so after a pass only one of the two
      // views is shown.
      this.noSavedArticlesContainer.setVisibility(noSavedArticlesContainerVisibility);
      this.swipeContainer.setVisibility(swipeContainerVisibility);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.swipeContainer.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.noSavedArticleTitle, observableTitle);
    }
  }
  // bit 0: view model, bit 1: refreshing, bit 2: list empty, bit 3: title, bit 4: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
