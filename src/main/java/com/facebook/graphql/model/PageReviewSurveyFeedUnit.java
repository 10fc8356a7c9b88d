/*
 * Joins a sideways item list, hiding with negative feedback and Android Parcelable transport into
 * one survey unit type; a changed copy comes through toBuilder.
 */
package com.facebook.graphql.model;

import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * A unit asking the viewer to review pages, one card per page, scrolled sideways; the viewer can
 * hide it or give negative feedback on it.
 */
public interface PageReviewSurveyFeedUnit<T extends PageReviewSurveyFeedUnitItemViewModel>
    extends ScrollableItemListFeedUnit<T>, NegativeFeedbackActionsUnit, Parcelable {
  /** The page whose card the unit scrolls to when shown, or null. */
  @Nullable
  String getPageIdForAutoScroll();

  String getDebugInfo();

  /** The name the unit's impression event carries. */
  String getImpressionTagName();

  /**
   * The negative feedback choices offered for the unit.
   */
  GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions();

  /** Points the items at this unit and builds the cards. */
  void bindItemsToUnit();

  /**
   * Starts a builder seeded from this unit.
   */
  PageReviewSurveyFeedUnit$Builder toBuilder();
}
