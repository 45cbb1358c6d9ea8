/*
 * Registers Fragment classes for member injection through dagger.android. Each abstract method
 * annotated with ContributesAndroidInjector names one Fragment type, and for each one Dagger
 * supplies a subcomponent plus a map entry from that class to the subcomponent's factory. Those
 * pieces live in the FragmentBuildersModule_ modules named after each method. When a Fragment asks
 * dagger.android to inject it, the factory is found by the Fragment's class and builds a
 * subcomponent that fills its injected members. The methods are never called; only their return
 * types and names matter.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.HelpFragment;
import com.quavaren.hubbardnts.MenuFragment;
import com.quavaren.hubbardnts.alarms.AlarmFragment;
import com.quavaren.hubbardnts.auth.LoginFragment;
import com.quavaren.hubbardnts.auth.RegisterFragment;
import com.quavaren.hubbardnts.feed.SavedArticleFragment;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.notifications.NotificationsFragment;
import com.quavaren.hubbardnts.player.PlayerFragment;
import com.quavaren.hubbardnts.podcasts.PodcastFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;
import com.quavaren.hubbardnts.profile.EditProfileFragment;
import com.quavaren.hubbardnts.profile.ProfileFragment;
import com.quavaren.hubbardnts.profile.ResetPasswordFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment;
import com.quavaren.hubbardnts.rewards.ContestFragment;
import com.quavaren.hubbardnts.rewards.RewardFragment;
import com.quavaren.hubbardnts.rewards.RewardsFragment;
import com.quavaren.hubbardnts.search.SearchFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger never instantiates this class; only the annotated method signatures are read.
 */
@Module
public abstract class FragmentBuildersModule {
    /**
     * With no attributes, the subcomponent gets no modules of its own and no scope, so
     * LoginFragment's injected members must come from bindings visible in the enclosing component.
     */
    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract RegisterFragment contributeRegisterFragment();

    /**
     * Prefixed bind rather than contribute but registered the same way; its module is
     * FragmentBuildersModule_BindResetPasswordFragment, since that name follows the method name.
     */
    @ContributesAndroidInjector
    abstract ResetPasswordFragment bindResetPasswordFragment();

    /**
     * Each Fragment type may appear only once; a second method returning the same type would add a
     * duplicate ClassKey to the injector map, which Dagger rejects.
     */
    @ContributesAndroidInjector
    abstract StoryFeedFragment contributeStoryFeedFragment();

    @ContributesAndroidInjector
    abstract SectionFeedFragment contributeSectionFeedFragment();

    @ContributesAndroidInjector
    abstract PlayerFragment contributePlayerFragment();

    @ContributesAndroidInjector
    abstract PodcastFragment contributePodcastFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment contributeProfileFragment();

    @ContributesAndroidInjector
    abstract EditProfileFragment contributeEditProfileFragment();

    @ContributesAndroidInjector
    abstract SavedArticleFragment contributeSavedArticleFragment();

    @ContributesAndroidInjector
    abstract SearchFragment contributeSearchFragment();

    @ContributesAndroidInjector
    abstract RewardsFragment contributeRewardsFragment();

    @ContributesAndroidInjector
    abstract RewardFragment contributeRewardFragment();

    @ContributesAndroidInjector
    abstract HelpFragment contributeHelpFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector
    abstract AlarmFragment contributeAlarmFragment();

    @ContributesAndroidInjector
    abstract ContestFragment contributeContestFragment();

    @ContributesAndroidInjector
    abstract ShowsFragment contributeShowsFragment();

    @ContributesAndroidInjector
    abstract PodcastsFragment contributePodcastsFragment();

    @ContributesAndroidInjector
    abstract ShowStoryFragment contributeShowStoryFragment();

    @ContributesAndroidInjector
    abstract MenuFragment contributeMenuFragment();

    @ContributesAndroidInjector
    abstract RecordAudioFragment contributeRecordAudioFragment();

    @ContributesAndroidInjector
    abstract RewardPopUpDialogFragment contributeRewardPopUpDialogFragment();

    /**
     * Lookup uses the Fragment instance's exact class, so a subclass of NotificationsFragment
     * would need an entry of its own.
     */
    @ContributesAndroidInjector
    abstract NotificationsFragment contributeNotificationsFragment();
}
