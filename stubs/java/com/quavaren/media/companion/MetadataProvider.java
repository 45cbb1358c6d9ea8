/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.companion;

/**
 * A companion service that supplies now-playing metadata. MediaService sets its listener right
 * after binding the companion, and sets null before it goes away.
 */
public interface MetadataProvider {
    void setMetadataListener(MetadataListener metadataListener);
}
