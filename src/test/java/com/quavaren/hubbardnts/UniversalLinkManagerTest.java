package com.quavaren.hubbardnts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The link grammar: which link opens which screen, and which links leave the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UniversalLinkManagerTest {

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

    private MainActivity activity;

    private Fragment in(int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Opens the link from the news screen and waits for the given container to hold the screen.
     */
    private void assertOpens(String link, int container, Class<? extends Fragment> screen) throws Exception {
        activity.showNews();
        StandIn.idleUntil(() -> in(R.id.other_content_container) == null && in(R.id.section_feed_list_container) == null);
        activity.mUniversalLinkManager.showLink(Uri.parse(link), null);
        StandIn.idleUntil(() -> screen.isInstance(in(container)));
    }

    @Test
    public void eachLinkOpensItsScreenAndUnknownLinksLeaveTheApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComponentName browser = StandIn.installBrowser();

        // App links: custom scheme with host "app", or the live site, share one grammar.
        assertOpens("https://live.station.example/podcasts/onlineexclusive", R.id.other_content_container, PodcastsFragment.class);
        // Web site links: paths of the station's site.
        assertOpens("https://station.example/listen/mic-drop", R.id.other_content_container, RecordAudioFragment.class);
        assertOpens("https://station.example/podcast-center?tag=morning-show", R.id.other_content_container, PodcastsFragment.class);
        assertOpens("https://station.example/2024/06/vikings-open-minicamp-with-a-focus-on-the-secondary/", R.id.show_story_container, ShowStoryFragment.class);
        assertOpens("https://station.example/vikings-open-minicamp-with-a-focus-on-the-secondary", R.id.show_story_container, ShowStoryFragment.class);
        assertOpens("https://station.example/", R.id.feed_list_container, com.quavaren.hubbardnts.feed.StoryFeedFragment.class);
        assertEquals(MainViewModel.NEWS, activity.mMainViewModel.getMainNavSelection());

        ShadowActivity shadow = shadowOf(activity);
        shadow.clearNextStartedActivities();
        // web/<scheme>/<host>/<path> opens that address in a browser.
        activity.mUniversalLinkManager.showLink(Uri.parse("hubbardnts://app/web/https/example.org/a/page"), null);
        Intent web = shadow.getNextStartedActivity();
        assertEquals("https://example.org/a/page", web.getDataString());
        assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Slides, deeper unknown paths and other sites go to the browser, not to this app.
        for (String other : new String[]{"https://station.example/2024/01/slide/photo-7/",
                "https://station.example/a/b", "https://example.org/page"}) {
            activity.mUniversalLinkManager.showLink(Uri.parse(other), null);
            Intent started = shadow.getNextStartedActivity();
            assertEquals(browser, started.getComponent());
            assertEquals(other, started.getDataString());
        }

        // An intent that is not a VIEW never counts as an unknown link.
        assertTrue(activity.mUniversalLinkManager.readIntent(new Intent(Intent.ACTION_MAIN), null));
        assertFalse(activity.mUniversalLinkManager.readIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")), null));
    }
}
