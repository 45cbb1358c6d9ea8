/*
 * Picks the Moshi JSON adapter for each of the app's value types. It compares the requested type
 * against a fixed chain of classes and hands off to that class's static jsonAdapter(moshi) method.
 * Moshi calls create for each adapter lookup, and a null result tells Moshi this factory cannot
 * serve the request, so it tries its next factory. The Moshi instance passed in is forwarded
 * unchanged, so a nested field's adapter is looked up through the same Moshi and may land here
 * again for the nested class. No state is kept between calls.
 */
package com.quavaren.hubbardnts.feed.data;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.Episode;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.data.NotificationMarkResult;
import com.quavaren.hubbardnts.data.NotificationsUpdate;
import com.quavaren.hubbardnts.data.PasswordUpdate;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.data.PodcastInfo;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.SocialRegistration;
import com.quavaren.hubbardnts.data.SocialUserRegistration;
import com.quavaren.hubbardnts.data.SubscribedTopic;
import com.quavaren.hubbardnts.data.SubscribedTopicUpdate;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserPhoto;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.data.UserUpdate;
import com.quavaren.hubbardnts.data.WordPressErrorResponse;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.podcasts.data.StreamOnPlaylist;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.shows.data.ShowList;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Holds no fields, so every call to create depends only on its three arguments.
 */
