package com.facebook.reviews.controller;

import com.facebook.widget.refreshableview.RefreshableViewContainerLike;

class ReviewsListController$1 extends RefreshableViewContainerLike.OnRefreshListener {
    final ReviewsListController controller;

    ReviewsListController$1(ReviewsListController controller) {
        this.controller = controller;
    }

    public final void onRefresh(boolean isRefreshing) {
        // Reloads only when a refresh begins. Callbacks with false are ignored.
        if (isRefreshing) {
            controller.onFilterSelected(controller.filterType);
        }
    }
}
