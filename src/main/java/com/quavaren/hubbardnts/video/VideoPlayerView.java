package com.quavaren.hubbardnts.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A VideoView that reports its playback to {@link VideoPlayer.PlayerCallback}s. A pause followed
 * by play reports a resume, not a new play.
 */
public class VideoPlayerView extends VideoView implements VideoPlayer {

    private enum PlaybackState {
        STOPPED, PAUSED, PLAYING
    }

    private PlaybackState mPlaybackState = PlaybackState.STOPPED;
    private final List<PlayerCallback> mVideoPlayerCallbacks = new ArrayList<>(1);

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCompletionListener(mediaPlayer -> {
            // Reset the state first, so a callback that loads the next video starts from STOPPED.
            mPlaybackState = PlaybackState.STOPPED;
            for (PlayerCallback callback : mVideoPlayerCallbacks) {
                callback.onCompleted();
            }
        });
        setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            mPlaybackState = PlaybackState.STOPPED;
            for (PlayerCallback callback : mVideoPlayerCallbacks) {
                callback.onError();
            }
            // Returning true keeps VideoView from showing its own error dialog and then reporting
            // a completion as well.
            return true;
        });
    }

    @Override
    public int getDuration() {
        return mPlaybackState == PlaybackState.STOPPED ? 0 : super.getDuration();
    }

    @Override
    public void play() {
        start();
    }

    @Override
    public void start() {
        super.start();
        PlaybackState oldPlaybackState = mPlaybackState;
        mPlaybackState = PlaybackState.PLAYING;
        switch (oldPlaybackState) {
            case STOPPED:
                for (PlayerCallback callback : mVideoPlayerCallbacks) {
                    callback.onPlay();
                }
                break;
            case PAUSED:
                for (PlayerCallback callback : mVideoPlayerCallbacks) {
                    callback.onResume();
                }
                break;
            default:
                // Already playing; nothing to report.
                break;
        }
    }

    @Override
    public void pause() {
        super.pause();
        mPlaybackState = PlaybackState.PAUSED;
        for (PlayerCallback callback : mVideoPlayerCallbacks) {
            callback.onPause();
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        mPlaybackState = PlaybackState.STOPPED;
    }

    @Override
    public void addPlayerCallback(PlayerCallback callback) {
        mVideoPlayerCallbacks.add(callback);
    }
}
