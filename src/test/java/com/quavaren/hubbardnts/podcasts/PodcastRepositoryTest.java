/*
 * Runs PodcastRepository against a WordPressService from PendingCalls, which records each call and
 * lets the test answer it with respond or fail. Each test opens the episode LiveData and answers
 * page 1. It then calls loadMorePodcast or reloadPodcast and checks the request's query map and
 * the merged list. Every request asserted asks for 10 per page, and a page shorter than that ends
 * paging.
 */
package com.quavaren.hubbardnts.podcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.PendingCalls;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.feed.data.AutoValueMoshiFactory;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.services.WordPressService;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Episode paging of PodcastRepository against a WordPress service whose calls the test answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PodcastRepositoryTest {

    private final Moshi moshi = new Moshi.Builder().add(AutoValueMoshiFactory.create()).build();
    /**
     * last() is the most recent request, so each respond or fail must come right after the call it
     * answers.
     */
    private final PendingCalls server = new PendingCalls();
    private PodcastRepository repository;
    private Podcast podcast;

    @Before
    public void setUp() throws Exception {
        repository = new PodcastRepository(server.service(WordPressService.class), null);
        podcast = Podcast.jsonAdapter(moshi).fromJson("{\"id\":7,\"name\":\"Morning Show\",\"slug\":\"morning\",\"taxonomy\":\"show\"}");
    }

    @Test
    public void pagesOnUntilAShortPage() throws Exception {
        LiveData<Resource<List<PodcastPostEpisode>>> episodes = repository.getEpisodes(podcast);
        // Loading is reported before any answer arrives.
        assertEquals(Status.LOADING, episodes.getValue().getStatus());
        assertRequest("1");
        // A full page of 10 (ids 0 to 9) leaves more to load.
        server.<List<PodcastPostEpisode>>last().respond(page(0, 10));

        repository.loadMorePodcast(podcast);
        assertRequest("2");
        server.<List<PodcastPostEpisode>>last().respond(page(10, 3));
        assertEquals(Status.SUCCESS, episodes.getValue().getStatus());
        // 10 from page 1 plus 3 from page 2.
        assertEquals(13, episodes.getValue().getData().size());

        // Three episodes were fewer than a page, so there is nothing more to ask for.
        int requests = server.calls.size();
        assertFalse(repository.loadMorePodcast(podcast));
        // An unchanged call count shows the false return also sent no request.
        assertEquals(requests, server.calls.size());
    }

    @Test
    public void aFailedPageKeepsTheEpisodesAndIsAskedForAgain() throws Exception {
        LiveData<Resource<List<PodcastPostEpisode>>> episodes = repository.getEpisodes(podcast);
        server.<List<PodcastPostEpisode>>last().respond(page(0, 10));

        repository.loadMorePodcast(podcast);
        server.last().fail();
        assertEquals(Status.ERROR, episodes.getValue().getStatus());
        // The error still carries page 1's 10 episodes as its data.
        assertEquals(10, episodes.getValue().getData().size());

        repository.loadMorePodcast(podcast);
        // The failed page is asked for again rather than skipped to page 3.
        assertRequest("2");
    }

    @Test
    public void aReloadReplacesTheEpisodesShown() throws Exception {
        LiveData<Resource<List<PodcastPostEpisode>>> episodes = repository.getEpisodes(podcast);
        server.<List<PodcastPostEpisode>>last().respond(page(0, 10));

        repository.reloadPodcast(podcast);
        assertRequest("1");
        server.<List<PodcastPostEpisode>>last().respond(page(0, 10));
        assertEquals(Status.SUCCESS, episodes.getValue().getStatus());
        // 10, not 20: the reloaded first page replaces the list instead of adding to it.
        assertEquals(10, episodes.getValue().getData().size());
    }

    @Test
    public void anEmptyLastPageKeepsTheEpisodes() throws Exception {
        LiveData<Resource<List<PodcastPostEpisode>>> episodes = repository.getEpisodes(podcast);
        server.<List<PodcastPostEpisode>>last().respond(page(0, 10));

        // Ten episodes were a full page, so page 2 is asked for; it is empty.
        repository.loadMorePodcast(podcast);
        assertRequest("2");
        server.<List<PodcastPostEpisode>>last().respond(new ArrayList<>());
        assertEquals(10, episodes.getValue().getData().size());
        // An empty page ends paging just as a short page does.
        assertFalse(repository.loadMorePodcast(podcast));
    }

    @SuppressWarnings("unchecked")
    private void assertRequest(String page) {
        PendingCalls.PendingCall<?> call = server.last();
        assertEquals("getPodcastEpisodes", call.method);
        Map<String, String> params = (Map<String, String>) call.args[0];
        assertEquals("7", params.get("show"));
        assertEquals("10", params.get("per_page"));
        assertEquals(page, params.get("page"));
    }

    /**
     * Builds count episodes with consecutive ids starting at first; page(10, 3) gives ids 10, 11
     * and 12.
     */
    private List<PodcastPostEpisode> page(int first, int count) throws Exception {
        List<PodcastPostEpisode> page = new ArrayList<>();
        for (int id = first; id < first + count; id++) {
            page.add(PodcastPostEpisode.jsonAdapter(moshi).fromJson("{\"id\":" + id + ",\"date_gmt\":\"2024-01-02T03:04:05\","
                    + "\"link\":\"https://news.example/e/" + id + "\",\"title\":{\"rendered\":\"Episode " + id + "\"},"
                    + "\"meta\":{\"pid\":[\"7\"],\"audio_url\":[\"https://news.example/" + id + ".mp3\"]}}"));
        }
        return page;
    }
}
