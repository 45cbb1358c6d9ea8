/*
 * Registers LoginFragment for injection. A map entry keyed by LoginFragment.class leads to the
 * factory of a subcomponent that injects its members.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.auth.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoginFragment {
  private FragmentBuildersModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
