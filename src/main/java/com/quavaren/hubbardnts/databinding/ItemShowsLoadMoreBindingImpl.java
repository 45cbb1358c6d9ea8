/*
 * Binds a load-more row: a root LinearLayout, a button, and two line views located by mapBindings,
 * with one variable, the item view model. The constructor maps the views, then invalidateAll marks
 * the whole layout dirty so that the first executeBindings attaches the click listener. Later
 * setItem calls only store the model, because no view reads it while binding. A click reaches
 * _internalCallbackOnClick, which reads mItem at that moment and calls its onLoadMore. Every read
 * and write of mDirtyFlags happens under the binding's own lock.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.generated.callback.OnClickListener;

public class ItemShowsLoadMoreBindingImpl extends ItemShowsLoadMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two line views have no binding expression, so they are found by id; 2 and 3 are
        // their slots in the bindings array, after the root in slot 0 and the button in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadMoreLine1, 2);
        sViewsWithIds.put(R.id.loadMoreLine2, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener loadMoreClickListener;

    public ItemShowsLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowsLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no Observable is registered for this layout, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tag that let mapBindings find the button is cleared, leaving the view's tag free.
        this.loadMoreButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so that bind and getBinding can find it later.
        setRootTag(root);
        // listeners
        loadMoreClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; assigning instead of OR-ing replaces the
                // all-ones starting value.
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
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbardnts.shows.ShowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbardnts.shows.ShowsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change, but executeBindings tests only 0x2, so this rebinds
            // nothing visible and the new model is simply read on the next click.
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets fresh bits and schedules another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbardnts.shows.ShowsViewModel item = mItem;
        // Only a full invalidation attaches the listener, so it is set after construction or
        // invalidateAll, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loadMoreButton.setOnClickListener(loadMoreClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbardnts.shows.ShowsViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click before any item is set does nothing instead of throwing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onLoadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
