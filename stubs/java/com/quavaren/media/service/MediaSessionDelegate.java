/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.service;

import android.os.Bundle;

/**
 * Handles the media session's play-from-media-id and play-from-search requests (Android Auto,
 * voice search). MediaService forwards both to the delegate last set through
 * {@link MediaService.LocalBinder#setMediaSessionDelegate}. Return true when the request was
 * handled.
 */
public class MediaSessionDelegate {

    public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
        return false;
    }

    public boolean onPlayFromSearch(String query, Bundle extras) {
        return false;
    }
}
