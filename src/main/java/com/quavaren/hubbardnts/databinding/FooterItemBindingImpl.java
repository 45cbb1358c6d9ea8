/*
 * Binds footer_item to a News. setNews registers the object as local field 0, sets dirty bit 0x1
 * and requests a rebind. A whole-object change reported through onFieldChange sets the same bit.
 * executeBindings then reads the name and writes it into the newsName TextView. invalidateAll sets
 * bit 0x2, so the first pass writes the text even when no news has been set.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.feed.data.News;

/**
 * Binds the section name of footer_item to a News.
 */
public class FooterItemBindingImpl extends FooterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: mapBindings finds both views without looking them up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in 0 and the name TextView in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the news object, which updateRegistration and onFieldChange track as id
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.newsContainer.setTag(null);
        this.newsName.setTag(null);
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
        // 84: variable id of "news"
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // Registering first drops the listener on the previous news and adds one on the new
        // object, so only the current object can mark the binding dirty.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that the news property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(News News, int fieldId) {
        // Only a whole-object notification marks the name dirty; a change reported for a single
        // property id returns false and leaves the text unchanged.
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
            mDirtyFlags = 0;
        }
        News news = mNews;
        java.lang.String newsName = null;

        // The mask 0x3 covers both bits: flags are 0x1 after setNews and 0x2 after invalidateAll,
        // and either value refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null news, the name stays null and null is what reaches the TextView.
                if (news != null) {
                    // read news.name
                    newsName = news.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the view is written only when the value was
            // recomputed.
            TextViewBindingAdapter.setText(this.newsName, newsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
