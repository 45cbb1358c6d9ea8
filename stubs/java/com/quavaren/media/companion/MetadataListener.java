/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.companion;

import androidx.annotation.Nullable;

/**
 * Given by MediaService to a companion that is a {@link MetadataProvider}. The metadata replaces
 * the title, subtitle and artwork of the item being played when that item was started with
 * captureMetadata(false) (the live stream); other items keep their own.
 */
public interface MetadataListener {
    void onNewMetadata(String title, @Nullable String subtitle, @Nullable String artworkUrl);
}
