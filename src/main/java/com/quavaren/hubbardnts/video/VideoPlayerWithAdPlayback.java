package com.quavaren.hubbardnts.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to provide video player functionality with ad playback.
 */
public class VideoPlayerWithAdPlayback {

    /**
     * Interface to be implemented by clients to allow the handling of media
     * content completion in the controller.
     */
    public interface OnContentCompleteListener {
        public void onContentComplete();
    }

    private String mContentVideoUrl;
    private ViewGroup mAdUiContainer;
    private boolean mIsContentComplete;

    // The saved position in the content video for resuming the content video
    // after the mid-roll ad is done playing.
    private int mSavedVideoPosition;
    private ContentProgressProvider mContentProgressProvider;
    private VideoAdPlayer mVideoAdPlayer;
    private boolean mIsAdDisplayed;

    // The list of callbacks and one instance of AdMediaInfo are used in the
    // VideoAdPlayer implementation below to notify the IMA SDK about the ad
    // playback state in the UI here.
    private final List<VideoAdPlayer.VideoAdPlayerCallback> mAdCallbacks =
            new ArrayList<VideoAdPlayer.VideoAdPlayerCallback>(1);
    private AdMediaInfo adMediaInfo;
    private OnContentCompleteListener mOnContentCompleteListener;
    private VideoPlayer mVideoPlayer;

    /**
     * Only stores the player and container. The ad player and progress provider stay null until
     * init runs.
     */
    VideoPlayerWithAdPlayback(VideoPlayer videoPlayer, ViewGroup adUiContainer) {
        mVideoPlayer = videoPlayer;
        this.mAdUiContainer = adUiContainer;
    }

    public void init(Context context) {
        mIsAdDisplayed = false;
        mSavedVideoPosition = 0;
        mIsContentComplete = false;

        // Set up a VideoAdPlayer that wraps the video player to handle ad
        // playback.
        mVideoAdPlayer = new VideoAdPlayer() {
            /**
             * Returns the volume of the player on a scale of 0-100
             * ({@code 0} - no, {@code 100} - full).
             *
             * @return The current _application_ volume, on a scale from 0-100.
             */
            @Override
            public int getVolume() {
                // Reports media stream volume as a percentage. For example, 7 of a max 15 gives
                // 0.466, which truncates to 46.
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    double currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    double maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // A non-positive maximum would make the division meaningless, so it reports
                    // silence instead.
                    if (maxVolume <= 0) {
                        return 0;
                    }
                    //noinspection UnnecessaryLocalVariable
                    double ratio = currentVolume / maxVolume;
                    return (int) (ratio * 100.0);
                }
                // With no AudioManager available, the volume is reported as 0.
                return 0;
            }

            // Implement VideoAdPlayer interface methods.
            @Override
            public void loadAd(AdMediaInfo mediaInfo, AdPodInfo adPodInfo) {
                // Kept so that player events can be reported to the IMA callbacks against this ad.
                adMediaInfo = mediaInfo;
                // Set before the path changes, so any event the player raises while loading is
                // routed to the ad callbacks.
                mIsAdDisplayed = true;
                mVideoPlayer.setVideoPath(mediaInfo.getUrl());
            }

            @Override
            public void playAd(AdMediaInfo mediaInfo) {
                mIsAdDisplayed = true;
                mVideoPlayer.play();
            }

            @Override
            public void pauseAd(AdMediaInfo mediaInfo) {
                mVideoPlayer.pause();
            }

            @Override
            public void stopAd(AdMediaInfo mediaInfo) {
                mVideoPlayer.stopPlayback();
            }

            @Override
            public void release() {
                // Do nothing
            }

            @Override
            public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                // A callback added twice receives every event twice. Removal drops one occurrence
                // per call.
                mAdCallbacks.add(videoAdPlayerCallback);
            }

