package com.quavaren.hubbardnts.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

/**
 * A binding view holder whose whole item can be clicked. With a null listener the item is not
 * made clickable.
 */
public class BaseViewHolder extends BindingViewholder {

    public BaseViewHolder(@NonNull ViewDataBinding binding, @Nullable View.OnClickListener onItemClickListener) {
        super(binding);
        if (onItemClickListener != null) {
            itemView.setOnClickListener(onItemClickListener);
        }
    }
}
