/*
 * Maps ContestFragment.class to the factory of a member-injecting subcomponent. dagger.android
 * consults this entry when a ContestFragment is injected.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.rewards.ContestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeContestFragment {
  private FragmentBuildersModule_ContributeContestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContestFragmentSubcomponent.Factory builder);

  /**
   * No modules and no scope annotation, so each injection builds a fresh unscoped subcomponent
   * over the parent's bindings.
   */
  @Subcomponent
  public interface ContestFragmentSubcomponent extends AndroidInjector<ContestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContestFragment> {}
  }
}
