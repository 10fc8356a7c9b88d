/*
 * Forwards each pull-to-refresh to the owning controller, rerunning onFilterSelected so the list
 * is cleared and loaded again.
 */
package com.facebook.reviews.controller;

import com.facebook.widget.refreshableview.RefreshableViewContainerLike$OnRefreshListener;

class ReviewsListController$1 implements RefreshableViewContainerLike$OnRefreshListener {
    /**
     * filterType is read at each refresh, not captured here.
     */
    final ReviewsListController controller;

    ReviewsListController$1(ReviewsListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onRefresh() {
        // A pull reloads the reviews under the filter in use.
        controller.onFilterSelected(controller.filterType);
    }
}
