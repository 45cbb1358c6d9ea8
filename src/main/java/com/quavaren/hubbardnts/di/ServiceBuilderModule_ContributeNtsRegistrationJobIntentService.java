/*
 * Registers NtsRegistrationJobIntentService with dagger-android. The subcomponent factory is bound
 * into a map under the service's class, and that map is where an injection request for the service
 * finds its injector.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.fcm.NtsRegistrationJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeNtsRegistrationJobIntentService {
    private ServiceBuilderModule_ContributeNtsRegistrationJobIntentService() {}

    @Binds
    @IntoMap
    @ClassKey(NtsRegistrationJobIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NtsRegistrationJobIntentServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface NtsRegistrationJobIntentServiceSubcomponent extends AndroidInjector<NtsRegistrationJobIntentService> {
        /**
         * create() takes the service instance and returns an AndroidInjector whose inject() fills
         * that instance's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NtsRegistrationJobIntentService> {}
    }
}
