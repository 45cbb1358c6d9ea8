/*
 * Exercises the app's DownloadManager on top of Robolectric's shadow of the system download
 * service. The tests start downloads, change the system request's status through setSystemStatus,
 * and read back the app's status codes, its offline list and the shadow's request count. The last
 * test observes the LiveData returned by download and repeatedly idles the main looper while the
 * status is polled.
 */
package com.quavaren.hubbardnts.podcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.feed.data.AutoValueMoshiFactory;
import com.quavaren.hubbardnts.podcasts.data.DownloadStatus;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * DownloadManager's bookkeeping over the system download service: one download per episode, its
 * status, the offline list, and what removal or a failure leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    /**
     * The audio URL is the key every getStatus and remove call passes, so downloads are tracked
     * per audio URL.
     */
    private static final String AUDIO_URL = "https://news.example/episode-1.mp3";

    private final Moshi moshi = new Moshi.Builder().add(AutoValueMoshiFactory.create()).build();
    private Application app;
    /**
     * Named in full because the app's class of the same simple name is in this package.
     */
    private android.app.DownloadManager system;
    private PodcastPostEpisode episode;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        system = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        episode = PodcastPostEpisode.jsonAdapter(moshi).fromJson("{\"id\":1,\"date_gmt\":\"2024-01-02T03:04:05\","
                + "\"link\":\"https://news.example/e/1\",\"title\":{\"rendered\":\"Episode 1\"},"
                + "\"meta\":{\"pid\":[\"7\"],\"audio_url\":[\"" + AUDIO_URL + "\"]}}");
    }

    @Test
    public void aDownloadIsKeptUntilRemoved() {
        DownloadManager downloads = new DownloadManager(app, moshi);
        downloads.download(episode, "https://news.example/art.jpg");
        // A second download of the same episode must not enqueue another request, so the count
        // stays at 1.
        downloads.download(episode, "https://news.example/art.jpg");
        ShadowDownloadManager shadow = shadowOf(system);
        assertEquals(1, shadow.getRequestCount());
        // Across these tests, 1 follows enqueueing, 2 follows system success, and 0 means the
        // download is not tracked.
        assertEquals(1, downloads.getStatus(AUDIO_URL));

        setSystemStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(2, downloads.getStatus(AUDIO_URL));
        assertEquals(1, downloads.getDownloadedEpisodes().getValue().get(0).getId());
        // A new instance (the next app start) finds the download again.
        assertEquals(2, new DownloadManager(app, moshi).getStatus(AUDIO_URL));

        downloads.remove(AUDIO_URL);
        assertEquals(0, downloads.getStatus(AUDIO_URL));
        assertTrue(downloads.getDownloadedEpisodes().getValue().isEmpty());
        // Removing also deletes the system request, so the shadow holds none.
        assertEquals(0, shadow.getRequestCount());
    }

    @Test
    public void aFailedDownloadIsForgottenAndCanBeTriedAgain() {
        DownloadManager downloads = new DownloadManager(app, moshi);
        downloads.download(episode, null);
        setSystemStatus(android.app.DownloadManager.STATUS_FAILED);

        // After the failure the episode reads as never requested. The count of 1 after the retry
        // shows the failed request was dropped rather than kept alongside the new one.
        assertEquals(0, downloads.getStatus(AUDIO_URL));
        downloads.download(episode, null);
        assertEquals(1, downloads.getStatus(AUDIO_URL));
        assertEquals(1, shadowOf(system).getRequestCount());
    }

    @Test
    public void aDownloadThatFailsWhileShownCanBeTriedAgain() throws Exception {
        DownloadManager downloads = new DownloadManager(app, moshi);
        LiveData<DownloadStatus> status = downloads.download(episode, null);
        status.observeForever(value -> { });
        setSystemStatus(android.app.DownloadManager.STATUS_FAILED);
        // The watcher polls the system on its own thread and reports on the main looper.
        for (int i = 0; i < 500 && status.getValue().getStatus() != DownloadStatus.STATUS_FAILED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DownloadStatus.STATUS_FAILED, status.getValue().getStatus());

        // The retry is made while the first LiveData is still observed; that same instance later
        // reports complete, so the new request feeds the existing status.
        downloads.download(episode, null);
        assertEquals(1, shadowOf(system).getRequestCount());
        assertEquals(1, downloads.getStatus(AUDIO_URL));
        setSystemStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        for (int i = 0; i < 300 && status.getValue().getStatus() != DownloadStatus.STATUS_COMPLETE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DownloadStatus.STATUS_COMPLETE, status.getValue().getStatus());
    }

    /**
     * Sets the status on the first row of an unfiltered system query; when it is called, each test
     * has only one live request, which is the episode's download.
     */
    private void setSystemStatus(int status) {
        try (Cursor cursor = system.query(new android.app.DownloadManager.Query())) {
            cursor.moveToFirst();
            long id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(system).getRequest(id));
            request.setStatus(status);
        }
    }
}
