/*
 * Declares the root singleton component, which joins the dagger.android support module, NTSModule,
 * the activity module and the service module, and exposes members injection for the application,
 * two broadcast receivers and one activity.
 */
package com.quavaren.hubbardnts.di;

import android.app.Application;

import com.quavaren.hubbardnts.NTSApplication;
import com.quavaren.hubbardnts.alarms.AlarmReceiver;
import com.quavaren.hubbardnts.alarms.RebootReceiver;
import com.quavaren.hubbardnts.video.PushVideoActivity;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Component for the NTS app.
 */
@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                NTSModule.class,
                MainActivityModule.class,
                ServiceBuilderModule.class
        }
)
public interface NTSComponent {
    // Each call fills the @Inject fields and methods of the passed instance from this component's
    // bindings.
    void inject(NTSApplication application);
    void inject(AlarmReceiver alarmReceiver);
    void inject(RebootReceiver rebootReceiver);
    void inject(PushVideoActivity pushVideoActivity);

    // NTSModule has only a constructor that takes an argument, so Dagger can't create it and build
    // throws if ntsModule was never set.
    @Component.Builder
    interface Builder {
        // Binds the application
        @BindsInstance Builder application(Application application);
        // Add modules that need provided instances.
        Builder ntsModule(NTSModule module);
        // Build the NTSComponent
        NTSComponent build();
    }
}
