/*
 * Binds fragment_article to an Article. setArticle and whole-object change notifications both set
 * dirty bit 0x1 and lead to a rebind. executeBindings reads the title and category once and writes
 * them to their two TextViews. invalidateAll uses bit 0x2, so the first pass writes both views
 * even before an article is set.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

/**
 * Binds the title (HTML-decoded) and category of fragment_article to an Article. The picture is
 * loaded by the adapters.
 */
public class FragmentArticleBindingImpl extends FragmentArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, title and category.
        sViewsWithIds = new SparseIntArray();
        // The image has no expression, so it is found by this id and lands in slot 3.
        sViewsWithIds.put(R.id.image, 3);
    }

    public FragmentArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, category 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the article, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the marker tags on the three views found through tags; the image was found by id,
        // so it is left alone.
        this.articleContainer.setTag(null);
        this.category.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with 0x2 alone, so the next pass rewrites both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other id the method returns false and stores nothing.
        boolean variableSet = true;
        // 11: variable id of "article"
        if (BR.article == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        // Swaps the listener from the previous article to this one, so only the current object can
        // mark the binding dirty.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding that the article property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the article registered in setArticle.
                return onChangeArticle((Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(Article Article, int fieldId) {
        // 0: change of the whole object; imageUrl (52) is not bound here.
        if (fieldId == BR._all) {
            // Sets the same bit setArticle sets, so the next pass rereads both the title and the
            // category.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported for a single property id does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleCategory = null;

        // Either bit refreshes both strings: 0x1 after setArticle, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the article is null, both strings stay null and null is written to both
                // views.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.category
                    articleCategory = article.getCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes share the read's mask, so a view is written only when its value was
            // recomputed.
            TextViewBindingAdapter.setText(this.category, articleCategory);
            // The title goes through this helper, not the stock setter the category uses.
            NTSDataBindingComponent.setFromHtml(this.title, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
