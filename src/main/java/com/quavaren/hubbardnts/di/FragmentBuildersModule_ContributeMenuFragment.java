/*
 * Hooks MenuFragment into dagger.android by mapping its class to the factory of a subcomponent
 * that performs member injection on it.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.MenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMenuFragment {
  private FragmentBuildersModule_ContributeMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its single inject method fills MenuFragment's injected fields from
   * the parent component's bindings.
   */
  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
