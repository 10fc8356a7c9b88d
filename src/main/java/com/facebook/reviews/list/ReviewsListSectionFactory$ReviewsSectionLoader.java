/*
 * Implemented per section, so each section of a list can page on its own.
 */
package com.facebook.reviews.list;

/**
 * Loads the next page of one reviews section, starting after the given cursor.
 */
public interface ReviewsListSectionFactory$ReviewsSectionLoader {
  void loadMore(String endCursor, LoadMoreReviewsCallback callback);
}