public final class AutoValueMoshi_AutoValueMoshiFactory extends AutoValueMoshiFactory {
    /**
     * Matching uses Type.equals against plain classes, so only an exact class hits a branch. A
     * parameterized type such as List<Post>, or a subclass of one of these types, falls through to
     * the final null. For example, moshi.adapter(Post.class) with no annotations passes the first
     * check, skips the StreamOnPlaylist, PodcastPostEpisode, Podcast and FrontPage branches, and
     * returns Post.jsonAdapter(moshi).
     */
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Any qualifier annotation on the request makes this factory decline, even one unrelated
        // to these types, because the adapters below take no qualifiers into account.
        if (!annotations.isEmpty()) {
            // Declining does not fail the lookup: Moshi moves on to its other factories and
            // built-in adapters, and fails only if none of them can serve the type with those
            // annotations.
            return null;
        } else if (type.equals(StreamOnPlaylist.class)) {
            // A fresh adapter is built on each call. Moshi caches what a factory returns, so
            // repeated lookups of the same type normally do not reach this method again.
            return StreamOnPlaylist.jsonAdapter(moshi);
        } else if (type.equals(StreamOnPlaylist.StreamOnItem.class)) {
            return StreamOnPlaylist.StreamOnItem.jsonAdapter(moshi);
        } else if (type.equals(PodcastPostEpisode.class)) {
            return PodcastPostEpisode.jsonAdapter(moshi);
        } else if (type.equals(PodcastPostEpisode.Meta.class)) {
            return PodcastPostEpisode.Meta.jsonAdapter(moshi);
        } else if (type.equals(PodcastPostEpisode.RenderedText.class)) {
            return PodcastPostEpisode.RenderedText.jsonAdapter(moshi);
        } else if (type.equals(Podcast.class)) {
            return Podcast.jsonAdapter(moshi);
        } else if (type.equals(FrontPage.class)) {
            return FrontPage.jsonAdapter(moshi);
        } else if (type.equals(FrontPage.ArticleWrapper.class)) {
            return FrontPage.ArticleWrapper.jsonAdapter(moshi);
        } else if (type.equals(Post.class)) {
            return Post.jsonAdapter(moshi);
        } else if (type.equals(Post.RenderedText.class)) {
            return Post.RenderedText.jsonAdapter(moshi);
        } else if (type.equals(Post.GalleryItem.class)) {
            return Post.GalleryItem.jsonAdapter(moshi);
        } else if (type.equals(Post.Image.class)) {
            return Post.Image.jsonAdapter(moshi);
        } else if (type.equals(Post.Sizes.class)) {
            return Post.Sizes.jsonAdapter(moshi);
        } else if (type.equals(Post.Redirection.class)) {
            return Post.Redirection.jsonAdapter(moshi);
        } else if (type.equals(Post.AuthorDetail.class)) {
            return Post.AuthorDetail.jsonAdapter(moshi);
        } else if (type.equals(NotificationMarkResult.class)) {
            return NotificationMarkResult.jsonAdapter(moshi);
        } else if (type.equals(SocialUserRegistration.class)) {
            return SocialUserRegistration.jsonAdapter(moshi);
        } else if (type.equals(UserPhoto.class)) {
            return UserPhoto.jsonAdapter(moshi);
        } else if (type.equals(Notification.class)) {
            return Notification.jsonAdapter(moshi);
        } else if (type.equals(WordPressErrorResponse.class)) {
            return WordPressErrorResponse.jsonAdapter(moshi);
        } else if (type.equals(PasswordUpdate.class)) {
            return PasswordUpdate.jsonAdapter(moshi);
        } else if (type.equals(Media.class)) {
            return Media.jsonAdapter(moshi);
        } else if (type.equals(Media.Sizes.class)) {
            return Media.Sizes.jsonAdapter(moshi);
        } else if (type.equals(Media.Details.class)) {
            return Media.Details.jsonAdapter(moshi);
        } else if (type.equals(Media.ImageMeta.class)) {
            return Media.ImageMeta.jsonAdapter(moshi);
        } else if (type.equals(User.class)) {
            return User.jsonAdapter(moshi);
        } else if (type.equals(User.UserInfo.class)) {
            return User.UserInfo.jsonAdapter(moshi);
        } else if (type.equals(User.NotificationCategoryField.class)) {
            return User.NotificationCategoryField.jsonAdapter(moshi);
        } else if (type.equals(PingResult.class)) {
            return PingResult.jsonAdapter(moshi);
        } else if (type.equals(PodcastInfo.class)) {
            return PodcastInfo.jsonAdapter(moshi);
        } else if (type.equals(Author.class)) {
            return Author.jsonAdapter(moshi);
        } else if (type.equals(Author.Avatars.class)) {
            return Author.Avatars.jsonAdapter(moshi);
        } else if (type.equals(Slug.class)) {
            return Slug.jsonAdapter(moshi);
        } else if (type.equals(SubscribedTopicUpdate.class)) {
            return SubscribedTopicUpdate.jsonAdapter(moshi);
        } else if (type.equals(UserUpdate.class)) {
            return UserUpdate.jsonAdapter(moshi);
        } else if (type.equals(SocialRegistration.class)) {
            return SocialRegistration.jsonAdapter(moshi);
        } else if (type.equals(SubscribedTopic.class)) {
            return SubscribedTopic.jsonAdapter(moshi);
        } else if (type.equals(Episode.class)) {
            return Episode.jsonAdapter(moshi);
        } else if (type.equals(NotificationsUpdate.class)) {
            return NotificationsUpdate.jsonAdapter(moshi);
        } else if (type.equals(Reward.class)) {
            return Reward.jsonAdapter(moshi);
        } else if (type.equals(Reward.ExtraField.class)) {
            return Reward.ExtraField.jsonAdapter(moshi);
        } else if (type.equals(Reward.PromoCodeFields.class)) {
            return Reward.PromoCodeFields.jsonAdapter(moshi);
        } else if (type.equals(Reward.PromoCodeTimes.class)) {
            return Reward.PromoCodeTimes.jsonAdapter(moshi);
        } else if (type.equals(Reward.ListenAndWinFields.class)) {
            return Reward.ListenAndWinFields.jsonAdapter(moshi);
        } else if (type.equals(Reward.DailyTimes.class)) {
            return Reward.DailyTimes.jsonAdapter(moshi);
        } else if (type.equals(Contest.class)) {
            return Contest.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.class)) {
            return AppConfig.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.NotificationCategory.class)) {
            return AppConfig.NotificationCategory.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.OptInBox.class)) {
            return AppConfig.OptInBox.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.Link.class)) {
            return AppConfig.Link.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.SocialLink.class)) {
            return AppConfig.SocialLink.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.Menu.class)) {
            return AppConfig.Menu.jsonAdapter(moshi);
        } else if (type.equals(AppConfig.Menus.class)) {
            return AppConfig.Menus.jsonAdapter(moshi);
        } else if (type.equals(ListeningStats.class)) {
            return ListeningStats.jsonAdapter(moshi);
        } else if (type.equals(UserRegistration.class)) {
            return UserRegistration.jsonAdapter(moshi);
        } else if (type.equals(Show.class)) {
            return Show.jsonAdapter(moshi);
        } else if (type.equals(ShowList.class)) {
            return ShowList.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.SignInEmailParameters.class)) {
            return HubbardService.SignInEmailParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.RecoverEmailParameters.class)) {
            return HubbardService.RecoverEmailParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.ResetPasswordParameters.class)) {
            return HubbardService.ResetPasswordParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.SignInFacebookParameters.class)) {
            return HubbardService.SignInFacebookParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.SignInTwitterParameters.class)) {
            return HubbardService.SignInTwitterParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.RegisterTwitterParameters.class)) {
            return HubbardService.RegisterTwitterParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.NotificationParameters.class)) {
            return HubbardService.NotificationParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.DeviceRegistrationParameters.class)) {
            return HubbardService.DeviceRegistrationParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.AdIdParameters.class)) {
            return HubbardService.AdIdParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.PushNotificationParameters.class)) {
            return HubbardService.PushNotificationParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.UpcomingShowParameters.class)) {
            return HubbardService.UpcomingShowParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.EnterRewardParameters.class)) {
            return HubbardService.EnterRewardParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.EnterDmrRewardParameters.class)) {
            return HubbardService.EnterDmrRewardParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.QrCodeRewardCheckRequest.class)) {
            return HubbardService.QrCodeRewardCheckRequest.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.AdvancedPromoNotificationParameters.class)) {
            return HubbardService.AdvancedPromoNotificationParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.PromoParameters.class)) {
            return HubbardService.PromoParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.AdvancedPromoParameters.class)) {
            return HubbardService.AdvancedPromoParameters.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.GeolocationRewardCheckRequest.class)) {
            return HubbardService.GeolocationRewardCheckRequest.jsonAdapter(moshi);
        } else if (type.equals(HubbardService.RegisterDeviceLocationServiceRequest.class)) {
            return HubbardService.RegisterDeviceLocationServiceRequest.jsonAdapter(moshi);
        } else {
            return null;
        }
    }
}
