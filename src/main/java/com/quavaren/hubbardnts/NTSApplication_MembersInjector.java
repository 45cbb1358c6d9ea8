/*
 * Fills the six @Inject fields of NTSApplication by writing to them directly, so it needs package
 * access to those fields. injectMembers asks each provider for one value and passes it to the
 * matching static inject method. Each static method can also be called alone to set a single
 * field. Nothing is read from the providers until injectMembers runs, so building the injector
 * resolves no dependencies.
 */
package com.quavaren.hubbardnts;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.quavaren.hubbardnts.di.NTSComponent;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NTSApplication_MembersInjector implements MembersInjector<NTSApplication> {
  /**
   * There is one provider per injected field, and each is asked for a value only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NTSComponent> ntsComponentProvider;

  private final Provider<NTSDataBindingComponent> ntsDataBindingComponentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NTSApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NTSComponent> ntsComponentProvider,
      Provider<NTSDataBindingComponent> ntsDataBindingComponentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.ntsComponentProvider = ntsComponentProvider;
    this.ntsDataBindingComponentProvider = ntsDataBindingComponentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NTSApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NTSComponent> ntsComponentProvider,
      Provider<NTSDataBindingComponent> ntsDataBindingComponentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // create only forwards to the constructor and keeps its argument order, which differs from the
    // order the fields are declared in NTSApplication.
    return new NTSApplication_MembersInjector(dispatchingAndroidInjectorProvider, ntsComponentProvider, ntsDataBindingComponentProvider, userRepositoryProvider, requestQueueProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NTSApplication instance) {
    // The order here does not change the result, because nothing reads the fields between these
    // assignments. Calling injectMembers a second time replaces every field with new values from
    // the providers.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNtsComponent(instance, ntsComponentProvider.get());
    injectNtsDataBindingComponent(instance, ntsDataBindingComponentProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter assigns its field without a check, so whatever the provider returns, null
   * included, is stored as is.
   */
  public static void injectDispatchingAndroidInjector(NTSApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNtsComponent(NTSApplication instance, NTSComponent ntsComponent) {
    instance.ntsComponent = ntsComponent;
  }

  public static void injectNtsDataBindingComponent(NTSApplication instance,
      NTSDataBindingComponent ntsDataBindingComponent) {
    instance.ntsDataBindingComponent = ntsDataBindingComponent;
  }

  public static void injectUserRepository(NTSApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectRequestQueue(NTSApplication instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectImageLoader(NTSApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
