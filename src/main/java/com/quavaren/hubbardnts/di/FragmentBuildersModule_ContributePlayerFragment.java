/*
 * Maps PlayerFragment.class to the factory of a subcomponent that injects PlayerFragment's members
 * when dagger.android is asked to inject one.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.player.PlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlayerFragment {
  private FragmentBuildersModule_ContributePlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so PlayerFragment can only receive bindings the enclosing component already
   * exposes.
   */
  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
