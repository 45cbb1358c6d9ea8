/*
 * Registers NtsMediaBrowserService with dagger-android by placing its subcomponent factory in a
 * multibound map keyed by the service's class. A lookup by that class finds the factory, which
 * creates a subcomponent that injects one service instance.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.auto.NtsMediaBrowserService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory for the media browser service.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeNtsMediaBrowserService {
    /**
     * The private constructor means the class is read only for its annotations and is never
     * instantiated.
     */
    private ServiceBuilderModule_ContributeNtsMediaBrowserService() {}

    @Binds
    @IntoMap
    @ClassKey(NtsMediaBrowserService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NtsMediaBrowserServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface NtsMediaBrowserServiceSubcomponent extends AndroidInjector<NtsMediaBrowserService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NtsMediaBrowserService> {}
    }
}
