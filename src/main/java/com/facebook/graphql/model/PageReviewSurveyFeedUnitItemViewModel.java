/*
 * Lets the logger log each card's impression once, by checking and then setting a per-card flag.
 */
package com.facebook.graphql.model;

/**
 * A card of a page review survey unit as its impression event sees it: the tracking codes, and
 * whether its impression was logged already.
 */
public interface PageReviewSurveyFeedUnitItemViewModel extends FeedTrackable {
  boolean isImpressionLogged();

  void markImpressionLogged();
}
