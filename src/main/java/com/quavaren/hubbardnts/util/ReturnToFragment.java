/*
 * Names the screens a user can be sent back to. Each constant carries the simple name of a screen
 * class, which getFragmentName returns. The names come from getSimpleName, so they leave out the
 * package and change with any rename of the class. All constants point at classes whose names end
 * in Fragment, except QR_CODE_READER, which uses BarcodeCaptureActivity, so code resolving these
 * names cannot assume it gets a fragment.
 */
package com.quavaren.hubbardnts.util;

import com.quavaren.hubbardnts.HelpFragment;
import com.quavaren.hubbardnts.alarms.AlarmFragment;
import com.quavaren.hubbardnts.auth.LoginFragment;
import com.quavaren.hubbardnts.auth.RegisterFragment;
import com.quavaren.hubbardnts.feed.SavedArticleFragment;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.notifications.NotificationsFragment;
import com.quavaren.hubbardnts.podcasts.PodcastFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;
import com.quavaren.hubbardnts.profile.EditProfileFragment;
import com.quavaren.hubbardnts.profile.ProfileFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment;
import com.quavaren.hubbardnts.rewards.ContestFragment;
import com.quavaren.hubbardnts.rewards.RewardFragment;
import com.quavaren.hubbardnts.rewards.RewardsFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment;
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity;

public enum ReturnToFragment {

    STORY_FEED(StoryFeedFragment.class.getSimpleName()),
    SECTION_FEED(SectionFeedFragment.class.getSimpleName()),
    /**
     * Constant names need not match the class: LISTEN_LIVE uses ShowsFragment, and SINGLE_STORY
     * uses ShowStoryFragment.
     */
    LISTEN_LIVE(ShowsFragment.class.getSimpleName()),
    PODCAST(PodcastFragment.class.getSimpleName()),
    PODCASTS(PodcastsFragment.class.getSimpleName()),
    SAVED_ARTICLES(SavedArticleFragment.class.getSimpleName()),
    SINGLE_STORY(ShowStoryFragment.class.getSimpleName()),
    REWARD(RewardFragment.class.getSimpleName()),
    REWARDS(RewardsFragment.class.getSimpleName()),
    REWARD_POP_UP(RewardPopUpDialogFragment.class.getSimpleName()),
    CONTEST(ContestFragment.class.getSimpleName()),
    HELP(HelpFragment.class.getSimpleName()),
    ALARM(AlarmFragment.class.getSimpleName()),
    SETTINGS(SettingsFragment.class.getSimpleName()),
    PROFILE(ProfileFragment.class.getSimpleName()),
    EDIT_PROFILE(EditProfileFragment.class.getSimpleName()),
    NOTIFICATIONS(NotificationsFragment.class.getSimpleName()),
    LOGIN(LoginFragment.class.getSimpleName()),
    REGISTER(RegisterFragment.class.getSimpleName()),
    RECORD_AUDIO(RecordAudioFragment.class.getSimpleName()),
    QR_CODE_READER(BarcodeCaptureActivity.class.getSimpleName());

    /**
     * Holds the simple name passed to the constructor, set once for each constant when the enum
     * loads.
     */
    String fragmentName;

    ReturnToFragment(String name) {
        fragmentName = name;
    }

    /**
     * Gives the plain string, such as "StoryFeedFragment" for STORY_FEED. Any code matching
     * screens by this string depends on the class keeping its name.
     */
    public String getFragmentName() {
        return fragmentName;
    }
}
