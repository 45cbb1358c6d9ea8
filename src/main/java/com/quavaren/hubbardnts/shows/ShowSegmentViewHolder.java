/*
 * Forces the image in a shows-list item to a square of imageWidthHeight pixels. It finds the image
 * in either a show item or a segment item binding; any other binding type keeps its layout size.
 */
package com.quavaren.hubbardnts.shows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.databinding.ItemShowsSegmentBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsShowBinding;
import com.quavaren.hubbardnts.widget.recyclerview.BaseViewHolder;

class ShowSegmentViewHolder extends BaseViewHolder {

    public ShowSegmentViewHolder(@NonNull ViewDataBinding binding, int imageWidthHeight) {
        super(binding, null);

        View imageView = null;
        if (binding instanceof ItemShowsShowBinding) {
            imageView = ((ItemShowsShowBinding) binding).imageShowsShow;
        } else if (binding instanceof ItemShowsSegmentBinding) {
            imageView = ((ItemShowsSegmentBinding) binding).imageShowsSegment;
        }

        if (imageView != null) {
            // Editing the existing params and setting them back makes the view request a new
            // layout at the new size.
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();

            lp.height = imageWidthHeight;
            lp.width = imageWidthHeight;

            imageView.setLayoutParams(lp);
        }
    }
}
