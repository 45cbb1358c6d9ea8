/*
 * Declares three services for which dagger-android creates a per-service injector subcomponent.
 * Each abstract method's return type names the service class whose @Inject members that
 * subcomponent fills.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.NtsMediaCompanionService;
import com.quavaren.hubbardnts.auto.NtsMediaBrowserService;
import com.quavaren.hubbardnts.fcm.NtsRegistrationJobIntentService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilderModule {
    @ContributesAndroidInjector()
    abstract NtsMediaCompanionService contributeNtsMediaCompanionService();
    @ContributesAndroidInjector
    abstract NtsMediaBrowserService contributeNtsMediaBrowserService();
    @ContributesAndroidInjector
    abstract NtsRegistrationJobIntentService contributeNtsRegistrationJobIntentService();
}
