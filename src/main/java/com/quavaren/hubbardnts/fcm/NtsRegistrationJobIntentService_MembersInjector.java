/*
 * Dagger members injector that fills the four @Inject fields of NtsRegistrationJobIntentService.
 * On each call, injectMembers asks every provider for one instance, in field order, and assigns it
 * through the static inject methods. Those methods write the package-visible fields directly and
 * can also set a single field on their own. An instance is built through create() with the four
 * providers.
 */
package com.quavaren.hubbardnts.fcm;

import com.quavaren.hubbardnts.services.HubbardService;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NtsRegistrationJobIntentService_MembersInjector
    implements MembersInjector<NtsRegistrationJobIntentService> {
  /**
   * Providers are held as given and queried only when injectMembers runs, so each injection gets
   * whatever instance the provider supplies at that moment.
   */
  private final Provider<FcmRepository> fcmRepositoryProvider;

  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  private final Provider<Picasso> picassoProvider;

  public NtsRegistrationJobIntentService_MembersInjector(
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<Picasso> picassoProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NtsRegistrationJobIntentService> create(
      Provider<FcmRepository> fcmRepositoryProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<Picasso> picassoProvider) {
    return new NtsRegistrationJobIntentService_MembersInjector(
        fcmRepositoryProvider, hubbardServiceProvider, errorParserProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NtsRegistrationJobIntentService instance) {
    // If a provider throws here, the fields after it stay unset.
    injectFcmRepository(instance, fcmRepositoryProvider.get());
    injectHubbardService(instance, hubbardServiceProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes straight to the field, so it works without an injector instance.
   */
  public static void injectFcmRepository(
      NtsRegistrationJobIntentService instance, FcmRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }

  public static void injectHubbardService(
      NtsRegistrationJobIntentService instance, HubbardService hubbardService) {
    instance.hubbardService = hubbardService;
  }

  public static void injectErrorParser(
      NtsRegistrationJobIntentService instance, HubbardService.ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }

  public static void injectPicasso(
      NtsRegistrationJobIntentService instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
