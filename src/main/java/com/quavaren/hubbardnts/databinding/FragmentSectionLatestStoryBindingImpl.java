/*
 * Concrete binding for fragment_section_latest_story that shows the rendered text of a
 * LatestStory's title in the title view. setPost and change notifications from the observed story
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits under the lock,
 * walks from post to title to titleRendered and sets the text. Bit 0x1 marks a new or wholly
 * changed story, 0x2 a change to its title property and 0x4 a full invalidation.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.LatestStory;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentSectionLatestStoryBindingImpl extends FragmentSectionLatestStoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 are found by id; slots 0 and 1 come from binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.attribution_group, 3);
    sViewsWithIds.put(R.id.category, 4);
    sViewsWithIds.put(R.id.time_elapsed, 5);
  }

  // All bits are set until the constructor's invalidateAll replaces them with 0x4.
  private long mDirtyFlags = -1L;

  public FragmentSectionLatestStoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, with the headline container as root at 0 and the title at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSectionLatestStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    // Removes the binding tags once the views are mapped.
    this.headlineContainer.setTag(null);
    this.title.setTag(null);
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
    if (BR.post == variableId) {
      setPost((LatestStory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable LatestStory Post) {
    // Slot 0 is the single observed value declared to the base class; registering the new story
    // there drops the listener on the previous one.
    updateRegistration(0, Post);
    this.mPost = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePost((LatestStory) object, fieldId);
    }
    return false;
  }
  // True makes the base class schedule a rebind. A title notification sets 0x2 so a replaced title
  // object is picked up, while other properties return false and cause no rebind.
  private boolean onChangePost(LatestStory Post, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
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
    // Taking and clearing the flags atomically keeps changes that arrive mid-pass for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String postTitleRendered = null;
    com.quavaren.hubbardnts.feed.data.LatestStory.Title postTitle = null;
    com.quavaren.hubbardnts.feed.data.LatestStory post = mPost;

    // Mask 0x7 means any of the three bits re-reads the whole chain; for example 0x2 alone still
    // calls post.getTitle() again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (post != null) {
        // read post.title
        postTitle = post.getTitle();
      }


      // A null post or a null title leaves the text null, which clears the title view.
      if (postTitle != null) {
        // read post.title.titleRendered
        postTitleRendered = postTitle.getTitleRendered();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.title, postTitleRendered);
    }
  }
}
