/*
 * Builds the IMA chain in onCreate. The wrapper around the video view and ad container becomes the
 * SDK's display container, an ads loader is made on it, and the ad tag request is sent. The loaded
 * listener keeps the AdsManager and initialises it. The event listener starts it on LOADED and
 * follows the SDK's pause and resume requests, and the wrapper's content-complete listener ends
 * the screen. Lifecycle callbacks pause and resume a displayed ad, and onDestroy releases the
 * manager and the loader.
 */
package com.quavaren.hubbardnts.video;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.quavaren.hubbardnts.R;

/**
 * Plays the pre-roll whose ad tag is the intent data, then finishes. The pre-roll has no content
 * video after it, so the end of the ads (or an ad error) completes the "content" and closes the
 * screen; the activity below then resumes and starts the live stream PlayerManager held back.
 */
public class VideoActivity extends AppCompatActivity {

    private static final String TAG = VideoActivity.class.getSimpleName();

    VideoPlayerWithAdPlayback mVideoPlayerWithAdPlayback;

    private AdsLoader mAdsLoader;
    private AdsManager mAdsManager;

    /**
     * Registered on both the loader and each manager, so a failed request and a failed ad take the
     * same path.
     */
    private final AdErrorEvent.AdErrorListener mAdErrorListener = adErrorEvent -> {
        Log.w(TAG, "Ad error: " + adErrorEvent.getError().getMessage());
        // With no content to go back to, this completes the screen.
        mVideoPlayerWithAdPlayback.resumeContentAfterAdPlayback();
    };

    final AdEvent.AdEventListener mAdEventListener = adEvent -> {
        Log.d(TAG, "Ad event: " + adEvent.getType());
        switch (adEvent.getType()) {
            // The manager's init() in the loaded listener leads here; the null check skips a
            // manager already destroyed.
            case LOADED:
                if (mAdsManager != null) {
                    mAdsManager.start();
                }
                break;
            case CONTENT_PAUSE_REQUESTED:
                mVideoPlayerWithAdPlayback.pauseContentForAdPlayback();
                break;
            case CONTENT_RESUME_REQUESTED:
                mVideoPlayerWithAdPlayback.resumeContentAfterAdPlayback();
                break;
            // Nulling the manager makes the lifecycle checks and onDestroy skip it afterwards.
            case ALL_ADS_COMPLETED:
                if (mAdsManager != null) {
                    mAdsManager.destroy();
                    mAdsManager = null;
                }
                break;
            default:
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        VideoPlayerView videoPlayer = findViewById(R.id.video_player);
        ViewGroup adUiContainer = findViewById(R.id.video_ad_ui_container);
        mVideoPlayerWithAdPlayback = new VideoPlayerWithAdPlayback(videoPlayer, adUiContainer);
        mVideoPlayerWithAdPlayback.init(this);
        // contentComplete tells the loader the content has ended, so no further ads are scheduled
        // before the screen closes.
        mVideoPlayerWithAdPlayback.setOnContentCompleteListener(() -> {
            if (mAdsLoader != null) {
                mAdsLoader.contentComplete();
            }
            finish();
        });

        ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        // Gives the SDK the wrapper's view group for its ad UI and the wrapper's player for ad
        // playback.
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(
                mVideoPlayerWithAdPlayback.getAdUiContainer(),
                mVideoPlayerWithAdPlayback.getVideoAdPlayer());
        mAdsLoader = sdkFactory.createAdsLoader(this, sdkFactory.createImaSdkSettings(), adDisplayContainer);
        mAdsLoader.addAdErrorListener(mAdErrorListener);
        // A manager exists only after this listener runs, which is why every use of mAdsManager
        // checks for null first.
        mAdsLoader.addAdsLoadedListener(adsManagerLoadedEvent -> {
            mAdsManager = adsManagerLoadedEvent.getAdsManager();
            mAdsManager.addAdErrorListener(mAdErrorListener);
            mAdsManager.addAdEventListener(mAdEventListener);
            mAdsManager.init();
        });

        AdsRequest request = sdkFactory.createAdsRequest();
        request.setAdTagUrl(getIntent().getDataString());
        // The SDK reads the content position through this provider to decide when ads play.
        request.setContentProgressProvider(mVideoPlayerWithAdPlayback.getContentProgressProvider());
        mAdsLoader.requestAds(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an ad on screen is resumed, matching the pause in onPause under the same condition.
        if (mAdsManager != null && mVideoPlayerWithAdPlayback.getIsAdDisplayed()) {
            mAdsManager.resume();
        }
    }

    @Override
    protected void onPause() {
        if (mAdsManager != null && mVideoPlayerWithAdPlayback.getIsAdDisplayed()) {
            mAdsManager.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both references are nulled, so a listener call that arrives afterwards finds nothing to
        // act on.
        if (mAdsManager != null) {
            mAdsManager.destroy();
            mAdsManager = null;
        }
        if (mAdsLoader != null) {
            mAdsLoader.removeAdErrorListener(mAdErrorListener);
            mAdsLoader.release();
            mAdsLoader = null;
        }
        super.onDestroy();
    }
}