            @Override
            public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                mAdCallbacks.remove(videoAdPlayerCallback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                // Ad time is not ready while content is showing or before the player knows a
                // positive duration.
                if (!mIsAdDisplayed || mVideoPlayer.getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(mVideoPlayer.getCurrentPosition(),
                        mVideoPlayer.getDuration());
            }
        };

        mContentProgressProvider = () -> {
            // While an ad plays, the player position belongs to the ad, so it must not be reported
            // as content time.
            if (mIsAdDisplayed || mVideoPlayer.getDuration() <= 0) {
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            }
            return new VideoProgressUpdate(mVideoPlayer.getCurrentPosition(),
                    mVideoPlayer.getDuration());
        };

        // One player serves both ads and content. The flag decides whether an event goes to the
        // IMA callbacks or counts as content.
        mVideoPlayer.addPlayerCallback(new VideoPlayer.PlayerCallback() {
            @Override
            public void onPlay() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPlay(adMediaInfo);
                    }
                }
            }

            @Override
            public void onPause() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPause(adMediaInfo);
                    }
                }
            }

            @Override
            public void onResume() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onResume(adMediaInfo);
                    }
                }
            }

            @Override
            public void onError() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onError(adMediaInfo);
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onEnded(adMediaInfo);
                    }
                } else {
                    if (mOnContentCompleteListener != null) {
                        mOnContentCompleteListener.onContentComplete();
                    }
                    mIsContentComplete = true;
                }
            }
        });
    }

    /**
     * Sets a callback to be called when the media content has completed.
     */
    void setOnContentCompleteListener(OnContentCompleteListener listener) {
        mOnContentCompleteListener = listener;
    }

    /**
     * Sets the content video path from the passed in URL.
     */
    void setContentVideoPath(String url) {
        mContentVideoUrl = url;
    }

    /**
     * Saves the current media content position for later playback.
     */
    void savePosition() {
        mSavedVideoPosition = mVideoPlayer.getCurrentPosition();
    }

    /**
     * Restores any previously saved media content position.
     */
    void restorePosition() {
        mVideoPlayer.seekTo(mSavedVideoPosition);
    }

    /**
     * Returns the ViewGroup of the container used for displaying ad UI.
     */
    ViewGroup getAdUiContainer() {
        return mAdUiContainer;
    }

    /**
     * Returns the VideoAdPlayer implementation used by the IMA SDK for ad playback.
     */
    VideoAdPlayer getVideoAdPlayer() {
        return mVideoAdPlayer;
    }

    /**
     * Returns whether an ad is currently being displayed.
     */
    boolean getIsAdDisplayed() {
        return mIsAdDisplayed;
    }

    /**
     * Returns the ContentProgressProvider implementation used by the IMA SDK to access
     * current content media time.
     */
    ContentProgressProvider getContentProgressProvider() {
        return mContentProgressProvider;
    }

    /**
     * Pauses the content video.
     */
    void pauseContentForAdPlayback() {
        // The position is read before stopping, so the content can resume where the ad interrupted
        // it.
        savePosition();
        mVideoPlayer.stopPlayback();
    }

    /**
     * Resumes the content video.
     */
    void resumeContentAfterAdPlayback() {
        // Without a content URL, finishing the ad is treated as the end of the content. The ad
        // flag is left unchanged.
        if (mContentVideoUrl == null || mContentVideoUrl.isEmpty()) {
            Log.w("ImaExample", "No content URL specified.");
            if (mOnContentCompleteListener != null) {
                mOnContentCompleteListener.onContentComplete();
            }
            mIsContentComplete = true;
            return;
        }
        // Cleared before loading content, so later player events are treated as content rather
        // than ad events.
        mIsAdDisplayed = false;
        mVideoPlayer.setVideoPath(mContentVideoUrl);
        // The seek follows setVideoPath, so it applies to the content rather than to the ad.
        restorePosition();
        // Content that already finished, for example before a post-roll ad, is loaded and
        // positioned but not played again.
        if (!mIsContentComplete) {
            mVideoPlayer.play();
        } else {
            mVideoPlayer.stopPlayback();
        }
    }
}
