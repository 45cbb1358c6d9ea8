/*
 * Provides the dagger.android injector for HelpFragment: a subcomponent that fills its injected
 * members, keyed in the factory map by HelpFragment.class.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.HelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHelpFragment {
  private FragmentBuildersModule_ContributeHelpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    /**
     * The factory receives the HelpFragment instance itself and returns an injector scoped to that
     * one call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFragment> {}
  }
}
