/*
 * Loads images into ImageViews through the injected Picasso instance. A null or empty uri hides
 * the view, unless a placeholder is given, in which case the placeholder is shown. The two fuller
 * public overloads both funnel into one private method, which applies the fit, crop and cache
 * options before starting the request.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Bind image properties using Picasso
 */
@Singleton
public class PicasoBindingAdapter implements ImageViewBindingAdapter {
    private final Picasso mPicasso;

    @Inject
    public PicasoBindingAdapter(Picasso picasso) {
        mPicasso = picasso;
    }

    @Override
    public void loadImage(ImageView imageView, String uri) {
        if (uri == null || uri.length() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            mPicasso.load(uri).into(imageView);
        }
    }

    @Override
    public void loadImage(ImageView imageView, String uri, boolean fit, boolean crop) {
        // Both public overloads pass useCache true, so their requests use Picasso's memory and
        // network caches.
        loadImage(imageView, uri, null, fit, crop, true);
    }

    @Override
    public void loadImage(ImageView imageView, String uri, Drawable placeholder, boolean fit, boolean crop) {
        loadImage(imageView, uri, placeholder, fit, crop, true);
    }

    private void loadImage(ImageView imageView, String uri, Drawable placeholder, boolean fit,
                           boolean crop, boolean useCache) {
        if (uri == null || uri.length() == 0) {
            if (placeholder == null) {
                imageView.setVisibility(View.GONE);
            } else {
                // Visibility is left as it was here, so a view hidden by an earlier call stays
                // hidden.
                imageView.setImageDrawable(placeholder);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = mPicasso.load(uri).placeholder(placeholder);
            // fit resizes the image to the view's bounds; crop then chooses centerCrop over
            // centerInside, and neither applies without fit.
            if (fit) {
                requestCreator.fit();
                if (crop) {
                    requestCreator.centerCrop();
                } else {
                    requestCreator.centerInside();
                }
            }

            if (!useCache) {
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE);
            }

            requestCreator.into(imageView);
        }
    }
}
