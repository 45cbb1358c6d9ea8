package com.quavaren.hubbardnts.widget.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Interface for auto-binding images to ImageView properties
 */
public interface ImageViewBindingAdapter {

    /**
     * Load the image, but don't resize
     * @param imageView The target ImageView
     * @param uri The image source URI
     */
    void loadImage(ImageView imageView, String uri);

    /**
     * Load the image
     * @param imageView The target ImageView
     * @param uri The image source URI
     * @param fit True if the image size should match the imageView
     * @param crop True if the image should be cropped. Ignored if fit is false.
     */
    void loadImage(ImageView imageView, String uri, boolean fit, boolean crop);

    /**
     * Load the image
     * @param imageView The target ImageView
     * @param uri The image source URI
     * @param placeholder drawable to show while loading
     * @param fit True if the image size should match the imageView
     * @param crop True if the image should be cropped. Ignored if fit is false.
     */
    void loadImage(ImageView imageView, String uri, Drawable placeholder, boolean fit, boolean crop);
}
