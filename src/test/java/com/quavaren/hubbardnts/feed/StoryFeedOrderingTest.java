/*
 * Drives the two feed adapters directly under Robolectric, with no fragment or RecyclerView around
 * them. The first test gives the story adapter its headlines, banner and article in three separate
 * setItems calls. It then creates and binds a holder for each position to read back what each row
 * shows. The second test binds one section-feed holder to two popular stories in turn. It then
 * checks the repository's per-story media LiveData to see which binding is still observed.
 */
package com.quavaren.hubbardnts.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.quavaren.hubbardnts.databinding.FragmentArticleBinding;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineBinding;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.PopularStory;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.repository.NewsRepository_Factory;
import com.quavaren.hubbardnts.services.WordPressService;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;

/**
 * The home feed puts the top article first, the banner second and the headlines after them in
 * their stored order, whichever list arrives first, and each row binds its own item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryFeedOrderingTest {

    /**
     * Builds a headline that differs only by post id and sort key. The order is set after
     * construction, so the other constructor arguments play no part in sorting.
     */
    private static Headline headline(int postId, int orderBy) {
        Headline headline = new Headline(postId, null, "Headline " + postId, 0, 0, 0, null, "News", null, null);
        headline.setOrderBy(orderBy);
        return headline;
    }

    @Test
    public void articleThenBannerThenHeadlinesByOrderWhateverTheArrivalOrder() {
        StoryFeedRecyclerViewAdapter adapter = new StoryFeedRecyclerViewAdapter(null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        Article article = new Article(5, null, "Top", null, "News");

        // Headlines arrive out of sequence (ids 12, 13, 11 with orders 1, 2, 0), so the ids read
        // back at the end show the adapter sorts by order rather than keeping arrival order.
        adapter.setItems(Arrays.asList(headline(12, 1), headline(13, 2), headline(11, 0)));
        // Before the article arrives the first headline is a headline row, not an empty article row.
        assertEquals(1, adapter.getItemViewType(0));
        adapter.setItems(Collections.singletonList(new BannerAd()));
        adapter.setItems(Collections.singletonList(article));

        List<Integer> types = new ArrayList<>();
        List<Integer> headlineIds = new ArrayList<>();
        // Type 2 is the row at position 1, the banner; it is counted but not bound, so holders are
        // created only for the article row and the headline rows.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            types.add(type);
            if (type == 2) {
                continue;
            }
            BindingViewholder holder = adapter.onCreateViewHolder(parent, type);
            adapter.onBindViewHolder(holder, i);
            if (type == 0) {
                assertSame(article, ((FragmentArticleBinding) holder.getBinding()).getArticle());
            } else {
                headlineIds.add(((FragmentHeadlineBinding) holder.getBinding()).getHeadline().getPostId());
            }
        }
        // Five rows: the article, the banner and the three headlines; ids 11, 12, 13 follow their
        // order values 0, 1, 2.
        assertEquals(Arrays.asList(0, 2, 1, 1, 1), types);
        assertEquals(Arrays.asList(11, 12, 13), headlineIds);
    }

    @Test
    public void aReboundSectionRowStopsFollowingTheEarlierStorysImage() {
        // The media requests never answer.
        Call<?> pending = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (p, m, a) -> null);
        // Every service method returns the same never-answering call, so each media LiveData stays
        // pending and keeps whatever observers the adapter attaches to it.
        WordPressService service = (WordPressService) Proxy.newProxyInstance(WordPressService.class.getClassLoader(),
                new Class<?>[]{WordPressService.class}, (p, m, a) -> pending);
        NewsRepository news = NewsRepository_Factory.newInstance(service, null);
        SectionFeedRecyclerViewAdapter<FeedItem> adapter = new SectionFeedRecyclerViewAdapter<>(null, new SectionFeedFragment(), null);
        adapter.setNewsRepo(news);
        adapter.setItems(Arrays.asList(
                new PopularStory(null, "First", 31, null, "News", null, null, 0, null, null, null),
                new PopularStory(null, "Second", 32, null, "News", null, null, 0, null, null, null)));
        // One holder is made from the first row's type and reused for both positions, the way a
        // recycled row is rebound.
        BindingViewholder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        // Once the holder is rebound to story 32, story 31's media LiveData must have no observers
        // left, so a late answer for it cannot reach this row.
        assertFalse(news.getMedia(31).hasObservers());
        assertTrue(news.getMedia(32).hasObservers());
    }
}
