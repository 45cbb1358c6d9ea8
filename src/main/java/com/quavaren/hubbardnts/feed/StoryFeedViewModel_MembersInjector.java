/*
 * Sets the two field-injected repositories on the story feed model. It does this either from its
 * stored providers through injectMembers, or directly through the static inject methods that the
 * factory calls. Those static methods can assign the fields because the fields are package-visible
 * rather than private.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.network.ArticleRepository;
import com.quavaren.hubbardnts.network.HeadlineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryFeedViewModel_MembersInjector implements MembersInjector<StoryFeedViewModel> {
  private final Provider<HeadlineRepository> mHeadlineRepoProvider;

  private final Provider<ArticleRepository> mArticleRepoProvider;

  public StoryFeedViewModel_MembersInjector(Provider<HeadlineRepository> mHeadlineRepoProvider,
      Provider<ArticleRepository> mArticleRepoProvider) {
    this.mHeadlineRepoProvider = mHeadlineRepoProvider;
    this.mArticleRepoProvider = mArticleRepoProvider;
  }

  public static MembersInjector<StoryFeedViewModel> create(
      Provider<HeadlineRepository> mHeadlineRepoProvider,
      Provider<ArticleRepository> mArticleRepoProvider) {
    return new StoryFeedViewModel_MembersInjector(mHeadlineRepoProvider, mArticleRepoProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and overwrites any repository already
   * set.
   */
  @Override
  public void injectMembers(StoryFeedViewModel instance) {
    injectMHeadlineRepo(instance, mHeadlineRepoProvider.get());
    injectMArticleRepo(instance, mArticleRepoProvider.get());
  }

  public static void injectMHeadlineRepo(StoryFeedViewModel instance,
      HeadlineRepository mHeadlineRepo) {
    instance.mHeadlineRepo = mHeadlineRepo;
  }

  public static void injectMArticleRepo(StoryFeedViewModel instance,
      ArticleRepository mArticleRepo) {
    instance.mArticleRepo = mArticleRepo;
  }
}
