package com.quavaren.hubbardnts.video;

/**
 * The player VideoPlayerWithAdPlayback drives for both the ad and the content. Positions and the
 * duration are in milliseconds.
 */
public interface VideoPlayer {

    /**
     * Events the player reports while it plays, pauses, resumes, fails or reaches the end.
     */
    interface PlayerCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onError();

        void onCompleted();
    }

    void setVideoPath(String videoUrl);

    void play();

    void pause();

    void stopPlayback();

    /**
     * Returns 0 or less while no video is prepared.
     */
    int getDuration();

    int getCurrentPosition();

    void seekTo(int videoPosition);

    void addPlayerCallback(PlayerCallback callback);
}
