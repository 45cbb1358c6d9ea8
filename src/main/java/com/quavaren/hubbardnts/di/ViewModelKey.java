package com.quavaren.hubbardnts.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ViewModelKey is a {@link MapKey} annotation. A map key uniquely identifies a value in a map.
 * The value mapped to this key is a class that extends ViewModel
 */
@Documented
@Target(ElementType.METHOD)
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    /**
     * The class used as the map key. Two bindings with the same class fail the Dagger build.
     */
    Class<? extends ViewModel> value();
}
