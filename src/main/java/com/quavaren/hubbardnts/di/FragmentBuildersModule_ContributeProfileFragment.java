/*
 * Connects ProfileFragment to dagger.android. A subcomponent injects its members, and its factory
 * is bound into the injector map under ProfileFragment.class.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeProfileFragment {
  private FragmentBuildersModule_ContributeProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * The factory takes the ProfileFragment to inject; the subcomponent carries no scope, so
     * nothing it builds outlives that call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
