/*
 * Maps the ShowStoryFragment subcomponent factory by class into dagger.android's injector map, so
 * that fragment's @Inject members are filled through this subcomponent.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.ShowStoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeShowStoryFragment {
    private FragmentBuildersModule_ContributeShowStoryFragment() {}

    /**
     * The binding is an alias that needs no instance; the map key is the exact class, so
     * subclasses get no entry from it.
     */
    @Binds
    @IntoMap
    @ClassKey(ShowStoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowStoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ShowStoryFragmentSubcomponent extends AndroidInjector<ShowStoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShowStoryFragment> {
        }
    }
}
