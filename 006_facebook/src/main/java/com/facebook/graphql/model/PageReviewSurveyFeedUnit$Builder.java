package com.facebook.graphql.model;

/**
 * Builds a page review survey unit, as a changed copy of the unit it was taken from.
 */
public interface PageReviewSurveyFeedUnit$Builder {
  PageReviewSurveyFeedUnit build();
}
