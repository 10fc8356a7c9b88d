/*
 * Keeps the filter type and page id of the list it was made for. It forwards every loadMore to the
 * factory's loader, choosing the chronological or the ordered query.
 */
package com.facebook.reviews.list;

import com.facebook.reviews.controller.ReviewsListController$FilterType;

/**
 * Loads the next page of a single-section list in the order of its first page: most recent for
 * MOST_RECENT, most helpful otherwise.
 */
class ReviewsListWithSingleReviewsSectionFactory$1 implements ReviewsListSectionFactory$ReviewsSectionLoader {
  final ReviewsListWithSingleReviewsSectionFactory factory;
  final ReviewsListController$FilterType filterType;
  final String pageId;

  ReviewsListWithSingleReviewsSectionFactory$1(ReviewsListWithSingleReviewsSectionFactory factory,
      ReviewsListController$FilterType filterType, String pageId) {
    this.factory = factory;
    this.filterType = filterType;
    this.pageId = pageId;
  }

  @Override
  public final void loadMore(String endCursor, LoadMoreReviewsCallback callback) {
    // Only MOST_RECENT pages chronologically; STAR_RATING and every other type fall through to
    // loadMoreOrdered.
    if (filterType == ReviewsListController$FilterType.MOST_RECENT) {
      factory.loader.loadMoreOrderedChronologically(pageId, endCursor, callback);
    } else {
      factory.loader.loadMoreOrdered(pageId, endCursor, callback);
    }
  }
}
