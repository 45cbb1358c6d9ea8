/*
 * Registers NtsMediaCompanionService with dagger-android. Its subcomponent factory goes into a map
 * keyed by the service class, so an injection request for that class reaches the factory and,
 * through it, a fresh subcomponent.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.NtsMediaCompanionService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeNtsMediaCompanionService {
    private ServiceBuilderModule_ContributeNtsMediaCompanionService() {}

    /**
     * Only one factory may sit under a given class key; a second binding with the same key makes
     * the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(NtsMediaCompanionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NtsMediaCompanionServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface NtsMediaCompanionServiceSubcomponent extends AndroidInjector<NtsMediaCompanionService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NtsMediaCompanionService> {}
    }
}
