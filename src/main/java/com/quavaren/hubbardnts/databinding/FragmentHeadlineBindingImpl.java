/*
 * Binds the headline layout by collecting its views into an array and keeping a dirty bit mask.
 * When the mask is applied, the Headline's title and category are copied into two text views.
 * setHeadline and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the mask under the object lock, then reads the headline and writes the text outside the lock.
 * The headline is registered in observable slot 0, so whole-object change notifications from it
 * also set the headline bit.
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
import com.quavaren.hubbardnts.feed.data.Headline;

public class FragmentHeadlineBindingImpl extends FragmentHeadlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id rather than by tag, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.attribution_group, 4);
        sViewsWithIds.put(R.id.time_elapsed, 5);
    }

    public FragmentHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots. Slots 3 to 5 come from sViewsWithIds; slots 0 to 2 hold
        // the views not listed there, which are the container, title and category.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the headline registered in
        // setHeadline.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags that were used to find the three views not located by id.
        this.category.setTag(null);
        this.headlineContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so that the first executeBindings writes the text even if
        // setHeadline is never called; in that case both text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones starting value. 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // 43: variable id of "headline"
        if (BR.headline == variableId) {
            setHeadline((Headline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable Headline Headline) {
        // Moves the change observer in slot 0 from the previous headline to the new one before the
        // field is replaced.
        updateRegistration(0, Headline);
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadline((Headline) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadline(Headline Headline, int fieldId) {
        // 0: change of the whole object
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock. A change that arrives while the views are being
            // written therefore sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Headline headline = mHeadline;
        java.lang.String headlineTitle = null;
        java.lang.String headlineCategory = null;

        // The 0x3 mask covers both the headline bit and the invalidate bit. Example: after only
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so the text is still refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headline != null) {
                    // read headline.title
                    headlineTitle = headline.getTitle();
                    // read headline.category
                    headlineCategory = headline.getCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null headline leaves both strings null, and they are passed to the adapter as they
            // are.
            TextViewBindingAdapter.setText(this.category, headlineCategory);
            TextViewBindingAdapter.setText(this.title, headlineTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): null
    flag mapping end*/
}
