/*
 * Checks that SectionFeedViewModel raises its toShowSectionFeed flag, with a change notification,
 * on the first resume after a section feed was opened. A proxy service makes the app config
 * request hang, so the resume runs without ever receiving config. The other repositories are built
 * over null.
 */
package com.quavaren.hubbardnts.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.databinding.Observable;

import com.quavaren.hubbardnts.ConnectivityManager_Factory;
import com.quavaren.hubbardnts.network.LatestStoryRepository_Factory;
import com.quavaren.hubbardnts.network.PopularStoryRepository_Factory;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository_Factory;
import com.quavaren.hubbardnts.repository.NewsRepository_Factory;
import com.quavaren.hubbardnts.services.HubbardService;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;

/**
 * content_main shows a feed's container from the view model's "to show" flag, so the first resume
 * while online must report that flag, not only the offline one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedVisibilityTest {

    @Test
    public void sectionFeedOpenedBeforeTheFirstResumeIsShownOnceResumedOnline() {
        Application app = RuntimeEnvironment.getApplication();
        // The app config request never answers.
        Call<?> pending = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (p, m, a) -> null);
        // Every HubbardService method returns the same Call, and every Call method returns null,
        // so enqueue registers nothing and no callback ever arrives.
        HubbardService service = (HubbardService) Proxy.newProxyInstance(HubbardService.class.getClassLoader(),
                new Class<?>[]{HubbardService.class}, (p, m, a) -> pending);
        AppConfigRepository appConfig = AppConfigRepository_Factory.newInstance(service, null);
        // Connectivity is read through the Robolectric application, and the test relies on it
        // reporting a connection at resume.
        SectionFeedViewModel viewModel = SectionFeedViewModel_Factory.newInstance(ConnectivityManager_Factory.newInstance(app),
                appConfig, NewsRepository_Factory.newInstance(null, null),
                PopularStoryRepository_Factory.newInstance(null), LatestStoryRepository_Factory.newInstance(null));
        Set<Integer> told = new HashSet<>();
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                told.add(propertyId);
            }
        });

        // Opening the feed before any resume does not show it yet.
        viewModel.setIsSectionFeedShowing(true);
        assertFalse(viewModel.isToShowSectionFeed());
        // Cleared so that only notifications raised by resume are checked.
        told.clear();
        // Resume must both set the flag and notify its property id; without the notification, the
        // bound container would not update.
        viewModel.resume();

        assertTrue(viewModel.isToShowSectionFeed());
        // 139: toShowSectionFeed, the id content_main's container listens to
        assertTrue(told.contains(139));
    }
}
