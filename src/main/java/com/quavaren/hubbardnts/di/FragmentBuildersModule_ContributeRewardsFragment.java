/*
 * Registers a RewardsFragment subcomponent and maps its factory by class into dagger.android's
 * injector map, so injection of that fragment resolves to this factory.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.rewards.RewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardsFragment {
    private FragmentBuildersModule_ContributeRewardsFragment() {}

    /**
     * The key is the exact class, so a subclass of RewardsFragment finds no entry through this
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardsFragment> {
        }
    }
}
