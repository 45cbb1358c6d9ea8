/*
 * Binds the RewardPopUpDialogFragment subcomponent factory under that class in the multibound map
 * of AndroidInjector factories, so dagger.android can find it by the dialog fragment's runtime
 * class.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardPopUpDialogFragment.RewardPopUpDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardPopUpDialogFragment {
    private FragmentBuildersModule_ContributeRewardPopUpDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RewardPopUpDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardPopUpDialogFragmentSubcomponent.Factory builder);

    /**
     * Being a child subcomponent, it inherits the installing component's bindings and also binds
     * the dialog instance handed to its factory.
     */
    @Subcomponent
    public interface RewardPopUpDialogFragmentSubcomponent extends AndroidInjector<RewardPopUpDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardPopUpDialogFragment> {
        }
    }
}
