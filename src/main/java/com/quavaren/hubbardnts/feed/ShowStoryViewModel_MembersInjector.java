/*
 * Assigns the two field-injected repositories of a ShowStoryViewModel. injectMembers takes one
 * value from each provider per call. The static setters write straight into the package-visible
 * fields, and ShowStoryViewModel_Factory calls them after construction.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowStoryViewModel_MembersInjector implements MembersInjector<ShowStoryViewModel> {
  private final Provider<StoryRepository> mStoryRepoProvider;

  private final Provider<NewsRepository> mNewsRepoProvider;

  public ShowStoryViewModel_MembersInjector(Provider<StoryRepository> mStoryRepoProvider,
      Provider<NewsRepository> mNewsRepoProvider) {
    this.mStoryRepoProvider = mStoryRepoProvider;
    this.mNewsRepoProvider = mNewsRepoProvider;
  }

  public static MembersInjector<ShowStoryViewModel> create(
      Provider<StoryRepository> mStoryRepoProvider, Provider<NewsRepository> mNewsRepoProvider) {
    return new ShowStoryViewModel_MembersInjector(mStoryRepoProvider, mNewsRepoProvider);
  }

  @Override
  public void injectMembers(ShowStoryViewModel instance) {
    injectMStoryRepo(instance, mStoryRepoProvider.get());
    injectMNewsRepo(instance, mNewsRepoProvider.get());
  }

  public static void injectMStoryRepo(ShowStoryViewModel instance, StoryRepository mStoryRepo) {
    instance.mStoryRepo = mStoryRepo;
  }

  public static void injectMNewsRepo(ShowStoryViewModel instance, NewsRepository mNewsRepo) {
    instance.mNewsRepo = mNewsRepo;
  }
}
