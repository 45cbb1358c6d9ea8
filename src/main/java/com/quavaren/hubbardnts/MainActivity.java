package com.quavaren.hubbardnts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.quavaren.hubbardnts.alarms.AlarmFragment;
import com.quavaren.hubbardnts.alarms.AlarmReceiver;
import com.quavaren.hubbardnts.auth.LoginFragment;
import com.quavaren.hubbardnts.auth.RegisterFragment;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.databinding.ActivityMainBinding;
import com.quavaren.hubbardnts.databinding.ContentMainBinding;
import com.quavaren.hubbardnts.databinding.SplashLoaderBinding;
import com.quavaren.hubbardnts.fcm.NtsFcmListenerService;
import com.quavaren.hubbardnts.feed.SavedArticleFragment;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;
import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.News;
import com.quavaren.hubbardnts.feed.data.SlugOnlyFeedItem;
import com.quavaren.hubbardnts.notifications.NotificationsFragment;
import com.quavaren.hubbardnts.player.PlayerFragment;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.player.PrerollManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastFragment;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;
import com.quavaren.hubbardnts.profile.EditProfileFragment;
import com.quavaren.hubbardnts.profile.ProfileFragment;
import com.quavaren.hubbardnts.profile.ResetPasswordFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.rewards.ContestFragment;
import com.quavaren.hubbardnts.rewards.RewardFragment;
import com.quavaren.hubbardnts.rewards.RewardsFragment;
import com.quavaren.hubbardnts.search.SearchFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment;
import com.quavaren.hubbardnts.util.ImagePicker;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.video.PushVideoActivity;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The one screen of the app. It hosts every fragment: the news feed, section and saved-article
 * lists and the story on top of them, the player, the side menu, and all other screens in the
 * other-content container with a back stack. It is the router every view model calls, and it
 * turns launcher, link, push and alarm intents into screens.
 */
