package com.quavaren.hubbardnts.video;

import com.quavaren.hubbardnts.player.PlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger uses this to fill the activity's injected field. The field is assigned directly, so it
 * must stay non-private in PushVideoActivity.
 */
public final class PushVideoActivity_MembersInjector implements MembersInjector<PushVideoActivity> {
  private final Provider<PlayerManager> playerManagerProvider;

  public PushVideoActivity_MembersInjector(Provider<PlayerManager> playerManagerProvider) {
    this.playerManagerProvider = playerManagerProvider;
  }

  public static MembersInjector<PushVideoActivity> create(
      Provider<PlayerManager> playerManagerProvider) {
    return new PushVideoActivity_MembersInjector(playerManagerProvider);
  }

  @Override
  public void injectMembers(PushVideoActivity instance) {
    // The provider is queried on every injection; an unscoped provider gives a new PlayerManager.
    injectPlayerManager(instance, playerManagerProvider.get());
  }

  public static void injectPlayerManager(PushVideoActivity instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }
}
