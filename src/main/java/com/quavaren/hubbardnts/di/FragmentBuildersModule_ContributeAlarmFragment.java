/*
 * Registers AlarmFragment with dagger.android. A ClassKey map entry points at the factory of a
 * subcomponent that injects AlarmFragment's members.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.alarms.AlarmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAlarmFragment {
  private FragmentBuildersModule_ContributeAlarmFragment() {}

  /**
   * Binds exposes the subcomponent Factory as the map's untyped AndroidInjector.Factory value;
   * this method is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(AlarmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmFragmentSubcomponent extends AndroidInjector<AlarmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmFragment> {}
  }
}
