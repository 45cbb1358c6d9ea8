package com.quavaren.hubbardnts.video;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.quavaren.hubbardnts.NTSApplication;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.player.PlayerManager;

import javax.inject.Inject;

/**
 * Plays a video sent with a push notification (the intent data) full screen, and finishes when it
 * ends or fails. The radio is stopped when the video starts, so the two are never heard together.
 */
public class PushVideoActivity extends AppCompatActivity {

    /**
     * This activity's own PlayerManager, bound to the media service only while it is started.
     */
    @Inject
    PlayerManager playerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not in any injector map, so it asks the component directly.
        NTSApplication.getNtsComponent(this).inject(this);

        setContentView(R.layout.activity_push_video);
        VideoPlayerView videoPlayer = findViewById(R.id.push_video_player);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoPlayer);
        videoPlayer.setMediaController(mediaController);
        videoPlayer.addPlayerCallback(new VideoPlayer.PlayerCallback() {
            @Override
            public void onPlay() {
                // The binding made in onStart answers later; the radio is stopped once it has.
                playerManager.getMediaSessionTokenLiveData().observe(PushVideoActivity.this, new Observer<MediaSessionCompat.Token>() {
                    @Override
                    public void onChanged(MediaSessionCompat.Token token) {
                        playerManager.getMediaSessionTokenLiveData().removeObserver(this);
                        playerManager.stop();
                    }
                });
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onCompleted() {
                finish();
            }
        });
        videoPlayer.setVideoPath(getIntent().getDataString());
        videoPlayer.play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        playerManager.onResume();
    }

    @Override
    protected void onStop() {
        playerManager.onPause();
        super.onStop();
    }
}
