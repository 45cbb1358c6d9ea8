/*
 * Binds one Show to the row's views. setItem stores the show, sets dirty bit 0x1 and asks for a
 * rebind; executeBindings later reads the photo, name, description and content once and pushes
 * them to the image, the texts, the description's visibility and its style. A lock on this object
 * guards mDirtyFlags, so a change made during a binding pass marks the flags again and gets its
 * own pass. invalidateAll sets bit 0x2 to force a full pass, and the constructor calls it once so
 * the first frame reflects the current state.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.ShowBindingAdapter;

public class ItemShowsShowBindingImpl extends ItemShowsShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemShowsShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the five views into an array by index: 0 the root layout, 1 the image,
    // 2 the name, 3 the description, 4 the time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemShowsShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes description before name, so index 3 goes to description and
    // index 2 to name; a local field count of 0 means no observable fields are watched, which is
    // why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // executeBindings calls getImageViewBindingAdapter on the component, so a missing component is
    // caught here at construction instead of on the first rebind.
    ensureBindingComponentIsNotNull(ImageViewBindingAdapter.class);
    // Clearing the tags mapBindings used to find the views frees them; setRootTag then stores this
    // binding on the root so bind(view) can find it again.
    this.imageShowsShow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textShowsSegmentDescription.setTag(null);
    this.textShowsShowName.setTag(null);
    this.textShowsShowTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones starting value; bit 0x2 alone is enough
      // because executeBindings tests 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a binding pass clears the flags, and true again after each
      // setItem.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 54 is the generated id of the "item" variable
    if (BR.item == variableId) {
      setItem((Show) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id; the stored item
      // is left unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Show Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any other pending bit until the next pass clears them all.
      mDirtyFlags |= 0x1L;
    }
    // Observers of item hear of the change; requestRebind schedules executeBindings instead of
    // running it now, so several sets before a frame cost one pass.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock: a setItem arriving after this point sets its bit again and
    // requests its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ItemPhoto = null;
    java.lang.String ItemDescription = null;
    java.lang.String ItemName = null;
    int ItemContent_length = 0;
    int ItemDescription_length = 0;
    int textShowsSegmentDescriptionAndroidTexto = 0;
    android.graphics.drawable.Drawable ImageShowsShowAndroidRoundcor = null;
    boolean ItemContentEmpty = false;
    Show item = mItem;
    java.lang.String itemContentJavaLangStrin = null;
    boolean ItemDescriptionEmpty = false;
    int textShowsSegmentDescriptionAndroidVisi2 = 0;

    // Bit 0x1 (item set) and bit 0x2 (full invalidate) lead to the same reads; with neither set,
    // nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and both lengths stay 0, so the
                // description is hidden, its style is 0 and the texts are set to null.
                if (item != null) {
                    // read Item.photo
                    ItemPhoto = item.getPhoto();
                    // read Item.description
                    ItemDescription = item.getDescription();
                    // read Item.name
                    ItemName = item.getName();
                    // read Item.content
                    itemContentJavaLangStrin = item.getContent();
                }


                // Null strings count as length 0, so null and an empty string behave the same
                // below.
                if (itemContentJavaLangStrin != null) {
                    // read Show.Item.content.length()
                    ItemContent_length = itemContentJavaLangStrin.length();
                }
                if (ItemDescription != null) {
                    // read Show.Item.description.length()
                    ItemDescription_length = ItemDescription.length();
                }


                // read Show.Item.content.length() > 0
                ItemContentEmpty = (ItemContent_length) > (0);
                // read Show.Item.description.length() > 0
                ItemDescriptionEmpty = (ItemDescription_length) > (0);
            // ItemContentEmpty is true when content has at least one character: content "Live"
            // gives length 4, true, bit 0x20 and style 2, while null content gives bit 0x10 and
            // style 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemContentEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A description of "" gives length 0, bit 0x4 and View.GONE; any character gives bit
            // 0x8 and View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemDescriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Show.Item.content.length() > 0 ? 2 : 0 (text style)
                textShowsSegmentDescriptionAndroidTexto = ((ItemContentEmpty) ? (2) : (0));
                // read Show.Item.description.length() > 0 ? View.VISIBLE : View.GONE
                textShowsSegmentDescriptionAndroidVisi2 = ((ItemDescriptionEmpty) ? (View.VISIBLE) : (View.GONE));

            // The default profile drawable is loaded on each pass that rebinds and handed to the
            // image loader together with the photo string.
            ImageShowsShowAndroidRoundcor = AppCompatResources.getDrawable(imageShowsShow.getContext(), R.drawable.default_profile);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The photo string may be null when the item is null; the loader still receives the
        // default drawable.
        this.mBindingComponent.getImageViewBindingAdapter().loadImage(this.imageShowsShow, ItemPhoto, ImageShowsShowAndroidRoundcor, true, true);
        TextViewBindingAdapter.setText(this.textShowsSegmentDescription, ItemDescription);
        com.quavaren.hubbardnts.util.TextViewBindingAdapter.setTextStyle(this.textShowsSegmentDescription, textShowsSegmentDescriptionAndroidTexto);
            this.textShowsSegmentDescription.setVisibility(textShowsSegmentDescriptionAndroidVisi2);
        TextViewBindingAdapter.setText(this.textShowsShowName, ItemName);
        // The time adapter receives the whole show, which may be null, rather than a single field.
        ShowBindingAdapter.setShowTime(this.textShowsShowTime, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.description.length() > 0 is false
      flag 3 (0x8L): item.description.length() > 0 is true
      flag 4 (0x10L): item.content.length() > 0 is false
      flag 5 (0x20L): item.content.length() > 0 is true
    flag mapping end*/
}
