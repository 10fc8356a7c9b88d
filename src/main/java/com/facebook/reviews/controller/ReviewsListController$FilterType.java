/*
 * Ways to order reviews: star rating, most recent, most helpful.
 */
package com.facebook.reviews.controller;

public enum ReviewsListController$FilterType {
  STAR_RATING,
  MOST_RECENT,
  MOST_HELPFUL,
}
