package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.MainActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Installed in NTSComponent, so MainActivity's subcomponent, and the fragment ones inside it,
 * inherit all app singletons.
 */
@dagger.Module
public abstract class MainActivityModule {

    /**
     * Enables injection in {@link com.quavaren.hubbardnts.MainActivity} class, with the fragment
     * subcomponents from {@link FragmentBuildersModule}.
     */
    @ContributesAndroidInjector(
            modules = {
                    FragmentBuildersModule.class
            }
    )
    abstract MainActivity contributeMainActivity();

}
