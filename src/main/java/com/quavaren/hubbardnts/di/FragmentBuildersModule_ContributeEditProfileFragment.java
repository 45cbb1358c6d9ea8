/*
 * Connects EditProfileFragment to dagger.android. It provides a subcomponent that injects the
 * fragment and a map binding from its class to that subcomponent's factory.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEditProfileFragment {
  private FragmentBuildersModule_ContributeEditProfileFragment() {}

  /**
   * The entry joins the same AndroidInjector.Factory map as the other fragment modules, keyed by
   * the concrete class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
