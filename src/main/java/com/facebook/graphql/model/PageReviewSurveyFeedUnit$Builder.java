/*
 * Lets callers record the viewer's survey answer and review on a copy of the unit; each setter
 * returns the builder for chaining, and build makes the new unit.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds a page review survey unit, as a changed copy of the unit it was taken from.
 */
public interface PageReviewSurveyFeedUnit$Builder {
  /** The rating the viewer gave in the survey. */
  PageReviewSurveyFeedUnit$Builder setSurveyValue(int surveyValue);

  /** The review the viewer wrote: the sub-action it was posted under, its text and privacy. */
  PageReviewSurveyFeedUnit$Builder setSubActionId(@Nullable String subActionId);

  /**
   * The review's text; null is allowed.
   */
  PageReviewSurveyFeedUnit$Builder setPrimaryText(@Nullable String primaryText);

  PageReviewSurveyFeedUnit$Builder setPrivacyOption(@Nullable GraphQLPrivacyOption privacyOption);

  /** When the review was written, in ms. */
  PageReviewSurveyFeedUnit$Builder setReviewProfileTimeMs(@Nullable Long reviewProfileTimeMs);

  PageReviewSurveyFeedUnit$Builder setShouldQuicksilverLogWebUrl(boolean shouldQuicksilverLogWebUrl);

  /**
   * Makes the unit from the values set so far.
   */
  PageReviewSurveyFeedUnit build();
}
