/*
 * Binds a factory for a RecordAudioFragment subcomponent into dagger.android's class-keyed map of
 * injector factories, so injecting that fragment finds its factory by the fragment's runtime
 * class.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.record.RecordAudioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRecordAudioFragment.RecordAudioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRecordAudioFragment {
    private FragmentBuildersModule_ContributeRecordAudioFragment() {}

    /**
     * This is a pure alias that needs no module instance; a second binding under the same class
     * key breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordAudioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordAudioFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RecordAudioFragmentSubcomponent extends AndroidInjector<RecordAudioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecordAudioFragment> {
        }
    }
}
