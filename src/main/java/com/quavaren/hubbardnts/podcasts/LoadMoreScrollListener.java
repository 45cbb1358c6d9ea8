/*
 * Asks the fragment's view model for another page of quick clips once a scroll comes to rest at
 * the very bottom of that list.
 */
package com.quavaren.hubbardnts.podcasts;

import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final PodcastsFragment fragment;
    private boolean isLoadMoreAvailable = true;

    LoadMoreScrollListener(PodcastsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // list type 2 is the quick clips list, the only one that pages
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.mPodcastList == PodcastsViewModel.QUICK_CLIPS &&
                isLoadMoreAvailable && !recyclerView.canScrollVertically(1)) {
            // The flag is set only here, so once the view model returns false this listener stops
            // asking for more pages.
            isLoadMoreAvailable = fragment.mViewModel.loadMoreQuickClips();
        }
    }
}
