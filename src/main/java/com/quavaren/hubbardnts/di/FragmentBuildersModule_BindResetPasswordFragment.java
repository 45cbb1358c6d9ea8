/*
 * Wires ResetPasswordFragment into dagger.android. It adds a map entry from
 * ResetPasswordFragment.class to the factory of a subcomponent that injects the fragment's
 * members.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.profile.ResetPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindResetPasswordFragment {
  /**
   * Private because the class only carries annotations and is never instantiated.
   */
  private FragmentBuildersModule_BindResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
