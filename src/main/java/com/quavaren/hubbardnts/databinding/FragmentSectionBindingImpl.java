/*
 * Concrete binding for fragment_section that locates its views once and copies the post's parsed
 * title into the title view. setPost and change notifications from the observed post set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates the view. Bit 0x1 marks a new or wholly changed post and 0x2 marks a full
 * invalidation, which the constructor triggers so the first pass sets the title even before any
 * post is given.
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
import com.quavaren.hubbardnts.data.Post;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentSectionBindingImpl extends FragmentSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because mapBindings
    // finds those views by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.attribution_group, 3);
    sViewsWithIds.put(R.id.category, 4);
    sViewsWithIds.put(R.id.time_elapsed, 5);
  }

  // Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
  private long mDirtyFlags = -1L;

  public FragmentSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the headline container, 1 the title, and 2 to 5 the id-mapped views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags used to find these views during mapping, so the binding tags do not stay on
    // the views.
    this.headlineContainer.setTag(null);
    this.title.setTag(null);
    // Associates this binding with the root view so later lookups from that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      setPost((Post) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable Post Post) {
    // Moves the change subscription in slot 0 to the new post, so notifications from the old post
    // no longer reach onFieldChange.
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
        return onChangePost((Post) object, fieldId);
    }
    return false;
  }
  // Returning true asks the base class to schedule a rebind; a notification for any single
  // property of the post returns false and leaves the title as it is.
  private boolean onChangePost(Post Post, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step keeps any change made during this pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String postTitleParsedTitle = null;
    com.quavaren.hubbardnts.data.Post post = mPost;

    // Mask 0x3 covers both bits: flags 0x1 after setPost or 0x2 after invalidateAll both reach the
    // title, and a null post leaves the text null, clearing the view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (post != null) {
        // read post.parsedTitle
        postTitleParsedTitle = post.getParsedTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, postTitleParsedTitle);
    }
  }
}
