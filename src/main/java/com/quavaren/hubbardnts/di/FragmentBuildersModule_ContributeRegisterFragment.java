/*
 * Puts the RegisterFragment subcomponent factory into the map of AndroidInjector factories keyed
 * by class, which dagger.android reads when it injects that fragment.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.auth.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRegisterFragment {
    private FragmentBuildersModule_ContributeRegisterFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RegisterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Factory builder);

    /**
     * As a child subcomponent it sees every binding of the component installing this module, plus
     * the fragment instance passed to create.
     */
    @Subcomponent
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterFragment> {
        }
    }
}
