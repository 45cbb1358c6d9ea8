/*
 * Wires the search layout's views into FragmentSearchBinding without binding any values to them.
 * The five views are found by id into slots 1 to 5, and the root ConstraintLayout goes into slot
 * 0. A view model can be set through setViewModel or setVariable, but it is only stored: no
 * listener is registered, no dirty bit is set, and executeBindings does nothing but clear the
 * flags.
 */
package com.quavaren.hubbardnts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every exposed view has an entry in this id-to-slot table, so each one is located by its id.
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.new_search_input, 2);
    sViewsWithIds.put(R.id.enter_message, 3);
    sViewsWithIds.put(R.id.search_rv, 4);
    sViewsWithIds.put(R.id.progress_loader, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (FrameLayout) bindings[1]
        , (SearchView) bindings[2]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a pass as pending, so hasPendingBindings returns true until executeBindings
        // runs; that pass writes no views.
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
    // An unknown id returns false; a value of the wrong type for viewModel fails its cast.
    if (BR.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    // No dirty bit is set and requestRebind is not called, so storing a model schedules no pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no slots, no field change is ever handled, and the method returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the lock is all a pass does, and afterwards hasPendingBindings
        // returns false.
        mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
