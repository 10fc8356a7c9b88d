/*
 * Wraps one survey item for display in its unit. Hide and negative-feedback data pass straight
 * through from the item, and a one-way flag records whether the card's impression was logged.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * The card of one place in a place star survey unit: what it shows of its item, and whether its
 * impression was logged.
 */
public class PlaceStarSurveyFeedUnitItemViewModel implements PageReviewSurveyFeedUnitItemViewModel {
  private final GraphQLPlaceStarSurveyFeedUnitItem item;
  /**
   * Not final: setFeedUnit lets the card point at a different unit object while it keeps its item
   * and impression flag.
   */
  private PlaceStarSurveyFeedUnit feedUnit;
  private boolean impressionLogged;

  public PlaceStarSurveyFeedUnitItemViewModel(
      GraphQLPlaceStarSurveyFeedUnitItem item, PlaceStarSurveyFeedUnit feedUnit) {
    this.item = item;
    this.feedUnit = feedUnit;
  }

  public GraphQLPlaceStarSurveyFeedUnitItem getItem() {
    return item;
  }

  public PlaceStarSurveyFeedUnit getFeedUnit() {
    return feedUnit;
  }

  public void setFeedUnit(PlaceStarSurveyFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  @Nullable
  public String getHideableToken() {
    return item.getHideableToken();
  }

  @Nullable
  public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    return item.getNegativeFeedbackActions();
  }

  /** The item's tracking string, as the one entry its events carry. */
  @Override
  public ArrayNode getTrackingCodes() {
    // A new array is built on each call, so a caller that adds to it does not change later
    // results.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    trackingCodes.add(item.getTracking());
    return trackingCodes;
  }

  @Override
  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  @Override
  public void markImpressionLogged() {
    // Never reset in this class; once true it stays true for this object.
    impressionLogged = true;
  }
}
