/*
 * Binds up to five QuickClip items and a listener to a FrameLayout row of five title text views
 * plus a show-all button. Each setter stores its value, watches the clip for property changes,
 * sets a dirty bit and requests a rebind. A clip's property callbacks come back through
 * onFieldChange and set a title bit. executeBindings later takes and clears the collected
 * mDirtyFlags under the lock and updates only the views whose bits are set. Clicks on the six
 * views all enter _internalCallbackOnClick with a source id, which reads the current listener and
 * item at click time and forwards them.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;

/**
 * Implements the click Listener interface so the six per-view OnClickListener objects can call
 * back here, each with its own source id.
 */
public class ItemStreamOnListBindingImpl extends ItemStreamOnListBinding implements com.quavaren.hubbardnts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 come after the expression-bound views at 0 to 6, which is why mapBindings
        // is asked for 9 slots in all.
        sViewsWithIds.put(R.id.container_stream_on_items, 7);
        sViewsWithIds.put(R.id.text_stream_on_title, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit layout: 0x1 item, 0x2 item2, 0x4 item4, 0x8 item5, 0x10 item3, 0x20 listener; 0x40,
     * 0x80, 0x100, 0x200, 0x400 are the title of item, item2, item4, item5, item3 in that order;
     * 0x800 is a full refresh. The all-ones start value is replaced with 0x800 by the
     * constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings walks the root and fills a 9-slot array with the views found, which the private
     * constructor then casts by slot.
     */
    public ItemStreamOnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStreamOnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per QuickClip, matching the registration
        // slots 0 to 4 used by the setters. The cast order must match the slot indices.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views once they have been mapped, then marks the root as
        // owned by this binding.
        this.buttonStreamOnAll.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textStreamOnItem1.setTag(null);
        this.textStreamOnItem2.setTag(null);
        this.textStreamOnItem3.setTag(null);
        this.textStreamOnItem4.setTag(null);
        this.textStreamOnItem5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 6);
        mCallback99 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.quavaren.hubbardnts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x800 is in every mask executeBindings tests,
                // so this one bit alone forces every text, visibility and listener update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including 0x20 from setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails its cast and
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else if (BR.item4 == variableId) {
            setItem4((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener) variable);
        }
        else if (BR.item5 == variableId) {
            setItem5((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else if (BR.item3 == variableId) {
            setItem3((com.quavaren.hubbardnts.podcasts.data.QuickClip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item) {
        // Slot 0 watches this clip so that its property changes reach onFieldChange case 0;
        // passing null drops the watch on the previous clip.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItem2(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item2) {
        updateRegistration(1, Item2);
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }
    public void setItem4(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item4) {
        // Slot 2 and bit 0x4 belong to item4, not item3. Slots and bits follow this order rather
        // than the numbers in the names.
        updateRegistration(2, Item4);
        this.mItem4 = Item4;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener Listener) {
        // No updateRegistration here: the listener is not observed, and no mask in executeBindings
        // includes 0x20, because clicks read mListener when they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setItem5(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item5) {
        updateRegistration(3, Item5);
        this.mItem5 = Item5;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item5);
        super.requestRebind();
    }
    public void setItem3(@Nullable com.quavaren.hubbardnts.podcasts.data.QuickClip Item3) {
        updateRegistration(4, Item3);
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the change matters and a rebind is due; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
            case 1 :
                return onChangeItem2((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
            case 2 :
                return onChangeItem4((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
            case 3 :
                return onChangeItem5((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
            case 4 :
                return onChangeItem3((com.quavaren.hubbardnts.podcasts.data.QuickClip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavaren.hubbardnts.podcasts.data.QuickClip object, int fieldId) {
        // BR._all means any property may have changed, so the whole-item bit is set. A title
        // change sets only 0x40. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.quavaren.hubbardnts.podcasts.data.QuickClip object, int fieldId) {
        // For item2, _all sets 0x2, which refreshes both text and visibility. A title change sets
        // 0x80, which refreshes only the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.quavaren.hubbardnts.podcasts.data.QuickClip object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.quavaren.hubbardnts.podcasts.data.QuickClip object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.quavaren.hubbardnts.podcasts.data.QuickClip object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.podcasts.data.QuickClip item = mItem;
        java.lang.String itemTitle = null;
        com.quavaren.hubbardnts.podcasts.data.QuickClip item2 = mItem2;
        com.quavaren.hubbardnts.podcasts.data.QuickClip item4 = mItem4;
        java.lang.String item2Title = null;
        java.lang.String item4Title = null;
        int item2BooleanViewVISIBLEViewGONE = 0;
        com.quavaren.hubbardnts.podcasts.data.QuickClip item5 = mItem5;
        int item4BooleanViewVISIBLEViewGONE = 0;
        java.lang.String item5Title = null;
        boolean item3Boolean = false;
        java.lang.String item3Title = null;
        int item3BooleanViewVISIBLEViewGONE = 0;
        int item5BooleanViewVISIBLEViewGONE = 0;
        com.quavaren.hubbardnts.podcasts.data.QuickClip item3 = mItem3;
        boolean item5Boolean = false;
        boolean item4Boolean = false;
        boolean item2Boolean = false;

        // 0x802 means item2 was replaced or a full refresh is due. A title change alone (0x80)
        // skips the null test, because visibility can't change then.
        if ((dirtyFlags & 0x802L) != 0) {



                    // read item2 != null
                    item2Boolean = (item2) != (null);
                if ((dirtyFlags & 0x802L) != 0) {
                    if(item2Boolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {



                    // read item4 != null
                    item4Boolean = (item4) != (null);
                if ((dirtyFlags & 0x804L) != 0) {
                    if(item4Boolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {



                    // read item5 != null
                    item5Boolean = (item5) != (null);
                if ((dirtyFlags & 0x808L) != 0) {
                    if(item5Boolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {



                    // read item3 != null
                    item3Boolean = (item3) != (null);
                if ((dirtyFlags & 0x810L) != 0) {
                    if(item3Boolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // 0x841 covers a full refresh, an item title change or a new item. A null item leaves
        // itemTitle null, so the text view is set to null.
        if (((dirtyFlags & 0x841L) != 0)) {

                if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                }
        }
        // Example: an item2 title change gives dirtyFlags 0x80. 0x80 & 0x882 is nonzero, so the
        // title is reread, but 0x80 & 0x802 is zero, so the visibility value is neither recomputed
        // nor applied.
        if (((dirtyFlags & 0x882L) != 0)) {


            if ((dirtyFlags & 0x802L) != 0) {
                    // read item2 != null ? View.VISIBLE : View.GONE
                    item2BooleanViewVISIBLEViewGONE = ((item2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if (item2 != null) {
                        // read item2.title
                        item2Title = item2.getTitle();
                }
        }
        // 0x904 is 0x800 | 0x100 | 0x4: a full refresh, an item4 title change or a new item4.
        if (((dirtyFlags & 0x904L) != 0)) {


            if ((dirtyFlags & 0x804L) != 0) {
                    // read item4 != null ? View.VISIBLE : View.GONE
                    item4BooleanViewVISIBLEViewGONE = ((item4Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if (item4 != null) {
                        // read item4.title
                        item4Title = item4.getTitle();
                }
        }
        // 0xa08 is 0x800 | 0x200 | 0x8, the same three cases for item5.
        if (((dirtyFlags & 0xa08L) != 0)) {

                if (item5 != null) {
                        // read item5.title
                        item5Title = item5.getTitle();
                }
            if ((dirtyFlags & 0x808L) != 0) {
                    // read item5 != null ? View.VISIBLE : View.GONE
                    item5BooleanViewVISIBLEViewGONE = ((item5Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xc10 is 0x800 | 0x400 | 0x10, the same three cases for item3.
        if (((dirtyFlags & 0xc10L) != 0)) {

            if ((dirtyFlags & 0x810L) != 0) {
                    // read item3 != null ? View.VISIBLE : View.GONE
                    item3BooleanViewVISIBLEViewGONE = ((item3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if (item3 != null) {
                        // read item3.title
                        item3Title = item3.getTitle();
                }
        }
        // The callbacks are final, so listeners are attached only on a full refresh, which happens
        // on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonStreamOnAll.setOnClickListener(mCallback95);
            this.textStreamOnItem1.setOnClickListener(mCallback96);
            this.textStreamOnItem2.setOnClickListener(mCallback97);
            this.textStreamOnItem3.setOnClickListener(mCallback98);
            this.textStreamOnItem4.setOnClickListener(mCallback99);
            this.textStreamOnItem5.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // textStreamOnItem1 gets only text and keeps its layout visibility. Text views 2 to 5
            // also switch to GONE when their clip is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreamOnItem1, itemTitle);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreamOnItem2, item2Title);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // Applied only when item2 was replaced or on a full refresh, using the value computed
            // under mask 0x802 above.
            this.textStreamOnItem2.setVisibility(item2BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreamOnItem3, item3Title);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.textStreamOnItem3.setVisibility(item3BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreamOnItem4, item4Title);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.textStreamOnItem4.setVisibility(item4BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreamOnItem5, item5Title);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.textStreamOnItem5.setVisibility(item5BooleanViewVISIBLEViewGONE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 are the show-all button and text views 1 to 5, in the order the callbacks
        // were built in the constructor.
        switch(sourceId) {
            case 1: {
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Show-all passes no item. Nothing happens while no listener is set.
                    listener.onStreamOnShowAll();
                }
                break;
            }
            case 2: {
                // item
                com.quavaren.hubbardnts.podcasts.data.QuickClip item = mItem;
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // mItem is read at click time and passed even when null; only a null listener
                    // stops the call.
                    listener.onStreamOnItemSelected(item);
                }
                break;
            }
            case 3: {
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // item2
                com.quavaren.hubbardnts.podcasts.data.QuickClip item2 = mItem2;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Id 3 is text view 2 and passes item2, because ids run one ahead of the item
                    // numbering.
                    listener.onStreamOnItemSelected(item2);
                }
                break;
            }
            case 4: {
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // item3
                com.quavaren.hubbardnts.podcasts.data.QuickClip item3 = mItem3;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Id 4 is text view 3, so it forwards mItem3, even though item3 has
                    // registration slot 4.
                    listener.onStreamOnItemSelected(item3);
                }
                break;
            }
            case 5: {
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // item4
                com.quavaren.hubbardnts.podcasts.data.QuickClip item4 = mItem4;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onStreamOnItemSelected(item4);
                }
                break;
            }
            case 6: {
                // listener
                com.quavaren.hubbardnts.feed.StoryFeedFragment.OnListFragmentInteractionListener listener = mListener;
                // item5
                com.quavaren.hubbardnts.podcasts.data.QuickClip item5 = mItem5;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onStreamOnItemSelected(item5);
                }
                break;
            }
        }
    }
}
