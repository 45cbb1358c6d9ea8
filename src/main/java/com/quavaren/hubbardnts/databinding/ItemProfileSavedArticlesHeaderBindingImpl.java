/*
 * Binds two ObservableInt variables to the saved-articles header. The count in item drives a
 * plural heading and a numeric label, and linkColor sets the label's text color. Each setter
 * registers its observable in a watch slot, item in slot 1 and linkColor in slot 0. A later change
 * inside either observable reaches onFieldChange, which sets the same dirty bit as the setter.
 * executeBindings then recomputes only the texts or only the color, depending on which bits are
 * set.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

public class ItemProfileSavedArticlesHeaderBindingImpl extends ItemProfileSavedArticlesHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the bookmark image needs an id lookup, in slot 3. Slots 1 and 2 are the count and
    // heading text views, and slot 0 is the root.
    sViewsWithIds.put(R.id.image_profile_saved_articles_bookmark, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProfileSavedArticlesHeaderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProfileSavedArticlesHeaderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 watch slots must match the indices in updateRegistration and the cases in
    // onFieldChange: 0 for linkColor and 1 for item.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textProfileSavedArticles.setTag(null);
    this.textProfileSavedArticlesCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both the 0x5 color check and the 0x6 text check, so a full refresh
      // rewrites every view.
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
    if (BR.linkColor == variableId) {
      setLinkColor((androidx.databinding.ObservableInt) variable);
    }
    else if (BR.item == variableId) {
      setItem((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkColor(@Nullable ObservableInt LinkColor) {
    // Moves watch slot 0 to the new observable, so later set calls on it trigger onFieldChange
    // with local id 0.
    updateRegistration(0, LinkColor);
    this.mLinkColor = LinkColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.linkColor);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable ObservableInt Item) {
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local id other than 0 or 1 is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLinkColor((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeItem((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLinkColor(ObservableInt LinkColor, int fieldId) {
    // ObservableInt reports its value changes as BR._all. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItem(ObservableInt Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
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
    androidx.databinding.ObservableInt LinkColor = mLinkColor;
    androidx.databinding.ObservableInt Item = mItem;
    int linkColorGet = 0;
    int itemGet = 0;
    java.lang.String itemGetResourcesGetQuantityStringItemGet = null;
    java.lang.String itemGetString = null;

    if ((dirtyFlags & 0x5L) != 0) {



      // A null linkColor leaves the color at 0, which as an ARGB int is fully transparent.
      if (LinkColor != null) {
        // read linkColor.get()
        linkColorGet = LinkColor.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {



      // A null item counts as 0, so the views still get the plural string for 0 and the text "0".
      if (Item != null) {
        // read item.get()
        itemGet = Item.get();
      }

      // read @plurals/profile_saved_articles(item.get())
      itemGetResourcesGetQuantityStringItemGet = this.textProfileSavedArticles.getResources().getQuantityString(R.plurals.profile_saved_articles, itemGet);

      // read String.valueOf(item.get())
      itemGetString = java.lang.String.valueOf(itemGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileSavedArticles, itemGetResourcesGetQuantityStringItemGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileSavedArticlesCount, itemGetString);
    }
    // The color is applied only when linkColor changed or a full refresh is pending. A change to
    // item alone leaves the color untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      this.textProfileSavedArticlesCount.setTextColor(linkColorGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linkColor
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