public class MainActivity extends AppCompatActivity implements MainRouter, HasAndroidInjector,
        MenuFragment.OnMenuInteractionListener,
        StoryFeedFragment.OnListFragmentInteractionListener,
        SectionFeedFragment.OnSectionListFragmentInteractionListener,
        SavedArticleFragment.OnSavedArticleFragmentInteractionListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    static final String ACTION_START_LISTENING = "com.quavaren.hubbardnts.action.START_LISTENING";
    static final String ACTION_SHOW_ALARM = "com.quavaren.hubbardnts.action.SHOW_ALARM";

    private static final int REQUEST_SHOW_ALARM = 1;
    private static final int REQUEST_PICK_PHOTO = 2;

    /**
     * The splash stays at least this long once the config is in, and never longer than the
     * maximum, so a config that fails to load does not keep the app covered.
     */
    private static final long SPLASH_MIN_MILLIS = 1500;
    private static final long SPLASH_MAX_MILLIS = 6000;

    private static final String TAG_MENU = "menu";
    private static final String TAG_PLAYER = "player";
    private static final String TAG_STORY_FEED = "story_feed";
    private static final String TAG_POP_UP = "reward_pop_up";
    private static final String TAG_TAB = "tab";
    private static final String ENTRY_SCREEN = "screen";
    private static final String ENTRY_PODCAST = "podcast";

    @Inject
    @Named("mainActivityRunning")
    MutableLiveData<Boolean> mMainActivityRunning;

    @Inject
    UserRepository mUserRepository;

    @Inject
    @Named("downloadsPodcast")
    Podcast mDownloadsPodcast;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    Picasso mPicasso;

    @Inject
    PlayerManager mPlayerManager;

    @Inject
    PodcastRepository mPodcastRepository;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    PrerollManager mPrerollManager;

    ActivityMainBinding mBinding;
    MainViewModel mMainViewModel;
    UniversalLinkManager mUniversalLinkManager;

    private StoryFeedViewModel mStoryFeedViewModel;
    private SectionFeedViewModel mSectionFeedViewModel;
    private SavedArticleViewModel mSavedArticleViewModel;
    private ActionBarDrawerToggle mDrawerToggle;
    private CallbackManager mFacebookCallbackManager;
    private TwitterAuthClient mTwitterAuthClient;

    @NonNull
    private String mLastDmrSource = Reward.SOURCE_OTHER;

    /**
     * A tab screen asked for with arguments (a podcast list from a link); the next tab switch to
     * PODCASTS shows it instead of the default list.
     */
    private Fragment mPendingTabFragment;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mSplashDone;
    private final Runnable mHideSplash = this::hideSplash;

    private final Observable.OnPropertyChangedCallback mMainViewModelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            switch (propertyId) {
                // _all: everything (end of resume); headerBackgroundImage: the app config has
                // arrived. The header setters notify headerColor and headerLogo themselves, so those
                // ids must not lead back here.
                case BR._all:
                case BR.headerBackgroundImage:
                    takeAppConfig();
                    break;
                case BR.mainNavSelection:
                    showMainNav(mMainViewModel.getMainNavSelection());
                    break;
                // offline: nothing will load, so the splash goes at once
                case BR.offline:
                    if (mMainViewModel.isOffline()) {
                        hideSplash();
                    }
                    break;
            }
        }
    };

    /**
     * Opens the app (from an alarm: a receiver context) and starts the live stream.
     */
    public static void startListening(Context context) {
        context.startActivity(new Intent(context, MainActivity.class)
                .setAction(ACTION_START_LISTENING)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * The intent the system's alarm UI uses to show the app's next alarm.
     */
    public static PendingIntent getShowAlarmIntent(Context context) {
        return PendingIntent.getActivity(context, REQUEST_SHOW_ALARM,
                new Intent(context, MainActivity.class).setAction(ACTION_SHOW_ALARM),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppInjector injects the fields during super.onCreate.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setLifecycleOwner(this);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this, mViewModelFactory);
        mMainViewModel = viewModelProvider.get(MainViewModel.class);
        mStoryFeedViewModel = viewModelProvider.get(StoryFeedViewModel.class);
        mSectionFeedViewModel = viewModelProvider.get(SectionFeedViewModel.class);
        mSavedArticleViewModel = viewModelProvider.get(SavedArticleViewModel.class);
        ActivityHolder<MainRouter> activityHolder = new ActivityHolder<>(this, mMainViewModel, this, this);

        // The app bar passes nothing to its included content, so its variables are set here.
        mBinding.setModel(mMainViewModel);
        ContentMainBinding content = mBinding.appBarMain.mainContent;
        content.setViewModelContentMain(mMainViewModel);
        content.setViewModelStoryFeed(mStoryFeedViewModel);
        content.setViewModelSectionFeed(mSectionFeedViewModel);
        content.setViewModelSavedArticle(mSavedArticleViewModel);
        mBinding.navHeader.setLoggedIn(new LiveDataObservableBoolean(this, mMainViewModel.isLoggedIn()));
        mBinding.navHeader.setLinkColor(new LiveDataObservableInt(this, mMainViewModel.getLinkColor()));

        setSupportActionBar(mBinding.appBarMain.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mBinding.appBarMain.toolbar,
                R.string.shell_drawer_open, R.string.shell_drawer_close);
        mBinding.drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        mBinding.appBarMain.goBackButton.setOnClickListener(v -> goBack());

        mMainViewModel.addOnPropertyChangedCallback(mMainViewModelCallback);
        mMainViewModel.getPopUpReward().observe(this, reward -> {
            if (reward != null) {
                RewardPopUpDialogFragment.newInstance(reward).show(getSupportFragmentManager(), TAG_POP_UP);
            }
        });
        mMainViewModel.isShowRegisterPopUp().observe(this, rewardsEnabled -> {
            if (rewardsEnabled != null) {
                RewardPopUpDialogFragment.newRegisterInstance(rewardsEnabled).show(getSupportFragmentManager(), TAG_POP_UP);
            }
        });
        mMainViewModel.isUnmuteToPlay().observe(this, unmute -> {
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(this, R.string.shell_unmute_to_play, Toast.LENGTH_LONG).show();
            }
        });

        mUniversalLinkManager = new UniversalLinkManager(this);

        // Social sign-in reports through activity results, which are forwarded below.
        mFacebookCallbackManager = CallbackManager.Factory.create();
        mTwitterAuthClient = new TwitterAuthClient();
        mUserRepository.setSocialAuthenticationManagers(mFacebookCallbackManager, mTwitterAuthClient, activityHolder);

        // Creates the push channel and registers this device for pushes.
        NtsFcmListenerService.initialize(this);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feed_list_container, StoryFeedFragment.newInstance(), TAG_STORY_FEED)
                    .add(R.id.player_container, PlayerFragment.newInstance(), TAG_PLAYER)
                    .add(R.id.menu_container, MenuFragment.newInstance(), TAG_MENU)
                    .commitNow();
            showSplash();
            handleIntent(getIntent());
        } else {
            // A recreated activity shows its restored screens at once.
            mSplashDone = true;
            mBinding.splashContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMainActivityRunning.setValue(true);
        mAnalyticsManager.setActivity(this);
        // The pre-roll then starts from this activity, and comes back to it.
        mPrerollManager.setActivity(this);
        mMainViewModel.resume();
    }

    @Override
    protected void onPause() {
        mMainViewModel.pause();
        mPrerollManager.setActivity(null);
        mAnalyticsManager.clearActivity(this);
        mMainActivityRunning.setValue(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mHideSplash);
        mMainViewModel.removeOnPropertyChangedCallback(mMainViewModelCallback);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Also delivers the results of fragments' own requests (QR reader, location list).
        super.onActivityResult(requestCode, resultCode, data);
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO) {
            File photo = ImagePicker.getImageFromResult(this, resultCode, data);
            if (photo != null) {
                mMainViewModel.onNewUserPhotoSelected(photo).observe(this, uploaded -> {
                    if (Boolean.FALSE.equals(uploaded)) {
                        Toast.makeText(this, R.string.shell_photo_upload_failed, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!goBack()) {
            super.onBackPressed();
        }
    }

    // Intents

    /**
     * Push taps (with their audio or video), alarm starts, and deep or universal links.
     */
    private void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent: " + intent);
        String source = Reward.SOURCE_OTHER;

        if (ACTION_START_LISTENING.equals(intent.getAction())) {
            showListen();
            mMainViewModel.onListenLive();
            // The receiver kept the device awake until the app was up.
            AlarmReceiver.AlarmWakeLock.release();
            return;
        }
        if (ACTION_SHOW_ALARM.equals(intent.getAction())) {
            showAlarm();
            return;
        }

        String pushType = intent.getStringExtra(NtsFcmListenerService.EXTRA_TYPE);
        if (pushType != null) {
            source = Reward.SOURCE_NOTIFICATION;
            String pushTypeId = intent.getStringExtra(NtsFcmListenerService.EXTRA_TYPE_ID);
            String udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (pushTypeId != null && udid != null) {
                mMainViewModel.onPushNotificationClicked(udid, pushType, pushTypeId);
            }
            String message = intent.getStringExtra(NtsFcmListenerService.EXTRA_MESSAGE);
            String audioUrl = intent.getStringExtra(NtsFcmListenerService.EXTRA_AUDIO_URL);
            String videoUrl = intent.getStringExtra(NtsFcmListenerService.EXTRA_VIDEO_URL);
            if (!TextUtils.isEmpty(audioUrl)) {
                mMainViewModel.onAudioAlert(message, audioUrl);
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                showVideo(videoUrl);
            }
        }

        if (mUniversalLinkManager.readIntent(intent, source)) {
            mUniversalLinkManager.showIntentLink();
        } else {
            // A link this app does not know goes to the app that does.
            mUniversalLinkManager.startOtherActivity(new Intent(Intent.ACTION_VIEW, intent.getData()));
        }
    }

    // Splash and app config

    private void showSplash() {
        mSplashDone = false;
        mBinding.splashContainer.setVisibility(View.VISIBLE);
        SplashLoaderBinding.inflate(getLayoutInflater(), mBinding.splashContainer, true);
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_SPLASH_SCREEN, AnalyticsManager.ACTION_SPLASH_SCREEN, (String) null);
        mHandler.postDelayed(mHideSplash, SPLASH_MAX_MILLIS);
    }

    private void hideSplash() {
        if (mSplashDone) {
            return;
        }
        mSplashDone = true;
        mHandler.removeCallbacks(mHideSplash);
        mBinding.splashContainer.setVisibility(View.GONE);
        mMainViewModel.onSplashDone();
    }

    /**
     * Once the config is in: the station's header logo and colour, and the splash image.
     */
    private void takeAppConfig() {
        AppConfig config = mMainViewModel.getAppConfig();
        if (config == null) {
            return;
        }
        // An empty image address would make the image loader throw; the bundled logo then stays.
        if (!TextUtils.isEmpty(config.getHeaderLogoImage())) {
            mMainViewModel.setHeaderLogo(mBinding.appBarMain.headerLogo);
        }
        mMainViewModel.setHeaderColor(mBinding.appBarMain.appBarLayout);
        if (!mSplashDone) {
            if (!TextUtils.isEmpty(config.getSplashImage())) {
                mMainViewModel.setSplashLogo(mBinding.splashImage);
            }
            mHandler.removeCallbacks(mHideSplash);
            mHandler.postDelayed(mHideSplash, SPLASH_MIN_MILLIS);
        }
    }

    // Screens

    /**
     * A tab of the bottom strip, the logo or the search button: every other screen is closed, and
     * News shows the feed while the other tabs fill the other-content container.
     */
    private void showMainNav(@MainViewModel.MainNav int selection) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        closeOverlays();
        // Queued, like every change here: this can run while fragments are being changed.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        Fragment tab = mPendingTabFragment;
        mPendingTabFragment = null;
        switch (selection) {
            case MainViewModel.LISTEN:
                tab = ShowsFragment.newInstance();
                break;
            case MainViewModel.PODCASTS:
                if (tab == null) {
                    tab = PodcastsFragment.newInstance();
                }
                break;
            case MainViewModel.RECORD_AUDIO:
                tab = RecordAudioFragment.newInstance();
                break;
            case MainViewModel.SEARCH:
                tab = SearchFragment.newInstance();
                break;
            case MainViewModel.NEWS:
            default:
                tab = null;
                break;
        }

        if (tab != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.other_content_container, tab, TAG_TAB)
                    .commitAllowingStateLoss();
        } else {
            // The previous tab's screen, under whatever the back stack held.
            Fragment previous = fragmentManager.findFragmentByTag(TAG_TAB);
            if (previous != null) {
                fragmentManager.beginTransaction().remove(previous).commitAllowingStateLoss();
            }
        }
        mMainViewModel.setIsOtherContentShowing(tab != null);
        mMainViewModel.setIsPodcastShowing(false);
    }

    /**
     * Closes the story, section feed and saved articles that lie over the feed.
     */
    private void closeOverlays() {
        hideStory();
        removeFragment(R.id.section_feed_list_container);
        mSectionFeedViewModel.setIsSectionFeedShowing(false);
        removeFragment(R.id.saved_article_list_container);
        mSavedArticleViewModel.setIsSavedArticleListShowing(false);
    }

    private void removeFragment(int containerId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Any screen other than a tab: over the current one, which back returns to.
     */
    private void showOtherContent(Fragment fragment, boolean isPodcast) {
        hideStory();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.other_content_container, fragment)
                .addToBackStack(isPodcast ? ENTRY_PODCAST : ENTRY_SCREEN)
                .commitAllowingStateLoss();
        mMainViewModel.setIsOtherContentShowing(true);
        mMainViewModel.setIsPodcastShowing(isPodcast);
    }

    private void showOtherContent(Fragment fragment) {
        showOtherContent(fragment, false);
    }

    private void showStory(FeedItem item, boolean audio) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.show_story_container, ShowStoryFragment.newInstance(item, audio))
                .commitAllowingStateLoss();
        mMainViewModel.setIsSingleStoryShowing(true);
    }

    private void hideStory() {
        removeFragment(R.id.show_story_container);
        mMainViewModel.setIsSingleStoryShowing(false);
    }

    private void showSectionFeed(News news) {
        // This entry carries a web address instead of a section, so the address is opened.
        if ("x-open-url".equals(news.getTaxonomy())) {
            openExternal(news.getSlug());
            return;
        }
        // The section shows over the news feed, so the news tab is selected first.
        mMainViewModel.setMainNavSelection(MainViewModel.NEWS);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.section_feed_list_container, SectionFeedFragment.newInstance(news))
                .commitAllowingStateLoss();
        mSectionFeedViewModel.setIsSectionFeedShowing(true);
    }

    /**
     * Opens an address in another app (a browser), never in this one.
     */
    private void openExternal(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            mUniversalLinkManager.startOtherActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // MainRouter

    @Override
    public void showLogin(boolean fromChk, boolean isPhoneNumberFlow) {
        showOtherContent(LoginFragment.newInstance(fromChk, isPhoneNumberFlow));
    }

    @Override
    public void showSettings(boolean showLogout) {
        closeDrawer();
        showOtherContent(SettingsFragment.newInstance(showLogout));
    }

    @Override
    public void showRewards() {
        showOtherContent(new RewardsFragment());
    }

    @Override
    public void showEditProfile() {
        showOtherContent(EditProfileFragment.newInstance(0));
    }

    /**
     * The address comes first and the link source (e.g. a notification's) last; the address is
     * shown the way a link to it would be.
     */
    @Override
    public void showUrl(String url, boolean showBackButton, String source) {
        // A page to come back from is a link of the app; the others (help, subscribe, a story the
        // server doesn't know) are web pages.
        if (showBackButton) {
            mUniversalLinkManager.showLink(url != null ? Uri.parse(url) : null, source);
        } else {
            openExternal(url);
        }
    }

    /**
     * Closes the topmost screen: a story, then the other-content back stack, a section or saved
     * list, and last another tab (back to News). False when nothing is left to close.
     */
    @Override
    public boolean goBack() {
        if (mMainViewModel.isSingleStoryShowing()) {
            hideStory();
            return true;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        int entries = fragmentManager.getBackStackEntryCount();
        if (entries > 0) {
            fragmentManager.popBackStack();
            // What shows next: the screen below on the back stack, or else the tab's own screen.
            if (entries > 1) {
                mMainViewModel.setIsOtherContentShowing(true);
                mMainViewModel.setIsPodcastShowing(ENTRY_PODCAST.equals(fragmentManager.getBackStackEntryAt(entries - 2).getName()));
            } else {
                mMainViewModel.setIsOtherContentShowing(mMainViewModel.getMainNavSelection() != MainViewModel.NEWS);
                mMainViewModel.setIsPodcastShowing(false);
            }
            return true;
        }
        if (mSectionFeedViewModel.isSectionFeedShowing()) {
            removeFragment(R.id.section_feed_list_container);
            mSectionFeedViewModel.setIsSectionFeedShowing(false);
            return true;
        }
        if (mSavedArticleViewModel.isSavedArticlesListShowing()) {
            removeFragment(R.id.saved_article_list_container);
            mSavedArticleViewModel.setIsSavedArticleListShowing(false);
            return true;
        }
        if (mMainViewModel.getMainNavSelection() != MainViewModel.NEWS) {
            mMainViewModel.onNewsSelected();
            return true;
        }
        return false;
    }

    @Override
    public void showLoginForReward(int id, Reward.ListenAndWinFields listenAndWinFields) {
        // After login the rewards list reloads and the view model opens this reward, entering it.
        mMainViewModel.setTrackingRewardId(id, listenAndWinFields);
        mMainViewModel.setEnterRewardWhenShown(true);
        showLogin(true, false);
    }

    @Override
    public void showNotifications() {
        showOtherContent(new NotificationsFragment());
    }

    @Override
    public void showRegister(boolean fromChk) {
        closeDrawer();
        showOtherContent(RegisterFragment.newInstance(fromChk, false, false));
    }

    @Override
    public void showResetPassword() {
        showOtherContent(new ResetPasswordFragment());
    }

    @Override
    public void showProfile() {
        closeDrawer();
        showOtherContent(new ProfileFragment());
    }

    @Override
    public void showPrivacyPolicy() {
        openExternal(getString(R.string.shell_privacy_policy_url));
    }

    @Override
    public void showRewardView(Reward reward, boolean entering, boolean showFeatured) {
        showOtherContent(RewardFragment.newInstance(reward, entering, showFeatured));
    }

    @Override
    public void showReward(int rewardId) {
        showReward(rewardId, false, false);
    }

    @Override
    public void showReward(int rewardId, boolean entering, boolean showFeatured) {
        showOtherContent(RewardFragment.newInstance(rewardId, entering, showFeatured));
    }

    @Override
    public void showVideo(String url) {
        startActivity(new Intent(this, PushVideoActivity.class).setData(Uri.parse(url)));
    }

    @Override
    public void showRegisterTryFacebook(boolean fromChk) {
        showOtherContent(RegisterFragment.newInstance(fromChk, true, false));
    }

    @Override
    public void showRegisterTryTwitter(boolean fromChk) {
        showOtherContent(RegisterFragment.newInstance(fromChk, false, true));
    }

    @Override
    public void showEditProfileFromReward(int rewardId) {
        showOtherContent(EditProfileFragment.newInstance(rewardId));
    }

    @Override
    public void updatePushToken() {
        NtsFcmListenerService.updatePushToken(this);
    }

    @Nullable
    @Override
    public Reward.ListenAndWinFields getListenAndWinFields() {
        return mMainViewModel.getTrackingRewardListenAndWinFields();
    }

    @Override
    public void setLastDmrSource(String lastDmrSource) {
        mLastDmrSource = lastDmrSource != null ? lastDmrSource : Reward.SOURCE_OTHER;
    }

    @NonNull
    @Override
    public String getLastDmrSource() {
        return mLastDmrSource;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showSetUserPhoto() {
        startActivityForResult(ImagePicker.getPickImageIntent(this, R.string.shell_photo_chooser_title), REQUEST_PICK_PHOTO);
    }

    @Override
    public void showPodcast(Podcast podcast) {
        showOtherContent(PodcastFragment.newInstance(podcast), true);
    }

    @Override
    public void showContest(@NonNull Contest contest) {
        showOtherContent(ContestFragment.newInstance(contest));
    }

    @Override
    public void showNews() {
        mMainViewModel.onNewsSelected();
    }

    @Override
    public void showListen() {
        mMainViewModel.onListenSelected();
    }

    @Override
    public void showSavedStories() {
        closeDrawer();
        mMainViewModel.setMainNavSelection(MainViewModel.NEWS);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.saved_article_list_container, SavedArticleFragment.newInstance())
                .commitAllowingStateLoss();
        mSavedArticleViewModel.setIsSavedArticleListShowing(true);
    }

    @Override
    public void showSavedStory(Post post) {
        showStory(post, false);
    }

    /**
     * Offline, only the downloaded episodes can play; they show in the offline panel.
     */
    @Override
    public void showDownloadedPodcastsOffline() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.connectivity_offline_content, PodcastFragment.newInstance(mDownloadsPodcast))
                .commitAllowingStateLoss();
    }

    // Screens the link manager asks for

    /**
     * A contest or sweepstakes is shown from the rewards list, which holds them: this activity has
     * no repository to find one by its id.
     */
    void showSweekstakes(int id) {
        showRewards();
    }

    void showSweepstakes() {
        showRewards();
    }

    void showContest(int id) {
        showRewards();
    }

    void showContests() {
        showRewards();
    }

    void showHelp() {
        showOtherContent(HelpFragment.newInstance());
    }

    void showPodcasts() {
        mMainViewModel.onPodcastsSelected();
    }

    /**
     * list: PodcastsViewModel.ON_DEMAND, EXCLUSIVE or QUICK_CLIPS; slug: a podcast to open in it.
     */
    void showPodcasts(@PodcastsViewModel.PodcastList int list, @Nullable String slug) {
        mPendingTabFragment = PodcastsFragment.newInstance(list, slug);
        mMainViewModel.onPodcastsSelected();
    }

    void showAlarm() {
        showOtherContent(AlarmFragment.newInstance());
    }

    void showOpenMic() {
        mMainViewModel.onOpenMicSelected();
    }

    void showPost(Uri link, String slug) {
        showStory(new SlugOnlyFeedItem(slug, link.toString()), false);
    }

    /**
     * kind is the link's first segment (section, region, weather, traffic or categories) and
     * name the section's slug, which also titles the list.
     */
    void showNewsSection(Uri link, String kind, String name) {
        showSectionFeed(new News(name, kind, name, link.toString()));
    }

    // Side menu

    @Override
    public void onMenuInteraction(int item) {
        closeDrawer();
        AppConfig config = mMainViewModel.getAppConfig();
        switch (item) {
            case MenuViewModel.MENU_ITEM_LISTEN_LIVE:
                showListen();
                mMainViewModel.onListenLive();
                break;
            case MenuViewModel.MENU_ITEM_PODCAST_CENTER:
                showPodcasts();
                break;
            case MenuViewModel.MENU_ITEM_ALARM_CLOCK:
                showAlarm();
                break;
            case MenuViewModel.MENU_ITEM_WEBSITE:
                openExternal(getString(R.string.menu_website_url));
                break;
            case MenuViewModel.MENU_ITEM_HELP:
                showHelp();
                break;
            case MenuViewModel.MENU_ITEM_FACEBOOK:
                openSocial(config != null ? config.getFacebookLink() : null, AnalyticsManager.FACEBOOK);
                break;
            case MenuViewModel.MENU_ITEM_TWITTER:
                openSocial(config != null ? config.getTwitterLink() : null, AnalyticsManager.TWITTER);
                break;
            case MenuViewModel.MENU_ITEM_INSTAGRAM:
                openSocial(config != null ? config.getInstagramLink() : null, AnalyticsManager.INSTAGRAM);
                break;
            case MenuViewModel.MENU_ITEM_YOUTUBE:
                openSocial(config != null ? config.getYouTubeLink() : null, AnalyticsManager.YOU_TUBE);
                break;
            case MenuViewModel.MENU_ITEM_PINTEREST:
                openSocial(config != null ? config.getPinterestLink() : null, AnalyticsManager.PINTEREST);
                break;
            case MenuViewModel.MENU_ITEM_VINE:
                openSocial(config != null ? config.getVineLink() : null, AnalyticsManager.VINE);
                break;
            case MenuViewModel.MENU_ITEM_BLOG:
                mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_MENU, AnalyticsManager.ACTION_MENU, AnalyticsManager.BLOG);
                openExternal(config != null ? config.getBlogLink() : null);
                break;
            case MenuViewModel.MENU_ITEM_SAVED_ARTICLES:
                showSavedStories();
                break;
            case MenuViewModel.MENU_SUBSCRIBE_ALERTS:
                mMainViewModel.subscribe(BuildConfig.SUBSCRIBE_URL);
                break;
            default:
                // The section entries: the view model has just stored the section's feed.
                News news = ((MenuFragment) getSupportFragmentManager().findFragmentByTag(TAG_MENU)).getMenuNewsItem();
                if (news != null) {
                    mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_MENU, AnalyticsManager.ACTION_MENU, news.getName());
                    showSectionFeed(news);
                }
                break;
        }
    }

    private void openSocial(@Nullable String url, String network) {
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_MENU_SOCIAL, AnalyticsManager.ACTION_SOCIAL_LINK, network);
        openExternal(url);
    }

    private void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    // Feed lists

    @Override
    public void onListFragmentInteraction(FeedItem item) {
        if (item instanceof News) {
            // The feed's footer entries lead to their section.
            showSectionFeed((News) item);
        } else if (!(item instanceof BannerAd)) {
            showStory(item, false);
        }
    }

    @Override
    public void onStreamOnShowAll() {
        showPodcasts(PodcastsViewModel.QUICK_CLIPS, null);
    }

    @Override
    public void onStreamOnItemSelected(QuickClip item) {
        showStory(item, true);
    }

    @Override
    public void onSectionListFragmentInteraction(FeedItem item) {
        showStory(item, false);
    }

    @Override
    public void onSavedArticleInteraction(FeedItem item) {
        showStory(item, false);
    }
}
