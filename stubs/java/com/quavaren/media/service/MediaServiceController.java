/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.service;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * Controls the MediaService that owns the given session token. The service runs in this process
 * (clients reach it through {@link MediaService.LocalBinder}), so commands, state and metadata go
 * to and from the service directly; callbacks are posted to the main thread. Outside
 * controllers (Android Auto, media buttons) use the session itself.
 */
public class MediaServiceController {
    private final MediaSessionCompat.Token mToken;
    private final MediaService mService;
    private final TransportControls mTransportControls;

    /**
     * @throws RemoteException when no MediaService of this process owns the token
     */
    public MediaServiceController(Context context, MediaSessionCompat.Token token) throws RemoteException {
        mService = MediaService.find(token);
        if (mService == null) {
            throw new RemoteException("No media service in this process owns session " + token);
        }
        mToken = token;
        mTransportControls = new TransportControls(mService);
    }

    public MediaSessionCompat.Token getSessionToken() {
        return mToken;
    }

    /**
     * The uri the current item was given (the local uri of a downloaded episode), or null when
     * nothing is loaded.
     */
    public String getOriginalUri() {
        return mService.getOriginalUri();
    }

    public TransportControls getTransportControls() {
        return mTransportControls;
    }

    /**
     * Registering the same callback again changes nothing.
     */
    public void registerCallback(MediaControllerCompat.Callback callback) {
        mService.addCallback(callback);
    }

    public void unregisterCallback(MediaControllerCompat.Callback callback) {
        mService.removeCallback(callback);
    }

    public PlaybackStateCompat getPlaybackState() {
        return mService.getPlaybackState();
    }

    public MediaMetadataCompat getMetadata() {
        return mService.getMetadata();
    }

    public static final class TransportControls {
        private final MediaService mService;

        TransportControls(MediaService service) {
            mService = service;
        }

        public void setPlaybackSpeed(float speed) {
            mService.setPlaybackSpeed(speed);
        }

        /**
         * When on, the next queue item starts when one finishes.
         */
        public void setQueueAutoAdvance(boolean autoAdvance) {
            mService.setQueueAutoAdvance(autoAdvance);
        }

        /**
         * Replaces the queue and stops what was playing; the item at startIndex becomes the
         * current one, ready for {@link #play()}. The queue title is shown as every item's
         * subtitle.
         */
        public void setQueue(int startIndex, List<QueueItem> queue, String queueTitle) {
            mService.setQueue(startIndex, queue, queueTitle);
        }

        /**
         * Starts the current item, or resumes it where {@link #stop()} left it.
         */
        public void play() {
            mService.play();
        }

        /**
         * Stops playback but keeps the current item, its metadata and (for files) its position.
         */
        public void stop() {
            mService.stop();
        }

        public void seekTo(long position) {
            mService.seekTo(position);
        }

        /**
         * Reports an error message through the playback state: STATE_ERROR when nothing is
         * playing, otherwise the current state with the message attached.
         */
        public void error(String message) {
            mService.error(message);
        }

        void play(MediaService.Item item) {
            mService.playItem(item);
        }
    }

    /**
     * Builds a one-item play command; {@link #execute} replaces the queue with it and starts it.
     */
    public static class PlayCommandBuilder {
        private final Uri mUri;
        private final String mTitle;
        private String mMediaId;
        private int mStreamType = MediaService.STREAM_TYPE_FILE;
        private boolean mCaptureMetadata = true;
        private String mSubtitle;
        private String mDefaultImageUrl;
        private String mRemoteUrl;

        public PlayCommandBuilder(Uri uri, String title) {
            mUri = uri;
            mTitle = title;
        }

        /**
         * The caller's own number for the kind of media; nothing reads it back.
         */
        public PlayCommandBuilder id(int id) {
            return this;
        }

        /**
         * Published as the metadata's media id.
         */
        public PlayCommandBuilder mediaId(String mediaId) {
            mMediaId = mediaId;
            return this;
        }

        /**
         * 0: a live stream (no duration, no seeking, restarts live after stop); 1 (the default):
         * a file with a duration that resumes where it stopped.
         */
        public PlayCommandBuilder streamType(int streamType) {
            mStreamType = streamType;
            return this;
        }

        /**
         * False: the item takes its now-playing metadata from the companion's MetadataListener
         * instead of keeping its own.
         */
        public PlayCommandBuilder captureMetadata(boolean captureMetadata) {
            mCaptureMetadata = captureMetadata;
            return this;
        }

        public PlayCommandBuilder subtitle(String subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        /**
         * Artwork shown when no other artwork is known.
         */
        public PlayCommandBuilder defaultImageUrl(String defaultImageUrl) {
            mDefaultImageUrl = defaultImageUrl;
            return this;
        }

        /**
         * The remote url of a local copy; played when the local uri can't be opened.
         */
        public PlayCommandBuilder remoteUrl(String remoteUrl) {
            mRemoteUrl = remoteUrl;
            return this;
        }

        public void execute(TransportControls transportControls) {
            transportControls.play(new MediaService.Item(
                    mUri,
                    mRemoteUrl != null ? Uri.parse(mRemoteUrl) : null,
                    mUri != null ? mUri.toString() : null,
                    mTitle,
                    mSubtitle,
                    mDefaultImageUrl,
                    mMediaId,
                    mStreamType,
                    mCaptureMetadata));
        }
    }
}
