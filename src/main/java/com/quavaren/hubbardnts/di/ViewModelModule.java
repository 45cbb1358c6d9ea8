/*
 * Declares the ViewModel bindings behind the app's view model factory. ViewModelFactory is exposed
 * as ViewModelProvider.Factory, and every other method adds one entry to a multibound map. Each
 * entry's key is the class given in @ViewModelKey and its value is the bound instance. Dagger lets
 * this map be injected as Map<Class<? extends ViewModel>, ViewModel> or with Provider<ViewModel>
 * values, the latter creating an instance only when one is requested. Adding a view model means
 * one more method here with a distinct key, because a repeated key makes the graph fail to build.
 */
package com.quavaren.hubbardnts.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.HelpViewModel;
import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.MenuViewModel;
import com.quavaren.hubbardnts.ViewModelFactory;
import com.quavaren.hubbardnts.alarms.AlarmViewModel;
import com.quavaren.hubbardnts.auth.LoginViewModel;
import com.quavaren.hubbardnts.auth.RegisterViewModel;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel;
import com.quavaren.hubbardnts.player.PlayerViewModel;
import com.quavaren.hubbardnts.podcasts.PodcastViewModel;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;
import com.quavaren.hubbardnts.profile.EditProfileViewModel;
import com.quavaren.hubbardnts.profile.ProfileViewModel;
import com.quavaren.hubbardnts.profile.ResetPasswordViewModel;
import com.quavaren.hubbardnts.record.RecordAudioViewModel;
import com.quavaren.hubbardnts.search.SearchViewModel;
import com.quavaren.hubbardnts.shows.ShowsViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * ViewModelModule is used internally to allow creation of the view model factory
 */
@dagger.Module
public abstract class ViewModelModule {

    /**
     * Binds ViewModelFactory as the ViewModelProvider.Factory
     * @param viewModelFactory The view model factory instance.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

    /**
     * The following binds a view model to a key, which is the class that extends view model.
     * This allows for dependency injection of view models by using a map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel.class)
    abstract ViewModel bindEditProfileViewModel(EditProfileViewModel editProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RecordAudioViewModel.class)
    abstract ViewModel bindRecordAudioViewModel(RecordAudioViewModel recordAudioViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel.class)
    abstract ViewModel bindHelpViewModel(HelpViewModel helpViewModel);

    /**
     * Keep the key class equal to the parameter type. A lookup by class yields whatever instance
     * sits under that key, so a key naming one class over an instance of another would return an
     * object of the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel.class)
    abstract ViewModel bindRegisterViewModel(RegisterViewModel registerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel.class)
    abstract ViewModel bindNotificationsViewModel(NotificationsViewModel notificationsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel.class)
    abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel resetPasswordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StoryFeedViewModel.class)
    abstract ViewModel bindStoryFeedViewModel(StoryFeedViewModel storyFeedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SectionFeedViewModel.class)
    abstract ViewModel bindSectionFeedViewModel(SectionFeedViewModel sectionFeedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShowsViewModel.class)
    abstract ViewModel bindShowsViewModel(ShowsViewModel showsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel.class)
    abstract ViewModel bindMenuViewModel(MenuViewModel menuViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlarmViewModel.class)
    abstract ViewModel bindAlarmViewModel(AlarmViewModel alarmViewModel);

    /**
     * The method names are never called; only the annotations and the parameter and return types
     * carry meaning.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel.class)
    abstract ViewModel bindPlayerViewModel(PlayerViewModel playerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PodcastViewModel.class)
    abstract ViewModel bindPodcastViewModel(PodcastViewModel podcastViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PodcastsViewModel.class)
    abstract ViewModel bindPodcastsViewModel(PodcastsViewModel podcastsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SavedArticleViewModel.class)
    abstract ViewModel bindSavedArticleViewModel(SavedArticleViewModel savedArticleViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShowStoryViewModel.class)
    abstract ViewModel bindShowStoryViewModel(ShowStoryViewModel showStoryViewModel);
}
