/*
 * Binds the SavedArticleFragment subcomponent factory into the class-keyed map of injector
 * factories, letting dagger.android build the subcomponent and fill that fragment's @Inject
 * members.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.SavedArticleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSavedArticleFragment {
    private FragmentBuildersModule_ContributeSavedArticleFragment() {}

    /**
     * Only an alias, so no module instance is ever made; a second entry under the same key breaks
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedArticleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedArticleFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SavedArticleFragmentSubcomponent extends AndroidInjector<SavedArticleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedArticleFragment> {
        }
    }
}
