/*
 * Makes PodcastsFragment injectable via dagger.android. It binds the factory of a member-injecting
 * subcomponent under the PodcastsFragment.class map key.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.podcasts.PodcastsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePodcastsFragment {
  private FragmentBuildersModule_ContributePodcastsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PodcastsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PodcastsFragmentSubcomponent extends AndroidInjector<PodcastsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PodcastsFragment> {}
  }
}
