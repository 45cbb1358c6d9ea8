/*
 * Binds the StoryFeedFragment subcomponent factory into dagger.android's class-keyed map of
 * injector factories, so injecting that fragment looks up and runs this subcomponent.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.StoryFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoryFeedFragment {
    private FragmentBuildersModule_ContributeStoryFeedFragment() {}

    /**
     * This is only an alias, so no module instance is created; a second binding under this key
     * breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(StoryFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryFeedFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoryFeedFragmentSubcomponent extends AndroidInjector<StoryFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryFeedFragment> {
        }
    }
}
