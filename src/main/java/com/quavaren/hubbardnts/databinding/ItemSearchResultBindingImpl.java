/*
 * Fills the search-hit row: the title goes through NTSDataBindingComponent.setFromHtml and the URL
 * through TextViewBindingAdapter.setText. setModel and invalidateAll only set dirty bits and
 * request a rebind. The framework later runs executeBindings, which takes and clears those bits
 * under the lock and then writes both texts. With a null model, both texts are bound as null.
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
import com.quavaren.hubbardnts.data.Page_;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

/**
 * Binds one search hit: its title (HTML-decoded) and its URL. Page_ is not observable, so only
 * setModel triggers a rebind.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's 3 bound views and returns them in an array indexed 0 to
        // 2, which the private constructor casts in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields: Page_ is not watched for
        // changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags served only to locate the views during mapBindings, so clearing them leaves
        // every view tag free for other uses.
        this.containerSearchResult.setTag(null);
        this.textSearchResultTitle.setTag(null);
        this.textSearchResultUrl.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are written once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 80: variable id of "model"
        if (BR.model == variableId) {
            setModel((Page_) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Page_ Model) {
        // The field is set before the flag, so the bind that requestRebind schedules reads the new
        // page. notifyPropertyChanged tells the binding's own listeners that model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is observed, so no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setModel that arrives during this
            // bind sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        Page_ model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelUrl = null;

        // Mask 0x3 covers model (0x1) and invalidate-all (0x2). For example, after setModel alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so both texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            NTSDataBindingComponent.setFromHtml(this.textSearchResultTitle, modelTitle);
            TextViewBindingAdapter.setText(this.textSearchResultUrl, modelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
