/*
 * Registers PodcastFragment with dagger.android through a class-keyed map entry whose value is the
 * factory of its member-injecting subcomponent.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.podcasts.PodcastFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePodcastFragment {
  private FragmentBuildersModule_ContributePodcastFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PodcastFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PodcastFragmentSubcomponent extends AndroidInjector<PodcastFragment> {
    /**
     * A new subcomponent is created per create(fragment) call, and it holds that fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PodcastFragment> {}
  }
}
