/*
 * Drives the whole app under Robolectric. StandIn is started once for the class, and
 * StandIn.processStart runs before each test. MainActivity is then built and fully set up. Each
 * test finds fragments by container id, taps bound views, and uses StandIn.idleUntil to wait for
 * the expected fragment, list size or started activity, because loads finish on later looper
 * turns. Helpers open the home feed's top article and wait until the story fragment holds a loaded
 * story.
 */
package com.quavaren.hubbardnts.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.MainActivity;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.StandIn;
import com.quavaren.hubbardnts.databinding.FragmentArticleBinding;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionLatestStoryBinding;
import com.quavaren.hubbardnts.databinding.FragmentSectionPopularStoryBinding;
import com.quavaren.hubbardnts.databinding.ItemSearchResultBinding;
import com.quavaren.hubbardnts.search.SearchFragment;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The news jobs as the app puts itself together (MainActivity, the whole graph, the stand-in
 * server as the station): one test per job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsJobsTest {

    private MainActivity activity;

    /**
     * Started once for the class and finished after its last test, so it spans every test's
     * activity.
     */
    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Before
    public void start() {
        StandIn.processStart();
        // setup() takes the activity through create, start and resume, and makes it visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment in(int container) {
        // Returns null when the container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private RecyclerView list(int container) {
        // Fails with a NullPointerException if the container has no fragment or view yet, so
        // callers wait for the fragment first.
        return in(container).getView().findViewById(R.id.list);
    }

    private ShowStoryFragment shownStory() throws InterruptedException {
        // Waits for both the fragment and its story, because the fragment can be in place before
        // mStory is set.
        StandIn.idleUntil(() -> in(R.id.show_story_container) instanceof ShowStoryFragment
                && ((ShowStoryFragment) in(R.id.show_story_container)).mStory != null);
        return (ShowStoryFragment) in(R.id.show_story_container);
    }

    /** Taps the home feed's top article. */
    private ShowStoryFragment openTopArticle() throws InterruptedException {
        RecyclerView feed = list(R.id.feed_list_container);
        // Position 0 may at first be missing or bound to another row type; the wait ends once it
        // is the article row.
        StandIn.idleUntil(() -> feed.findViewHolderForAdapterPosition(0) != null
                && ((BindingViewholder) feed.findViewHolderForAdapterPosition(0)).getBinding() instanceof FragmentArticleBinding);
        FragmentArticleBinding top = (FragmentArticleBinding) ((BindingViewholder) feed.findViewHolderForAdapterPosition(0)).getBinding();
        top.articleContainer.performClick();
        ShowStoryFragment story = shownStory();
        // The opened story must be the tapped article.
        assertEquals(top.getArticle().getPostId(), story.mStory.getId());
        return story;
    }

    @Test
    public void theFeedsTopArticleOpensAsAStoryThatSharesItsLink() throws Exception {
        ShowStoryFragment story = openTopArticle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.show_story_container).getVisibility());

        story.mSingleStoryBinding.shareButton.performClick();
        // The started activity is a chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(story.mStory.getLink(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSavedStoryIsListedUntilItIsUnsaved() throws Exception {
        ShowStoryFragment story = openTopArticle();
        story.mSingleStoryBinding.bookmarkButton.performClick();
        // Saving completes later, so the test waits for the story to report it.
        StandIn.idleUntil(() -> story.mStory.isBookmarked());

        activity.showSavedStories();
        // Waits until the saved list holds just the story saved above.
        StandIn.idleUntil(() -> in(R.id.saved_article_list_container) instanceof SavedArticleFragment
                && list(R.id.saved_article_list_container).getAdapter().getItemCount() == 1);
        list(R.id.saved_article_list_container).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShowStoryFragment saved = shownStory();
        // The story opened from the saved list shows its bookmark checked.
        assertTrue(saved.mSingleStoryBinding.bookmarkButton.isChecked());

        saved.mSingleStoryBinding.bookmarkButton.performClick();
        // Unsaving from the reopened story empties the saved list.
        StandIn.idleUntil(() -> list(R.id.saved_article_list_container).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aStoryTheStationDoesNotKnowGoesBackToNewsAndOpensInTheBrowser() throws Exception {
        // A browser is installed so that the link has an activity to resolve to.
        ComponentName browser = StandIn.installBrowser();
        String link = "https://station.example/2024/06/no-such-story/";
        activity.showUrl(link, true, null);
        // The station has no such story, so after the lookup the link goes to the browser.
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(browser, opened.getComponent());
        assertEquals(link, opened.getDataString());
        // One more second of idling must start nothing else, so the browser opens only once.
        StandIn.idleFor(1000);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSectionLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        // 12 NFL posts: the first page holds 10 of them.
        activity.showUrl("https://station.example/categories/nfl", true, null);
        StandIn.idleUntil(() -> in(R.id.section_feed_list_container) instanceof SectionFeedFragment
                && list(R.id.section_feed_list_container).getAdapter().getItemCount() > 10);
        RecyclerView section = list(R.id.section_feed_list_container);
        // The item count of the first page, taken before scrolling.
        int firstPage = section.getAdapter().getItemCount();

        // Scrolling to the last item, letting layout settle, then nudging the list by 10 pixels
        // brings it to its end. The wait below passes once the next page's items are added.
        section.scrollToPosition(firstPage - 1);
        StandIn.idleFor(200);
        section.scrollBy(0, 10);
        StandIn.idleUntil(() -> section.getAdapter().getItemCount() > firstPage);
    }

    @Test
    public void aSearchHitOpensItsStoryInTheApp() throws Exception {
        activity.findViewById(R.id.toolbar_search_btn).performClick();
        StandIn.idleUntil(() -> in(R.id.other_content_container) instanceof SearchFragment);
        View search = in(R.id.other_content_container).getView();

        ((SearchView) search.findViewById(R.id.new_search_input)).setQuery("minicamp", true);
        RecyclerView hits = search.findViewById(R.id.search_rv);
        // Results arrive after the query is submitted, and the wait also needs the first row to be
        // bound.
        StandIn.idleUntil(() -> hits.getAdapter().getItemCount() > 0 && hits.findViewHolderForAdapterPosition(0) != null);
        ItemSearchResultBinding hit = (ItemSearchResultBinding) ((BindingViewholder) hits.findViewHolderForAdapterPosition(0)).getBinding();
        // Lower-cased so that the match ignores case.
        assertTrue(hit.getModel().getTitle().toLowerCase().contains("minicamp"));

        hit.containerSearchResult.performClick();
        // The hit's URL opens inside the app as a story with that link.
        assertEquals(hit.getModel().getUrl(), shownStory().mStory.getLink());
    }

    @Test
    public void aPostWithoutAnImageShowsThePlaceholderInTheFeed() throws Exception {
        RecyclerView feed = list(R.id.feed_list_container);
        StandIn.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 3);
        // RecyclerView binds only rows near the screen, so each position is scrolled to before its
        // binding is read.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            int position = i;
            feed.scrollToPosition(position);
            StandIn.idleUntil(() -> feed.findViewHolderForAdapterPosition(position) != null);
            Object row = ((BindingViewholder) feed.findViewHolderForAdapterPosition(position)).getBinding();
            // Only headline rows without an image URL are checked, and the first one found must
            // show the placeholder drawable.
            if (row instanceof FragmentHeadlineBinding && ((FragmentHeadlineBinding) row).getHeadline().getImageUrl() == null) {
                assertEquals(R.drawable.headline_loading_placeholder,
                        shadowOf(((FragmentHeadlineBinding) row).image.getDrawable()).getCreatedFromResId());
                return;
            }
        }
        // Reaching the end of the list means the feed had no headline without an image, which also
        // fails the test.
        throw new AssertionError("no headline without an image");
    }

    @Test
    public void latestAndPopularStoriesListTheNewestPostFirst() throws Exception {
        for (String name : new String[]{"Latest Stories", "Popular Stories"}) {
            // Spaces are percent-encoded so that the name forms a valid URL path.
            activity.showUrl("https://station.example/section/" + name.replace(" ", "%20"), true, null);
            // On the second pass the previous section's fragment may still be shown, so the wait
            // also checks the section name.
            StandIn.idleUntil(() -> in(R.id.section_feed_list_container) instanceof SectionFeedFragment
                    && ((SectionFeedFragment) in(R.id.section_feed_list_container)).mNewsItem.getName().equals(name)
                    && list(R.id.section_feed_list_container).findViewHolderForAdapterPosition(1) != null);
            // Position 1 is read as the newest post, and both sections must show the same post
            // there.
            ViewDataBinding newest = ((BindingViewholder) list(R.id.section_feed_list_container).findViewHolderForAdapterPosition(1)).getBinding();
            // The row binding type depends on the section, and both types expose a title view.
            TextView title = newest instanceof FragmentSectionLatestStoryBinding ? ((FragmentSectionLatestStoryBinding) newest).title
                    : ((FragmentSectionPopularStoryBinding) newest).title;
            assertEquals("Vikings open minicamp with a focus on the secondary", title.getText().toString());
        }
    }
}
