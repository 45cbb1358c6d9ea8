/*
 * Registers a subcomponent for RewardFragment and binds its factory into the class-keyed injector
 * map that dagger.android uses when that fragment is injected.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.rewards.RewardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardFragment {
    private FragmentBuildersModule_ContributeRewardFragment() {}

    /**
     * This binding only aliases the factory, so the class stays abstract with a private
     * constructor; a duplicate key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RewardFragmentSubcomponent extends AndroidInjector<RewardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardFragment> {
        }
    }
}
