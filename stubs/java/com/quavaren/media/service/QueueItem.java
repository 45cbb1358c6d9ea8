/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.service;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * One entry of the queue passed to {@link MediaServiceController.TransportControls#setQueue}.
 * A non-null local uri (a downloaded copy) is played instead of the remote uri; the remote uri is
 * then only the fallback when the local copy can't be opened.
 */
public class QueueItem {
    final Uri remoteUri;
    @Nullable
    final String localUri;
    final String title;
    final String artworkUrl;
    final String mediaId;

    public QueueItem(Uri remoteUri, @Nullable String localUri, String title, String artworkUrl, String mediaId) {
        this.remoteUri = remoteUri;
        this.localUri = localUri;
        this.title = title;
        this.artworkUrl = artworkUrl;
        this.mediaId = mediaId;
    }
}
