/*
 * Pushes the activity's list button down by the status bar height once, after the first layout
 * pass.
 */
package com.quavaren.hubbardnts.geolocation;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ListButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GeolocationListActivity activity;

    ListButtonLayoutListener(GeolocationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself before anything else, so the margin is added only once; left
        // registered, every later layout pass would add the height again.
        activity.listButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int toolbarPadding = activity.getStatusBarHeight();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.listButton.getLayoutParams();
        // Adds to the existing margin, e.g. 16 px from the layout plus a 24 px status bar gives a
        // top margin of 40 px.
        params.topMargin += toolbarPadding;
        activity.listButton.setLayoutParams(params);
    }

}
