/*
 * Binds a MediaService created by Robolectric to PlayerManager through a shadowed bindService,
 * then drives playback and reads the manager's state back. Commands are followed by idling the
 * main looper before the next assertion, so posted work is delivered first. The test that checks
 * the playing state first registers media info for the URI, and so does the test that seeks and
 * checks the position. The podcast and episodes are parsed from JSON with a Moshi built on
 * AutoValueMoshiFactory.
 */
package com.quavaren.hubbardnts.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.PendingCalls;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.AutoValueMoshiFactory;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.media.service.MediaService;
import com.quavaren.media.service.MediaServiceController;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * PlayerManager bound to the media service: listening live, the queue it hands over for an
 * episode, and how the session's media id becomes the media source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerManagerTest {

    /**
     * One Moshi instance serves setUp, episode() and the DownloadManager handed to PlayerManager.
     */
    private final Moshi moshi = new Moshi.Builder().add(AutoValueMoshiFactory.create()).build();
    /**
     * Kept so assertSource can reach the session token and send commands straight to the service,
     * the way an outside media controller would.
     */
    private MediaService.LocalBinder binder;
    private PlayerManager playerManager;
    private Podcast podcast;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.setupService(MediaService.class);
        binder = (MediaService.LocalBinder) service.onBind(null);
        // Every bindService for MediaService in this application now receives this binder, so
        // PlayerManager connects to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), binder);

        // The config service comes from PendingCalls, so its requests go unanswered and the app
        // config stays absent for every test.
        AppConfigRepository appConfig = new AppConfigRepository(new PendingCalls().service(HubbardService.class), null);
        playerManager = new PlayerManager(app, new AnalyticsManager(app, appConfig, new PrefsManager(app)),
                new PrerollManager(app, appConfig), appConfig, new DownloadManager(app, moshi));
        // onResume starts the binding, and idling the looper delivers the connection before any
        // test body runs.
        playerManager.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        podcast = Podcast.jsonAdapter(moshi).fromJson("{\"id\":7,\"name\":\"Morning Show\",\"slug\":\"morning\",\"taxonomy\":\"show\"}");
    }

    @Test
    public void listenLivePlaysTheStationsStreamUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // No app config yet: the stream is the built-in one.
        String stream = app.getString(R.string.settings_listen_live_media_url);
        // Without this entry the shadow player has nothing to prepare for the stream. It is given
        // a 60 000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(stream)), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        playerManager.playListenLive();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerManager.ID_LISTEN_LIVE, playerManager.getMediaSource());
        assertEquals(stream, playerManager.getMediaUri());
        assertEquals(PlayerManager.STATE_PLAYING, playerManager.getPlaybackState());

        playerManager.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerManager.STATE_STOPPED, playerManager.getPlaybackState());
    }

    @Test
    public void theChosenEpisodeIsCurrentInTheQueue() throws Exception {
        List<PodcastPostEpisode> episodes = new ArrayList<>();
        // Ids run from 100 to 139, so each list position equals the id minus 100; episodes.get(30)
        // has id 130.
        for (int i = 0; i < 40; i++) {
            episodes.add(episode(100 + i));
        }

        // 40 episodes are cut to a window of 25; the chosen one must still be the current item.
        playerManager.playPodcastEpisode(podcast, episodes.get(30), episodes, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is a position in the full 40-item list. Choosing 30 and then 5 covers a
        // window near the end and one near the start.
        assertEquals(30, playerManager.findPlayingEpisode(episodes));

        playerManager.playPodcastEpisode(podcast, episodes.get(5), episodes, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, playerManager.findPlayingEpisode(episodes));

        // An episode missing from the list is put in front of it.
        PodcastPostEpisode extra = episode(999);
        playerManager.playPodcastEpisode(podcast, extra, episodes, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playerManager.isPlayingEpisode(extra));
        // Podcast id 7 comes from the podcast parsed in setUp, which matches the pid in each
        // episode's meta.
        assertEquals(7, playerManager.getPodcastId());
    }

    @Test
    public void mediaIdsMapToMediaSources() throws Exception {
        // Each call sends the same URI and title through the session's transport controls, so only
        // the media id varies between cases.
        assertSource("wfed.live", PlayerManager.ID_LISTEN_LIVE);
        assertSource("wfed.event", PlayerManager.ID_LIVE_EVENTS);
        assertSource("wfed.traffic", PlayerManager.ID_TRAFFIC_REPORT);
        assertSource("wfed.alert.https://news.example/alert.mp3", PlayerManager.ID_ALERT);
        assertSource(PlayerManager.mediaIdForPodcastEpisode(podcast, episode(34)), PlayerManager.ID_PODCAST);
        // The podcast id and current episode come from the media id alone, with no
        // playPodcastEpisode call before it.
        assertEquals(7, playerManager.getPodcastId());
        assertTrue(playerManager.isPlayingEpisode(episode(34)));
        // Podcast menu ids are not episodes; a malformed episode id keeps the ids it had.
        assertSource("wfed.podcast.ON_DEMAND", PlayerManager.ID_UNKNOWN);
        assertSource("wfed.episode.12", PlayerManager.ID_PODCAST);
        assertEquals(7, playerManager.getPodcastId());
    }

    @Test
    public void aPausedEpisodeKeepsItsPosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("https://news.example/100.mp3")), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        playerManager.playPodcastEpisode(podcast, episode(100), null, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The seek and the stop are sent back to back, and the looper is idled once after both;
        // stopping must keep the sought position rather than reset it.
        playerManager.seekTo(120_000);
        playerManager.stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PlayerManager.STATE_STOPPED, playerManager.getPlaybackState());
        // The 1 000 ms delta lets the reported position differ slightly from the 120 000 ms seek
        // target.
        assertEquals(120_000, playerManager.getPosition(), 1_000);
    }

    /**
     * Plays through a controller built on the service's session token, idles, then checks the
     * manager's source. The media id is the failure message, so a failing case names itself.
     */
    private void assertSource(String mediaId, int source) throws Exception {
        new MediaServiceController.PlayCommandBuilder(Uri.parse("https://news.example/audio.mp3"), "Title")
                .mediaId(mediaId)
                .execute(new MediaServiceController(RuntimeEnvironment.getApplication(), binder.getMediaToken()).getTransportControls());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mediaId, source, playerManager.getMediaSource());
    }

    /**
     * Each id yields its own link and audio URL containing that id; pid 7 ties every episode to
     * the podcast from setUp.
     */
    private PodcastPostEpisode episode(int id) throws Exception {
        return PodcastPostEpisode.jsonAdapter(moshi).fromJson("{\"id\":" + id + ",\"date_gmt\":\"2024-01-02T03:04:05\","
                + "\"link\":\"https://news.example/e/" + id + "\",\"title\":{\"rendered\":\"Episode " + id + "\"},"
                + "\"meta\":{\"pid\":[\"7\"],\"audio_url\":[\"https://news.example/" + id + ".mp3\"]}}");
    }
}
