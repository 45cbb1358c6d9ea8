/*
 * Drives MainActivity in Robolectric against the server StandIn launches, with one test for each
 * job of the shell: splash and colours, bottom tabs, side menu, toolbar, back, links, help,
 * settings and pushed videos. StandIn.start runs once per class and points the app at the server,
 * processStart runs before each test, and finish restores the JVM name afterwards. Each test
 * builds the activity, waits on the main looper until the server's config has arrived, and then
 * acts. Results are read from the fragment each container holds, from the binding's views and from
 * the intents Robolectric records.
 */
package com.quavaren.hubbardnts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.databinding.ContentMainBinding;
import com.quavaren.hubbardnts.fcm.NtsFcmListenerService;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.search.SearchFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment;
import com.quavaren.hubbardnts.video.PushVideoActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * MainActivity as the app puts itself together (the whole graph, the stand-in server as the
 * station): one test per job of the shell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Runs once per class, before the application exists; StandIn.start launches no second server
     * when an earlier class already set its address, so every class in the JVM shares one.
     */
    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        // Puts back the VM name that start replaced with Dalvik, so later test classes in the same
        // JVM see the real one.
        StandIn.finish();
    }

    @Before
    public void processStart() {
        // Robolectric gives each test a fresh application, so the content providers and the
        // service bindings are registered again before any activity is built.
        StandIn.processStart();
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The loop then waits
     * until the view model holds the AppConfig, which the server's answer brings on the main
     * looper, and fails after 30 seconds if it never arrives.
     */
    private static MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StandIn.idleUntil(() -> activity.mMainViewModel.getAppConfig() != null);
        return activity;
    }

    private static MainActivity start() throws InterruptedException {
        // An explicit launch intent with no action, data or extras: the plain launch.
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Returns the fragment now in the container, or null when it is empty; tests use it both to
     * wait for a screen and to check that one was removed.
     */
    private static Fragment in(MainActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static ContentMainBinding content(MainActivity activity) {
        // The main content binding sits inside the app bar binding and holds the bottom bar and
        // the feed, section, story and other-content containers.
        return activity.mBinding.appBarMain.mainContent;
    }

    @Test
    public void opensWithTheSplashThenTheFeedInTheStationsColours() throws Exception {
        // Built without the start helper, so the first assertion sees the activity before the
        // config has arrived, while the splash is up.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.mBinding.splashContainer.getVisibility());

        StandIn.idleUntil(() -> activity.mMainViewModel.getAppConfig() != null);
        // idleUntil moves the clock only 20 ms per round, so the clock is run on two seconds to
        // let the splash's delayed hide happen.
        StandIn.idleFor(2000);

        assertEquals(View.GONE, activity.mBinding.splashContainer.getVisibility());
        AppConfig config = activity.mMainViewModel.getAppConfig();
        // The app bar colour comes from the config the server returned, so it is compared with
        // that value rather than a fixed one.
        assertEquals(config.getHeaderBackgroundColor(),
                ((ColorDrawable) activity.mBinding.appBarMain.appBarLayout.getBackground()).getColor());
        assertTrue(in(activity, R.id.feed_list_container) instanceof StoryFeedFragment);
        assertEquals(View.VISIBLE, content(activity).feedListContainer.getVisibility());
    }

    @Test
    public void theBottomBarSwitchesBetweenNewsListenAndPodcasts() throws Exception {
        MainActivity activity = start();
        ContentMainBinding content = content(activity);

        // Listen and Podcasts each put their screen in the other-content container, make it
        // visible and mark their tab selected.
        content.textMainNavListen.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof ShowsFragment);
        assertEquals(View.VISIBLE, content.otherContentContainer.getVisibility());
        assertTrue(content.textMainNavListen.isSelected());

        content.textMainNavPodcasts.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof PodcastsFragment);
        assertTrue(content.textMainNavPodcasts.isSelected());

        // News removes the tab's fragment rather than adding one, so the wait is for an empty
        // container, which is then hidden.
        content.textMainNavNews.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) == null);
        assertEquals(View.GONE, content.otherContentContainer.getVisibility());
        assertTrue(content.textMainNavNews.isSelected());
    }

    @Test
    public void theSideMenuOpensHelpAndASection() throws Exception {
        MainActivity activity = start();
        // The drawer is opened directly and given half a second of clock to settle before its
        // items are clicked.
        activity.mBinding.drawerLayout.openDrawer(GravityCompat.START);
        StandIn.idleFor(500);

        activity.mBinding.menuContainer.findViewById(R.id.help).performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof HelpFragment);
        StandIn.idleFor(500);
        // Choosing a menu item also closes the drawer; the extra half second lets that close
        // finish after the help screen appears.
        assertFalse(activity.mBinding.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.mBinding.menuContainer.findViewById(R.id.workforce).performClick();
        StandIn.idleUntil(() -> in(activity, R.id.section_feed_list_container) instanceof SectionFeedFragment);
        // Opening a section empties the other-content container, here the help screen, and shows
        // the section feed container instead.
        assertNull(in(activity, R.id.other_content_container));
        assertEquals(View.VISIBLE, content(activity).sectionFeedListContainer.getVisibility());
    }

    @Test
    public void theToolbarOpensTheMenuSearchAndNewsAndGoesBackFromAStory() throws Exception {
        MainActivity activity = start();
        ArrayList<View> menuButton = new ArrayList<>();
        // The menu button is found by its content description, the drawer-open string; the first
        // match is clicked below.
        activity.mBinding.appBarMain.toolbar.findViewsWithText(menuButton,
                activity.getString(R.string.shell_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        boolean[] opening = new boolean[1];
        activity.mBinding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Records whether the drawer ever entered SETTLING, the state of an animated open.
                // The one-element array lets the anonymous listener write to a local.
                opening[0] |= newState == DrawerLayout.STATE_SETTLING;
            }
        });
        menuButton.get(0).performClick();
        // The menu slides in (Robolectric draws no frames to finish the slide).
        assertTrue(opening[0]);
        // Closed at once, with animation off, so no slide is left pending while the next buttons
        // are clicked.
        activity.mBinding.drawerLayout.closeDrawer(GravityCompat.START, false);

        activity.mBinding.appBarMain.toolbarSearchBtn.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof SearchFragment);

        // The header logo returns to News: the other-content container empties and the view
        // model's tab selection becomes NEWS.
        activity.mBinding.appBarMain.headerLogo.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) == null);
        assertEquals(MainViewModel.NEWS, activity.mMainViewModel.getMainNavSelection());

        // showPost takes the story address and its slug. The story opens in its own container and
        // shows the toolbar's back button, and clicking that removes the story and hides the
        // container.
        activity.showPost(Uri.parse("https://station.example/2024/06/vikings-open-minicamp-with-a-focus-on-the-secondary/"),
                "vikings-open-minicamp-with-a-focus-on-the-secondary");
        StandIn.idleUntil(() -> in(activity, R.id.show_story_container) instanceof ShowStoryFragment);
        assertEquals(View.VISIBLE, activity.mBinding.appBarMain.goBackButton.getVisibility());
        activity.mBinding.appBarMain.goBackButton.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.show_story_container) == null);
        assertEquals(View.GONE, content(activity).showStoryContainer.getVisibility());
    }

    @Test
    public void backClosesTheTopScreenThenTheTabThenLeavesTheApp() throws Exception {
        MainActivity activity = start();
        activity.showSettings(false);
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof SettingsFragment);

        // Back first pops the top screen, here settings, and hides the other-content container.
        activity.onBackPressed();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) == null);
        assertEquals(View.GONE, content(activity).otherContentContainer.getVisibility());

        content(activity).textMainNavListen.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof ShowsFragment);
        // With a tab other than News showing, back returns to News instead of leaving.
        activity.onBackPressed();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) == null);
        assertEquals(MainViewModel.NEWS, activity.mMainViewModel.getMainNavSelection());

        // On News with nothing on top, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deepAndUniversalLinksOpenTheirScreen() throws Exception {
        // The launch intent carries a custom-scheme link. start waits for the config first, then
        // the wait below is for the settings screen.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("hubbardnts://app/settings")));
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof SettingsFragment);

        Intent universal = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example/section/workforce"));
        // A second link, delivered to the running activity through onNewIntent, replaces settings
        // with the section feed and empties the other-content container.
        activity.onNewIntent(universal);
        StandIn.idleUntil(() -> in(activity, R.id.section_feed_list_container) instanceof SectionFeedFragment);
        assertNull(in(activity, R.id.other_content_container));
    }

    @Test
    public void helpListsTheLinksShowsTheVersionAndMailsTheQuestion() throws Exception {
        MainActivity activity = start();
        // Installs a browser so the help link's VIEW intent has an activity to go to; the test
        // expects that component.
        ComponentName browser = StandIn.installBrowser();
        activity.onMenuInteraction(MenuViewModel.MENU_ITEM_HELP);
        int links = activity.mMainViewModel.getAppConfig().getHelpLinks().size();
        // The wait also covers building the help rows, one per help link in the config.
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof HelpFragment
                && ((LinearLayout) activity.findViewById(R.id.help_item_container)).getChildCount() == links);
        assertTrue(((TextView) activity.findViewById(R.id.help_version)).getText().toString()
                .contains(BuildConfig.VERSION_NAME));

        ((LinearLayout) activity.findViewById(R.id.help_item_container)).getChildAt(0).performClick();
        // getNextStartedActivity returns the earliest intent not yet taken: here, the help link
        // opened in the browser.
        assertEquals(browser, shadowOf(activity).getNextStartedActivity().getComponent());

        ((EditText) activity.findViewById(R.id.help_first_name)).setText("Pat");
        ((EditText) activity.findViewById(R.id.help_last_name)).setText("Listener");
        ((EditText) activity.findViewById(R.id.help_email_address)).setText("pat@example.com");
        ((EditText) activity.findViewById(R.id.help_question)).setText("Where is the morning show?");
        // Submit sends the question by mail, with the names and address entered above.
        activity.findViewById(R.id.help_submit_button).performClick();

        // The mail intent comes wrapped in a chooser, so it is read back from the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes to the help_email_to string, as a mailto URI.
        assertEquals("mailto:" + activity.getString(R.string.help_email_to), mail.getDataString());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Where is the morning show?"));
        // The first and last names appear together in the body, separated by one space.
        assertTrue(body.contains("Pat Listener"));
        assertTrue(body.contains("pat@example.com"));
    }

    @Test
    public void settingsKeepTheDevicesChoices() throws Exception {
        MainActivity activity = start();
        // A second PrefsManager on the same context reads the stored choices, so they can be
        // compared before and after the clicks.
        PrefsManager prefs = new PrefsManager(activity);
        boolean analytics = prefs.isAnalyticsEnabled();
        boolean notifications = prefs.isNotificationsEnabled();

        // Settings opens from the button in the drawer's header.
        activity.mBinding.navHeader.buttonMenuHeaderSettings.performClick();
        StandIn.idleUntil(() -> in(activity, R.id.other_content_container) instanceof SettingsFragment);
        ((SwitchCompat) activity.findViewById(R.id.settings_analytics_switch)).performClick();
        ((SwitchCompat) activity.findViewById(R.id.settings_notifications_switch)).performClick();

        // Each switch click flips its stored choice, whatever its starting value was.
        assertEquals(!analytics, prefs.isAnalyticsEnabled());
        assertEquals(!notifications, prefs.isNotificationsEnabled());
        // Signed out: no account topics to choose.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_sign_in_for_topics).getVisibility());
    }

    @Test
    public void aPushedVideoOpensTheVideoScreen() throws Exception {
        // A push intent with type video, an id, a video address and a message, keyed by
        // NtsFcmListenerService's extra names.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(NtsFcmListenerService.EXTRA_TYPE, "video")
                .putExtra(NtsFcmListenerService.EXTRA_TYPE_ID, "7")
                .putExtra(NtsFcmListenerService.EXTRA_VIDEO_URL, "https://station.example/video.mp4")
                .putExtra(NtsFcmListenerService.EXTRA_MESSAGE, "Watch this");
        MainActivity activity = start(push);

        // Launching with it starts the video activity, with the pushed address as its data,
        // without any click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://station.example/video.mp4", started.getDataString());
    }
}
