/*
 * A mutable holder for every value a research poll feed unit keeps: the server fields, plus
 * client-side state such as fetch time, visibility, height, impression bits and the last negative
 * feedback action. from copies all of them out of an existing unit through its getters. The
 * setters change only client-side values and return this so calls can be chained. build then
 * passes the builder itself to the unit's constructor.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Copies a research poll unit, its server fields and its client state, so that some can be
 * changed and a new unit built.
 */
public class GraphQLResearchPollFeedUnit$Builder {
  @Nullable String id;
  @Nullable String cacheId;
  @Nullable String hideableToken;
  @Nullable String tracking;
  @Nullable GraphQLResearchPollSurvey researchPoll;
  @Nullable GraphQLSponsoredData adImpression;
  /**
   * Defaults for a builder made directly rather than through from: -1 for fetch time and height,
   * VISIBLE, a zero impression bitmask and false for flagged.
   */
  long fetchTimeMs = -1L;
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight = -1;
  int impressionsLoggedBitmask;
  boolean flagged;
  @Nullable GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;

  public static GraphQLResearchPollFeedUnit$Builder from(GraphQLResearchPollFeedUnit unit) {
    GraphQLResearchPollFeedUnit$Builder builder = new GraphQLResearchPollFeedUnit$Builder();
    builder.id = unit.getId();
    builder.cacheId = unit.getCacheId();
    builder.hideableToken = unit.getHideableToken();
    builder.tracking = unit.getTracking();
    builder.researchPoll = unit.getResearchPoll();
    builder.adImpression = unit.getAdImpression();
    builder.fetchTimeMs = unit.getFetchTimeMs();
    builder.storyVisibility = unit.getStoryVisibility();
    builder.visibleHeight = unit.getVisibleHeight();
    builder.impressionsLoggedBitmask = unit.getImpressionsLoggedBitmask();
    // The flagged field takes the unit's completed state, and setCompleted writes this same field.
    builder.flagged = unit.isCompleted();
    builder.lastNegativeFeedbackAction = unit.getLastNegativeFeedbackAction();
    return builder;
  }

  public GraphQLResearchPollFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public GraphQLResearchPollFeedUnit$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  /** Sets the visible height that the unit keeps. */
  public GraphQLResearchPollFeedUnit$Builder setPosition(int visibleHeight) {
    this.visibleHeight = visibleHeight;
    return this;
  }

  public GraphQLResearchPollFeedUnit$Builder setImpressionsLoggedBitmask(int impressionsLoggedBitmask) {
    this.impressionsLoggedBitmask = impressionsLoggedBitmask;
    return this;
  }

  public GraphQLResearchPollFeedUnit$Builder setCompleted(boolean flagged) {
    this.flagged = flagged;
    return this;
  }

  public GraphQLResearchPollFeedUnit build() {
    // Each call creates a separate unit, so one builder can produce several units, for example
    // before and after a setter call.
    return new GraphQLResearchPollFeedUnit(this);
  }
}
