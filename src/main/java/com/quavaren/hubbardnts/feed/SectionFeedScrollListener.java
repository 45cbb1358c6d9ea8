/*
 * Loads the next page of section posts when the endless scroll listener asks for more, skipping
 * the two aggregate story lists.
 */
package com.quavaren.hubbardnts.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.feed.data.EndlessLoader;
import com.quavaren.hubbardnts.widget.recyclerview.EndlessRecyclerViewScrollListener;

class SectionFeedScrollListener extends EndlessRecyclerViewScrollListener {

    final SectionFeedFragment fragment;

    SectionFeedScrollListener(SectionFeedFragment f, LinearLayoutManager layoutManager) {
        super(layoutManager);
        fragment = f;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

        // Sections named "Popular Stories" or "Latest Stories", in any letter case, load no
        // further pages.
        if (!fragment.mNewsItem.getName().equalsIgnoreCase("Popular Stories") && !fragment.mNewsItem.getName().equalsIgnoreCase("Latest Stories")) {
            // Requests page + 1. Each call adds a new observer that lasts as long as the
            // fragment's view lifecycle.
            fragment.mViewModel.getSectionPosts(fragment.mViewModel.getSlug(), page + 1).observe(fragment.getViewLifecycleOwner(), resource -> {
                if (resource != null && resource.getData() != null) {
                    fragment.mViewModel.setObservablePostList(resource.getData());
                    // The view model's list is passed to the adapter in section mode, which keeps
                    // the header rows at the top.
                    fragment.mFeedAdapter.setItems(fragment.mViewModel.getObservablePostList(), true);
                    // An empty page adds no loader indicator, so the list ends without one.
                    if (!resource.getData().isEmpty()) {
                        fragment.mFeedAdapter.addLoaderIndicator(new EndlessLoader());
                    }
                }
            });
        }
    }
}
