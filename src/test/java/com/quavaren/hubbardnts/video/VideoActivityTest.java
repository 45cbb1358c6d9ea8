/*
 * Starts VideoActivity and PushVideoActivity under Robolectric with a video address as the intent
 * data, and follows each one until it finishes. The pre-roll test feeds ad events straight to the
 * activity's ad listener and drives its video ad player by hand. The push test fires the player
 * view's completion listener through its shadow. StandIn.start runs once before the class,
 * StandIn.finish once after it, and StandIn.processStart before each test.
 */
package com.quavaren.hubbardnts.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * The two video screens: the pre-roll before the live stream, and a video sent with a push.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoActivityTest {

    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Before
    public void processStart() {
        StandIn.processStart();
    }

    /**
     * Builds an AdEvent that carries only its type; its ad and its ad data are both null.
     */
    private static AdEvent event(AdEvent.AdEventType type) {
        return new AdEvent() {
            @Override
            public Ad getAd() {
                return null;
            }

            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public Map<String, String> getAdData() {
                return null;
            }
        };
    }

    @Test
    public void thePrerollPlaysItsAdThenTheScreenCloses() {
        // As PrerollManager starts it: the pre-roll's address as the data.
        Intent preroll = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .setData(Uri.parse("https://ads.example/preroll.xml"));
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the events are sent.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, preroll).setup().get();
        VideoPlayerView player = activity.findViewById(R.id.video_player);

        // The ad SDK loads the ad into the player and hands the screen back afterwards.
        activity.mAdEventListener.onAdEvent(event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED));
        // Loading and then playing this media sets the player view's path to the ad's address.
        AdMediaInfo ad = new AdMediaInfo("https://ads.example/spot.mp4");
        activity.mVideoPlayerWithAdPlayback.getVideoAdPlayer().loadAd(ad, null);
        activity.mVideoPlayerWithAdPlayback.getVideoAdPlayer().playAd(ad);
        assertEquals("https://ads.example/spot.mp4", shadowOf(player).getVideoPath());
        assertFalse(activity.isFinishing());

        // Once content may resume, the pre-roll screen finishes itself.
        activity.mAdEventListener.onAdEvent(event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPushedVideoPlaysAndClosesAtItsEnd() {
        Intent video = new Intent(RuntimeEnvironment.getApplication(), PushVideoActivity.class)
                .setData(Uri.parse("https://station.example/video.mp4"));
        PushVideoActivity activity = Robolectric.buildActivity(PushVideoActivity.class, video).setup().get();
        // The player manager already exists after setup, and it has put the pushed address into
        // the player view.
        assertNotNull(activity.playerManager);
        VideoPlayerView player = activity.findViewById(R.id.push_video_player);
        assertEquals("https://station.example/video.mp4", shadowOf(player).getVideoPath());
        assertFalse(activity.isFinishing());

        // Calling the completion listener by hand, with no MediaPlayer, is enough to make the
        // screen finish.
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
