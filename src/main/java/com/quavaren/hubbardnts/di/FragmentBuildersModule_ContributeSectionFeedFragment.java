/*
 * Binds a SectionFeedFragment subcomponent factory into the multibound map of AndroidInjector
 * factories, keyed by class, so dagger.android can inject that fragment by looking up its runtime
 * class.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.SectionFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSectionFeedFragment {
    private FragmentBuildersModule_ContributeSectionFeedFragment() {}

    /**
     * Aliasing needs no module instance, hence the abstract class and private constructor; a
     * duplicate class key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(SectionFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SectionFeedFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SectionFeedFragmentSubcomponent extends AndroidInjector<SectionFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SectionFeedFragment> {
        }
    }
}
