package com.quavaren.hubbardnts.widget;

/**
 * Tagging interface for routers to be used with {@link ViewModelWithActivityHolder}
 */
public interface BaseRouter {
}
