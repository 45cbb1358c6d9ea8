/*
 * Builds the app's Webservice from NTSModule over an OkHttp client whose interceptor answers each
 * request from the answers table and logs its path and query, so no network is used. The client's
 * dispatcher, the repositories' executor and the architecture task executor all run work inline.
 * As a result, a LiveData returned by a repository already holds its final value once it is
 * observed. Tests cover the home feed refresh and its throttling, keeping stored rows when a
 * refresh fails, the category request URL, story field parsing, and a filtered section page past
 * the last one.
 */
package com.quavaren.hubbardnts.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.google.common.util.concurrent.MoreExecutors;
import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.network.ArticleRepository;
import com.quavaren.hubbardnts.network.ArticleRepository_Factory;
import com.quavaren.hubbardnts.network.HeadlineRepository;
import com.quavaren.hubbardnts.network.HeadlineRepository_Factory;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.network.StoryRepository_Factory;
import com.quavaren.hubbardnts.network.Webservice;

import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.repository.NewsRepository_Factory;
import com.quavaren.hubbardnts.services.WordPressService_ErrorParser_Factory;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news repositories over the app's Webservice and Moshi (as NTSModule builds them), a server
 * answering from a table, and the Room database. Calls and database work run at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsRepositoriesTest {

    /**
     * The key as the interceptor builds it: the encoded path, then ? and the encoded query when
     * one is present.
     */
    private static final String HOME = "/wp-json/wp/v2/pages/?slug=federal-news-network";
    /**
     * Headline timestamps 100, 300 and 200 are out of order on purpose, so server order can be
     * told from time order. The top article title carries an HTML entity.
     */
    private static final String HOME_JSON = "[{\"homepage-top\":{\"article\":{\"post_id\":5,\"title\":\"Top &amp; first\",\"image\":\"https://img/top.jpg\",\"category\":\"News\"}},"
            + "\"homepage-headlines\":[{\"post_id\":11,\"title\":\"First\",\"timestamp\":100},{\"post_id\":12,\"title\":\"Second\",\"timestamp\":300},{\"post_id\":13,\"title\":\"Third\",\"timestamp\":200}]}]";
    /**
     * The author field is a string, the author image is an array whose first entry is the URL, and
     * the audio URL is a one-item array.
     */
    private static final String STORY_JSON = "{\"id\":5,\"slug\":\"top-story\",\"date_gmt\":\"2020-05-01T10:00:00\",\"link\":\"https://news.example/2020/05/top-story/\","
            + "\"title\":{\"rendered\":\"Top &#8217;story\"},\"content\":{\"rendered\":\"<p>Body</p>\"},\"author\":\"x\",\"featured_media\":9,"
            + "\"author_detail\":{\"name\":\"Ann\",\"image\":[\"https://img/ann.jpg\",96,96]},\"meta\":{\"pid\":\"777\",\"audio_url\":[\"https://audio/777.mp3\"]}}";

    /**
     * Maps a request key to its response body. A key without an entry gets HTTP 500 with an empty
     * JSON object.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Every request key in the order sent, used to count fetches.
     */
    private final List<String> requests = new ArrayList<>();
    private AppDatabase db;
    private Webservice webservice;
    private final Executor now = Runnable::run;

    @Before
    public void setUp() {
        // With this delegate, LiveData's main-thread check passes, and posted values and disk work
        // run at once on the test thread. tearDown removes it again so later tests get the
        // default.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        // The direct executor in the dispatcher makes an enqueued call run and deliver its
        // callback before enqueue returns.
        OkHttpClient server = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url();
                    // For HOME this gives /wp-json/wp/v2/pages/ followed by
                    // ?slug=federal-news-network, which matches the constant.
                    String key = url.encodedPath() + (url.encodedQuery() != null ? "?" + url.encodedQuery() : "");
                    requests.add(key);
                    String body = answers.get(key);
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(body != null ? 200 : 500).message(body != null ? "OK" : "Server Error")
                            .body(ResponseBody.create(MediaType.get("application/json"), body != null ? body : "{}"))
                            .build();
                })
                .build();
        NTSModule module = new NTSModule(app);
        webservice = module.provideWebservice(server, module.getMoshiConverterFactory(module.getMoshi()));
    }

    @After
    public void tearDown() {
        db.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T value(LiveData<T> data) {
        // The LiveData needs an active observer to start its work and hold a value. Since that
        // work is synchronous here, getValue reads the result at once, and the observer is then
        // removed.
        Observer<T> observer = v -> { };
        data.observeForever(observer);
        T value = data.getValue();
        data.removeObserver(observer);
        return value;
    }

    @Test
    public void homeRefreshStoresTopArticleAndHeadlinesInServerOrderAndWaitsTenMinutesUnlessForced() {
        answers.put(HOME, HOME_JSON);
        ArticleRepository articles = ArticleRepository_Factory.newInstance(webservice, db.articleDao(), now);
        HeadlineRepository headlines = HeadlineRepository_Factory.newInstance(webservice, db.headlineDao(), now);

        List<Article> stored = value(articles.getAll(false));
        List<Headline> storedHeadlines = value(headlines.getAll(false));

        assertEquals(1, stored.size());
        assertEquals(5, stored.get(0).getPostId());
        assertEquals("https://img/top.jpg", stored.get(0).getImageUrl());
        assertEquals(11, storedHeadlines.get(0).getPostId());
        assertEquals(12, storedHeadlines.get(1).getPostId());
        assertEquals(13, storedHeadlines.get(2).getPostId());
        // orderBy is the headline's index in the server list, so the third entry gets 2 although
        // its timestamp is not the largest.
        assertEquals(2, storedHeadlines.get(2).getOrderBy());
        // One request per repository, both to the home page.
        assertEquals(2, requests.size());

        // Unforced calls made right after a refresh send nothing.
        articles.getAll(false);
        headlines.getAll(false);
        assertEquals(2, requests.size());

        // Forced calls fetch again, one request each, raising the count from 2 to 4.
        articles.getAll(true);
        headlines.getAll(true);
        assertEquals(4, requests.size());
    }

    @Test
    public void failedHomeRefreshKeepsTheStoredFeed() {
        answers.put(HOME, HOME_JSON);
        ArticleRepository articles = ArticleRepository_Factory.newInstance(webservice, db.articleDao(), now);
        HeadlineRepository headlines = HeadlineRepository_Factory.newInstance(webservice, db.headlineDao(), now);
        articles.getAll(false);
        headlines.getAll(false);

        // Without an answer the server replies 500, so the forced refreshes fail. The rows stored
        // by the first refresh are still returned: 1 article and 3 headlines.
        answers.remove(HOME);
        assertEquals(1, value(articles.getAll(true)).size());
        assertEquals(3, value(headlines.getAll(true)).size());
    }

    @Test
    public void aCategoryLookupAsksForThatCategorysPosts() {
        HeadlineRepository headlines = HeadlineRepository_Factory.newInstance(webservice, db.headlineDao(), now);

        headlines.getByCategory("News");

        // The filter's square brackets are percent-encoded in the query.
        assertEquals("/wp-json/wp/v2/posts?filter%5Bmeta_value%5D=News", requests.get(0));
    }

    @Test
    public void storyReadsTitleAuthorImageAndPodcastFromItsJson() {
        answers.put("/wp-json/wp/v2/posts/5", STORY_JSON);
        StoryRepository stories = StoryRepository_Factory.newInstance(webservice, db.storyDao(), now);

        Story story = value(stories.getById(5));

        // The numeric entity in the title is decoded to a right single quotation mark.
        assertEquals("Top \u2019story", story.getTitle().getTitleRendered());
        assertEquals("https://img/ann.jpg", story.getAuthorDetail().getImage());
        assertEquals("777", story.getPodcastId());
        assertEquals("https://audio/777.mp3", story.getPodcastAudioUrl());
        // The non-numeric author string "x" is read as 0.
        assertEquals(0, story.getAuthor());
        // The year is taken from date_gmt, 2020-05-01T10:00:00.
        assertEquals("2020", story.getYearFromDate());
    }

    @Test
    public void filteredSectionPastItsLastPageEndsWithAnEmptyList() {
        // Answers every request with HTTP 400 and WordPress's error body for a page number beyond
        // the last page.
        OkHttpClient pastTheEnd = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(400).message("Bad Request")
                        .body(ResponseBody.create(MediaType.get("application/json"),
                                "{\"code\":\"rest_post_invalid_page_number\",\"message\":\"The page number requested is larger than the number of pages available.\",\"data\":{\"status\":400}}"))
                        .build())
                .build();
        NTSModule module = new NTSModule(RuntimeEnvironment.getApplication());
        Moshi moshi = module.getMoshi();
        NewsRepository news = NewsRepository_Factory.newInstance(
                module.provideWordPressService(pastTheEnd, module.getMoshiConverterFactory(moshi)),
                WordPressService_ErrorParser_Factory.newInstance(moshi));

        // Asks for page 3 of a tag-filtered section, which this client always rejects.
        Resource<List<Post>> page = value(news.getSectionPosts(Slug.forFilter("tags", "weather", "Weather"), 3));

        // The page-number error comes back as SUCCESS with an empty list rather than as an error
        // status.
        assertEquals(Status.SUCCESS, page.getStatus());
        assertEquals(0, page.getData().size());
    }
}
