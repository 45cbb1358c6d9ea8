/*
 * Navigation contract that a view model calls to move between screens: login, registration,
 * profile, settings, rewards, notifications, web pages, videos, podcasts, contests, news, listen
 * and saved stories. Besides navigation it carries a little shared state, the pending
 * listen-and-win fields and the last Dmr source string, read and written through getter and setter
 * pairs.
 */
package com.quavaren.hubbardnts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.widget.BaseRouter;

public interface MainRouter extends BaseRouter {

    void showLogin(boolean fromChk, boolean isPhoneNumberFlow);

    void showSettings(boolean showLogout);

    void showRewards();

    void showEditProfile();

    void showUrl(String url, boolean showBackButton, String source);

    /**
     * Returns a boolean, but MainViewModel ignores it when a logged-out user taps the profile
     * image.
     */
    boolean goBack();

    void showLoginForReward(int id, Reward.ListenAndWinFields listenAndWinFields);

    void showNotifications();

    void showRegister(boolean fromChk);

    void showResetPassword();

    void showProfile();

    void showPrivacyPolicy();

    void showRewardView(Reward reward, boolean entering, boolean showFeatured);

    void showReward(int rewardId);

    /**
     * MainViewModel calls this form when a rewards reload finishes while a reward is tracked,
     * passing the tracked id, whether to enter it and true for showFeatured.
     */
    void showReward(int rewardId, boolean entering, boolean showFeatured);

    void showVideo(String url);

    void showRegisterTryFacebook(boolean fromChk);

    void showRegisterTryTwitter(boolean fromChk);

    void showEditProfileFromReward(int rewardId);

    void updatePushToken();

    @Nullable
    Reward.ListenAndWinFields getListenAndWinFields();

    void setLastDmrSource(String lastDmrSource);

    @NonNull
    String getLastDmrSource();

    void showSetUserPhoto();

    void showPodcast(Podcast podcast);

    void showContest(@NonNull Contest contest);
    void showNews();

    void showListen();
    void showSavedStories();

    void showSavedStory(Post post);
    void showDownloadedPodcastsOffline();

}
