package com.quavaren.hubbardnts.di;

import javax.inject.Scope;

/**
 * {@link javax.inject.Scope} annotation for Activity level dependencies.
 */
@Scope
public @interface ActivityScope {
}
