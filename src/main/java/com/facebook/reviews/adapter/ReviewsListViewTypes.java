package com.facebook.reviews.adapter;

import com.google.common.base.Preconditions;

/**
 * The view types in a reviews list view.
 */
public enum ReviewsListViewTypes {
  // View type for the default header.
  DEFAULT_HEADER,
  // View type for a section without a header.
  NO_HEADER,
  // View type for the reviews.
  REVIEW,
  // View type for the inline rating.
  INLINE_RATING,
  // View type for the overall star rating.
  OVERALL_STAR_RATING,
  // View type for the see more button.
  SEE_MORE,
  // View type for the loading more view.
  LOADING_MORE;

  /**
   * Reverses ordinal(), so reordering the constants changes which type each stored int maps to.
   */
  public static ReviewsListViewTypes fromOrdinal(int ordinal) {
    // Any ordinal outside 0 to values().length - 1 throws IllegalArgumentException.
    Preconditions.checkArgument(
        ordinal >= 0 && ordinal < ReviewsListViewTypes.values().length,
        "Ordinal does not match any view type");
    return ReviewsListViewTypes.values()[ordinal];
  }
}
