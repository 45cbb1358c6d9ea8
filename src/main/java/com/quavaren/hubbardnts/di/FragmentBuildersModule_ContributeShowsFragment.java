/*
 * Registers a ShowsFragment subcomponent and binds its factory under that class in the map of
 * AndroidInjector factories that dagger.android reads during injection.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.shows.ShowsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeShowsFragment {
    private FragmentBuildersModule_ContributeShowsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ShowsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowsFragmentSubcomponent.Factory builder);

    /**
     * As a child, it inherits every binding from the installing component and adds the fragment
     * instance from create.
     */
    @Subcomponent
    public interface ShowsFragmentSubcomponent extends AndroidInjector<ShowsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShowsFragment> {
        }
    }
}
