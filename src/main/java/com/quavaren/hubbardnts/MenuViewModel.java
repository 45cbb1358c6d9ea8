/*
 * Backs the navigation menu: it turns menu item ids into calls on a listener, derives visibility
 * and color state from the app configuration, and formats the saved-articles label. For items that
 * open a feed, onMenuItemSelected first stores a preset News entry and then notifies the
 * MenuFragment.OnMenuInteractionListener, which can read that entry through getMenuNewsItem.
 * Configuration arrives by two routes: LiveData mapped from the repository's AppConfig LiveData,
 * and a property-changed callback that copies the repository's current DataObject into mAppConfig
 * for the mic-drop bindings. setMenuListener must be called before any selection. setPrimaryColor
 * and setSavedArticleCountLabel feed the colorized label that getSavedArticleCountLabel returns.
 */
package com.quavaren.hubbardnts;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.feed.data.News;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.widget.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public class MenuViewModel extends BaseViewModel<MenuViewModel> {

    /**
     * These are the ids passed to onMenuItemSelected. 23 and 58 have no constant, so those values,
     * like any other unlisted int, reach the default branch and do nothing.
     */
    public static final int MENU_ITEM_LISTEN_LIVE = 0;
    public static final int MENU_ITEM_LISTENING_REWARDS = 1;
    public static final int MENU_ITEM_PODCAST_CENTER = 2;
    public static final int MENU_ITEM_ALEXA = 3;
    public static final int MENU_ITEM_VIKINGS = 4;
    public static final int MENU_ITEM_TWINS = 5;
    public static final int MENU_ITEM_TIMBERWOLVES = 6;
    public static final int MENU_ITEM_WILD = 7;
    public static final int MENU_ITEM_GOPHERS = 8;
    public static final int MENU_ITEM_UNITED = 9;
    public static final int MENU_ITEM_ALARM_CLOCK = 10;
    public static final int MENU_ITEM_WEBSITE = 11;
    public static final int MENU_ITEM_FEEDBACK = 12;
    public static final int MENU_ITEM_HELP = 13;
    public static final int MENU_ITEM_FACEBOOK = 14;
    public static final int MENU_ITEM_TWITTER = 15;
    public static final int MENU_ITEM_INSTAGRAM = 16;
    public static final int MENU_ITEM_YOUTUBE = 17;
    public static final int MENU_ITEM_PINTEREST = 18;
    public static final int MENU_ITEM_VINE = 19;
    public static final int MENU_ITEM_BLOG = 20;
    public static final int MENU_ITEM_SAVED_ARTICLES = 21;
    public static final int MENU_ITEM_HOME = 22;
    public static final int MENU_ITEM_CARDINALS = 24;
    public static final int MENU_ITEM_BLUES = 25;
    public static final int MENU_ITEM_NFL = 26;
    public static final int MENU_ITEM_MLB = 27;
    public static final int MENU_ITEM_NHL = 28;
    public static final int MENU_ITEM_NBA = 29;
    public static final int MENU_ITEM_MIC_DROP = 30;
    public static final int MENU_ITEM_YOUTH_SPORTS = 31;
    public static final int MENU_ITEM_JASON_ALEXIS = 32;
    public static final int MENU_ITEM_DONNA_STEVE = 33;
    public static final int MENU_ITEM_COLLEEN_BRADLEY = 34;
    public static final int MENU_ITEM_LORI_JULIA = 35;
    public static final int MENU_ITEM_PAY_BENEFITS = 36;
    public static final int MENU_ITEM_CAUSEY = 37;
    public static final int MENU_ITEM_WORKFORCE = 38;
    public static final int MENU_ITEM_DEFENSE = 39;
    public static final int MENU_ITEM_TECHNOLOGY = 40;
    public static final int MENU_ITEM_ASK_CIO = 41;
    public static final int MENU_ITEM_FEDERAL_DRIVE = 42;
    public static final int MENU_ITEM_MANAGEMENT = 43;
    public static final int MENU_ITEM_VETERAN_AFFAIRS = 44;
    public static final int MENU_ITEM_INSIGHTS = 45;
    public static final int MENU_SUBSCRIBE_ALERTS = 46;
    public static final int MENU_ITEM_OWLS = 47;
    public static final int MENU_ITEM_YANKEES = 48;
    public static final int MENU_ITEM_PANTHERS = 49;
    public static final int MENU_ITEM_HEAT = 50;
    public static final int MENU_ITEM_DOLPHINS = 51;
    public static final int MENU_ITEM_MARLINS = 52;
    public static final int MENU_ITEM_CANES = 53;
    public static final int MENU_ITEM_ANDY_SLATER = 54;
    public static final int MENU_ITEM_HIGH_SCHOOL = 55;
    public static final int MENU_ITEM_SOUTH_FLORIDA = 56;
    public static final int MENU_ITEM_JOYCE_KAUFMAN = 57;
    public static final int MENU_ITEM_STORM_CENTRAL = 59;
    public static final int MENU_ITEM_TRAFFIC_MAP = 60;
    public static final int MENU_ITEM_WEATHER = 61;
    public static final int MENU_ITEM_PANELS = 62;

    /**
     * Preset feed entries, one per news-backed menu item. They are static, so every MenuViewModel
     * instance and every selection of the same item hands out the same News object.
     */
    private static News mVikingNews = new News("Vikings", "section", "vikings", "");
    private static News mTwinsNews = new News("Twins", "section", "twins", "");
    private static News mTimberwolvesNews = new News("Timberwolves", "section", "wolves", "");
    private static News mWildNews = new News("Wild", "section", "wild", "");
    private static News mGophersNews = new News("Gophers", "section", "gophers", "");
    private static News mUnitedNews = new News("United", "section", "united", "");

    private static News mCardinalsNews = new News("Cardinals", "filter[tag]", "saint-louis-cardinals,st-louis-cardinals", "");
    private static News mBluesNews = new News("Blues", "filter[tag]", "saint-louis-blues,st-louis-blues", "");

    private static News mNflNews = new News("NFL", "categories", "3", "");
    private static News mMlbNews = new News("MLB", "categories", "4", "");
    private static News mNhlNews = new News("NHL", "categories", "5", "");
    private static News mNbaNews = new News("NBA", "categories", "6", "");

    private static News mJasonAlexisNews = new News("Posts by Jason & Alexis", "categories", "33", "");
    private static News mDonnaSteveNews = new News("Posts by Donna & Steve", "categories", "1069", "");
    private static News mColleenBardleyNews = new News("Posts by Colleen & Bradley", "categories", "47", "");
    private static News mLoriJuliaNews = new News("Posts by Lori & Julia", "categories", "54", "");

    private static News mPayBenefits = new News("Pay/Benefits", "categories", "pay-benefits", "");
    private static News mCausey = new News("Causey", "categories", "causey", "");
    private static News mWorkforce = new News("Workforce", "categories", "workforce", "");
    private static News mDefense = new News("Defense", "categories", "defense-main", "");
    private static News mTechnology = new News("Technology", "categories", "technology-main", "");
    private static News mAskCio = new News("Ask the CIO", "categories", "ask-the-cio", "");
    private static News mFederalDrive = new News("Federal Drive", "categories", "tom-temin-federal-drive", "");
    private static News mManagement = new News("Management", "categories", "management", "");
    private static News mVetAffairs = new News("Veterans Affairs", "categories", "veterans-affairs", "");
    /**
     * This is the only preset whose second argument is "x-open-url", and its third argument is a
     * full URL rather than a slug or a number.
     */
    private static News mInsights = new News("Insights", "x-open-url", "http://station.example/insights/", "");

    private static News mOwls = new News("FAU Owls", "categories", "fau-owls", "");
    private static News mYankees = new News("New York Yankees", "categories", "yankees", "");
    private static News mPanthers = new News("Florida Panthers", "categories", "florida-panthers", "");
    private static News mHeat = new News("Miami Heat", "categories", "miami-heat", "");
    private static News mDolphins = new News("Miami Dolphins", "categories", "dolphins", "");
    private static News mMarlins = new News("Miami Marlins", "categories", "miami-marlins", "");
    private static News mCanes = new News("Miami Hurricanes", "categories", "canes-football", "");

    private static News mSouthFlorida = new News("The South Florida Morning Show", "categories", "jennifer-bill", "");
    private static News mJoyceKaufman = new News("The Joyce Kaufman Show", "categories", "joyce-kaufman", "");

    /**
     * Kept only in source, so it marks int parameters as menu ids for readers and tools but puts
     * no limit on the values callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuItem {
    }

    private final AppConfigRepository mAppConfigRepository;
    /**
     * These are derived once in the constructor from the repository's AppConfig LiveData, and like
     * any Transformations.map result they update only while observed.
     */
    private final LiveData<Integer> mLinkColorLiveData;
    private final LiveData<Boolean> mAlexaEnabledLiveData;

    private final LiveData<Boolean> mRewardsEnabledLiveData;
    private final StoryRepository mStoryRepo;

    /**
     * Only resume() sets this, so it has no value before resume runs and observers receive nothing
     * until then.
     */
    private MutableLiveData<Boolean> mHideSocial = new MutableLiveData<>();

    /**
     * Holds the last feed entry chosen in onMenuItemSelected. Items without a preset leave the
     * previous value in place, and it is null until a feed item is first chosen.
     */
    private ObservableField<News> mMenuNewsItem = new ObservableField<>();

    private ObservableInt mSavedArticlesCount = new ObservableInt(0);
    /**
     * Starts empty. After setSavedArticleCountLabel it holds the same object as
     * mColorizedArticleCountLabel, so spans added by getSavedArticleCountLabel also appear on it.
     */
    private ObservableField<SpannableString> mSavedArticleCountLabel = new ObservableField<>(new SpannableString(""));
    private SpannableString mColorizedArticleCountLabel;
    /**
     * Color applied to the count digits. It is 0 until setPrimaryColor runs, and 0 as an ARGB int
     * is fully transparent.
     */
    private int mPrimaryColor;
    private MenuFragment.OnMenuInteractionListener mMenuListener;
    /**
     * Latest config data, copied in by takeAppConfig and read by the mic-drop bindings, which
     * treat null as disabled or untitled.
     */
    private AppConfig mAppConfig;

    /**
     * Ignores which property changed and re-reads the whole current config from the repository
     * each time.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };

    @Inject
    MenuViewModel(final StoryRepository storyRepo, final AppConfigRepository appConfigRepository) {
        mStoryRepo = storyRepo;
        mAppConfigRepository = appConfigRepository;
        // The callback is registered before the first takeAppConfig call, which removes it again
        // at once if the current config has finished loading. It therefore stays attached only
        // while the repository still reports loading.
        mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        takeAppConfig(mAppConfigRepository.getAppConfig());
        mModel = this;
        // Wraps the label's initial empty text in a separate SpannableString. The first
        // setSavedArticleCountLabel call replaces this copy with the caller's object.
        mColorizedArticleCountLabel = new SpannableString(mSavedArticleCountLabel.get());

        // Emits null when the config is null, so observers must accept a null color.
        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), input -> {
            if (input != null) {
                return input.getLinkColor();
            }
            return null;
        });
        // True only when the config exists, smart speakers are enabled and the Alexa help URL is
        // non-empty. For example, smart speakers on with a null or "" URL still gives false.
        mAlexaEnabledLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), input -> {
            if (input != null && input.isSmartSpeakerEnabled()) {
                return !(input.getAlexaHelpPageUrl() == null || input.getAlexaHelpPageUrl().isEmpty());
            }
            return false;
        });

        // A null config maps to false rather than null, unlike the link color.
        mRewardsEnabledLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), input -> {
            if (input != null) {
                return input.isRewardsEnabled();
            }
            return false;
        });
    }

    @Override
    public void resume() {
        // The local is fixed to TRUE, so the check always passes and each resume sets mHideSocial
        // to true again.
        Boolean hideSocial = Boolean.TRUE;
        if (Boolean.TRUE.equals(hideSocial)) {
            setHideSocial(hideSocial);
        }
    }

    private void setHideSocial(Boolean hide) {
        // setValue must run on the main thread, so resume has to be called from it.
        mHideSocial.setValue(hide);
    }

    public LiveData<Boolean> getHideSocial() {
        return mHideSocial;
    }

    void setPrimaryColor(int primaryColor) {
        // Notifying the label property makes bound views call getSavedArticleCountLabel again,
        // which re-spans the digits in the new color.
        mPrimaryColor = primaryColor;
        notifyPropertyChanged(this, BR.savedArticleCountLabel);
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public LiveData<Boolean> isAlexaEnabled() {
        return mAlexaEnabledLiveData;
    }

    public LiveData<Boolean> isRewardsEnabled() {
        return mRewardsEnabledLiveData;
    }

    public LiveData<AppConfig> getAppConfig() {
        return mAppConfigRepository.getAppConfigLiveData();
    }

    @Bindable
    int getSavedArticlesCount() {
        return mSavedArticlesCount.get();
    }

    void setSavedArticlesCount(int savedArticlesCount) {
        // This does not change the label text. The caller must also supply a label whose leading
        // digits match the new count, or the coloring covers the wrong characters; for example,
        // count 12 with label "5 saved" colors "5 ".
        mSavedArticlesCount.set(savedArticlesCount);
        notifyPropertyChanged(this, BR.savedArticlesCount);
    }

    LiveData<List<Story>> getBookmarkedStories() {
        // Passes the repository's LiveData through without keeping it here.
        return mStoryRepo.getAllBookmarkedStories();
    }

    @Bindable
    public SpannableString getSavedArticleCountLabel() {

        // This guard keeps setSpan's end index within the label. With the empty initial label and
        // count 0, "0" has length 1, so no span is set.
        if (mColorizedArticleCountLabel.length() >= String.valueOf(mSavedArticlesCount.get()).length()) {
            // Mutates the stored SpannableString in place and adds a new ForegroundColorSpan on
            // every call, over characters 0 up to the digit count. For count 12 and label "12
            // saved articles", that colors "12".
            mColorizedArticleCountLabel.setSpan(new ForegroundColorSpan(mPrimaryColor), 0, String.valueOf(mSavedArticlesCount.get()).length(), 0);
        }

        return mColorizedArticleCountLabel;
    }

    public void setSavedArticleCountLabel(SpannableString savedArticles) {
        // Keeps the caller's object rather than a copy, so later spans from
        // getSavedArticleCountLabel land on that same object. Passing null makes the next getter
        // call throw on length().
        mSavedArticleCountLabel.set(savedArticles);
        mColorizedArticleCountLabel = mSavedArticleCountLabel.get();
        notifyPropertyChanged(this, BR.savedArticleCountLabel);
    }

    void setMenuListener(MenuFragment.OnMenuInteractionListener menuListener) {
        // Must be set before onMenuItemSelected handles any listed id, because every non-default
        // branch calls it without a null check.
        mMenuListener = menuListener;
    }

    News getMenuNewsItem() {
        // The listener reads this during onMenuInteraction to find which feed to open. For items
        // that set no entry it returns the previous entry, or null.
        return mMenuNewsItem.get();
    }

    /**
     * Items that open a preset feed store their News entry first and then notify the listener, so
     * the listener already sees the new entry. All other listed items only notify. For example,
     * MENU_ITEM_NFL (26) stores mNflNews and then calls onMenuInteraction(26), while
     * MENU_ITEM_HELP (13) only calls onMenuInteraction(13).
     */
    public void onMenuItemSelected(@MenuItem int item) {

        switch (item) {
            case MENU_ITEM_LISTEN_LIVE:
            case MENU_ITEM_PODCAST_CENTER:
            case MENU_ITEM_ALEXA:
            case MENU_ITEM_WEBSITE:
            case MENU_ITEM_FACEBOOK:
            case MENU_ITEM_TWITTER:
            case MENU_ITEM_INSTAGRAM:
            case MENU_ITEM_YOUTUBE:
            case MENU_ITEM_PINTEREST:
            case MENU_ITEM_VINE:
            case MENU_ITEM_BLOG:
            case MENU_ITEM_SAVED_ARTICLES:
            case MENU_ITEM_HOME:
            case MENU_ITEM_MIC_DROP:
            case MENU_ITEM_YOUTH_SPORTS:
                // These are pass-through items, and mMenuNewsItem keeps whatever it held before.
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_LISTENING_REWARDS:
                // Handled like the pass-through group: it does not consult isRewardsEnabled first.
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_VIKINGS:
                // ObservableField.set fires its callbacks only when the new value differs from the
                // current one. Choosing the same item twice therefore notifies field observers
                // once, but still calls the listener each time.
                mMenuNewsItem.set(mVikingNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_TWINS:
                mMenuNewsItem.set(mTwinsNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_TIMBERWOLVES:
                mMenuNewsItem.set(mTimberwolvesNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_WILD:
                mMenuNewsItem.set(mWildNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_GOPHERS:
                mMenuNewsItem.set(mGophersNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_UNITED:
                mMenuNewsItem.set(mUnitedNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_ALARM_CLOCK:
            case MENU_ITEM_FEEDBACK:
            case MENU_ITEM_HELP:
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_CARDINALS:
                mMenuNewsItem.set(mCardinalsNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_BLUES:
                mMenuNewsItem.set(mBluesNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_NFL:
                mMenuNewsItem.set(mNflNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_MLB:
                mMenuNewsItem.set(mMlbNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_NHL:
                mMenuNewsItem.set(mNhlNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_NBA:
                mMenuNewsItem.set(mNbaNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_JASON_ALEXIS:
                mMenuNewsItem.set(mJasonAlexisNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_DONNA_STEVE:
                mMenuNewsItem.set(mDonnaSteveNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_COLLEEN_BRADLEY:
                mMenuNewsItem.set(mColleenBardleyNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_LORI_JULIA:
                mMenuNewsItem.set(mLoriJuliaNews);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_PAY_BENEFITS:
                mMenuNewsItem.set(mPayBenefits);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_CAUSEY:
                mMenuNewsItem.set(mCausey);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_WORKFORCE:
                mMenuNewsItem.set(mWorkforce);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_DEFENSE:
                mMenuNewsItem.set(mDefense);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_TECHNOLOGY:
                mMenuNewsItem.set(mTechnology);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_ASK_CIO:
                mMenuNewsItem.set(mAskCio);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_FEDERAL_DRIVE:
                mMenuNewsItem.set(mFederalDrive);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_MANAGEMENT:
                mMenuNewsItem.set(mManagement);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_VETERAN_AFFAIRS:
                mMenuNewsItem.set(mVetAffairs);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_INSIGHTS:
                // The URL-based entry is stored the same way as the category entries, and this
                // switch does not treat it differently.
                mMenuNewsItem.set(mInsights);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_SUBSCRIBE_ALERTS:
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_OWLS:
                mMenuNewsItem.set(mOwls);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_YANKEES:
                mMenuNewsItem.set(mYankees);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_PANTHERS:
                mMenuNewsItem.set(mPanthers);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_HEAT:
                mMenuNewsItem.set(mHeat);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_DOLPHINS:
                mMenuNewsItem.set(mDolphins);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_MARLINS:
                mMenuNewsItem.set(mMarlins);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_CANES:
                mMenuNewsItem.set(mCanes);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_ANDY_SLATER:
            case MENU_ITEM_HIGH_SCHOOL:
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_SOUTH_FLORIDA:
                mMenuNewsItem.set(mSouthFlorida);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_JOYCE_KAUFMAN:
                mMenuNewsItem.set(mJoyceKaufman);
                mMenuListener.onMenuInteraction(item);
                break;
            case MENU_ITEM_STORM_CENTRAL:
            case MENU_ITEM_TRAFFIC_MAP:
            case MENU_ITEM_WEATHER:
            case MENU_ITEM_PANELS:
                mMenuListener.onMenuInteraction(item);
                break;
            default:
                // Unknown ids are ignored, so mMenuListener is not needed for them.
                break;
        }
    }

    @Override
    protected void onCleared() {
        // Detaches the config callback in case takeAppConfig never did, which happens when the
        // config was still loading at every check.
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Bindable
    public boolean isMicDropEnabled() {
        // Reads the cached mAppConfig rather than the repository, which only takeAppConfig
        // refreshes. It returns false while no config data is held.
        if (mAppConfig != null) {
            return mAppConfig.isMicDropEnabled();
        }
        return false;
    }

    @Bindable
    public String getMicDropTitle() {
        // Returns null while no config data is held, so bound views must accept a null title.
        if (mAppConfig != null) {
            return mAppConfig.getMicDropTitle();
        }
        return null;
    }

    private void takeAppConfig(DataObject<AppConfig> config) {
        // config must be non-null, because isLoading is called on it without a guard. Once a
        // non-loading result arrives the callback is removed, so later repository changes no
        // longer refresh mAppConfig or the mic-drop bindings.
        if (!config.isLoading()) {
            mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
        // Data is stored even while loading. Then both mic-drop properties are notified so
        // bindings re-read isMicDropEnabled and getMicDropTitle.
        mAppConfig = config.getData();
        notifyPropertyChanged(this, BR.micDropEnabled);
        notifyPropertyChanged(this, BR.micDropTitle);
    }
}
