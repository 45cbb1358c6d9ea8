package com.quavaren.hubbardnts.widget.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that keeps the binding of its item view. Built from a bare view, it has no
 * binding until a subclass provides one.
 */
public class BindingViewholder extends RecyclerView.ViewHolder {

    @Nullable
    private final ViewDataBinding mBinding;

    public BindingViewholder(@NonNull View itemView) {
        super(itemView);
        mBinding = null;
    }

    public BindingViewholder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
