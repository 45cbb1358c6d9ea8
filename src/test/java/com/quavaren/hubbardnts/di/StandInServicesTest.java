package com.quavaren.hubbardnts.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavaren.hubbardnts.StandIn;
import com.quavaren.hubbardnts.data.Page_;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.services.WordPressService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's own services, built as NTSModule builds them, against the stand-in servers that the
 * README starts: an account, rewards and the news the app reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInServicesTest {

    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Test
    public void newListenerSignsUpSignsInAndEntersAReward() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NTSModule module = new NTSModule(app);
        OkHttpClient client = module.getOkHttpClient(module.getOkHttpCache(app), module.getOfflineCacheInterceptor(app));
        HubbardService service = module.getHubbardService(client, module.getMoshiConverterFactory(module.getMoshi()));

        String email = "new.listener." + System.nanoTime() + "@example.com";
        // In the order RegisterViewModel passes them.
        UserRegistration registration = UserRegistration.create("Robin", "Reed", email, "secret99",
                "1 Main St", "Springfield", "VA", "22150", "female", "1990-04-01", "5550100", Collections.emptyList());
        User registered = service.registerWithEmail(registration, "uuid-1").execute().body();
        assertEquals(email, registered.getEmail());
        service.signOut().execute();

        User signedIn = service.signInWithEmail(HubbardService.SignInEmailParameters.create(email, "secret99"), "uuid-1")
                .execute().body();
        assertEquals(registered.getId(), signedIn.getId());

        Reward reward = null;
        for (Reward r : service.getRewards().execute().body()) {
            if (reward == null && r.getHours() == 0 && "app".equals(r.getType())) {
                reward = r;
            }
        }
        assertFalse(reward.isEntered());
        service.enterReward(HubbardService.EnterRewardParameters.create(reward.getId(), Collections.emptyList())).execute();
        for (Reward r : service.getRewards().execute().body()) {
            if (r.getId() == reward.getId()) {
                assertTrue(r.isEntered());
            }
        }
    }

    @Test
    public void categoryPostsAndSearchAreComputedFromTheQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NTSModule module = new NTSModule(app);
        OkHttpClient client = module.getOkHttpClient(module.getOkHttpCache(app), module.getOfflineCacheInterceptor(app));
        WordPressService wordPress = module.provideWordPressService(client, module.getMoshiConverterFactory(module.getMoshi()));

        Set<Integer> category = ids(wordPress, 4, 10, 1);
        Set<Integer> firstPage = ids(wordPress, 4, 2, 1);
        Set<Integer> secondPage = ids(wordPress, 4, 2, 2);
        assertEquals(2, firstPage.size());
        assertTrue(category.containsAll(firstPage) && category.containsAll(secondPage));
        assertTrue(Collections.disjoint(firstPage, secondPage));
        assertNotEquals(category, ids(wordPress, 3, 10, 1));

        List<Page_> found = wordPress.getSearchPosts("minicamp").execute().body().getRecords().getPage();
        assertTrue(found.get(0).getTitle().toLowerCase().contains("minicamp"));
        assertTrue(wordPress.getSearchPosts("zzyzx").execute().body().getRecords().getPage().isEmpty());
    }

    private static Set<Integer> ids(WordPressService wordPress, int category, int perPage, int page) throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Post post : wordPress.getPosts(WordPressService.SectionParameterBuilder.build("categories", category, perPage, page))
                .execute().body()) {
            ids.add(post.getId());
        }
        return ids;
    }
}
