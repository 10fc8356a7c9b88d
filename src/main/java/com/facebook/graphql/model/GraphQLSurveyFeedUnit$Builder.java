/*
 * Captures every field of a GraphQLSurveyFeedUnit through from and lets callers change only the
 * client-side values: fetch time, visibility, visible height and impression state. build then
 * hands the builder itself to the unit's constructor. The server fields are copied by reference
 * and have no setters, so the builder holds the same survey content and sponsored data objects as
 * the source unit. The fields are package-private, so code in this package, including the
 * constructor that build calls, can read them.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Copies a survey unit, its server fields and its client state, so that some can be changed and
 * a new unit built.
 */
public class GraphQLSurveyFeedUnit$Builder {
  @Nullable String id;
  @Nullable String cacheId;
  @Nullable String hideableToken;
  @Nullable String tracking;
  @Nullable String surveyResponse;
  @Nullable GraphQLStructuredSurvey surveyContent;
  @Nullable GraphQLSponsoredData sponsoredData;
  /**
   * Defaults for a builder made without from: a fetch time and visible height of -1, VISIBLE, an
   * empty bitmask and no impression logged.
   */
  long fetchTimeMs = -1L;
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight = -1;
  int impressionsBitmask;
  boolean impressionLogged;

  /**
   * Throws NullPointerException on a null unit, since the first getter call dereferences it.
   */
  public static GraphQLSurveyFeedUnit$Builder from(GraphQLSurveyFeedUnit unit) {
    GraphQLSurveyFeedUnit$Builder builder = new GraphQLSurveyFeedUnit$Builder();
    builder.id = unit.getId();
    builder.cacheId = unit.getCacheId();
    builder.hideableToken = unit.getHideableToken();
    builder.tracking = unit.getTracking();
    builder.surveyResponse = unit.getSurveyResponse();
    builder.surveyContent = unit.getSurveyContent();
    builder.sponsoredData = unit.getSponsoredData();
    builder.fetchTimeMs = unit.getFetchTimeMs();
    builder.storyVisibility = unit.getStoryVisibility();
    builder.visibleHeight = unit.getVisibleHeight();
    builder.impressionsBitmask = unit.getImpressionsLoggedBitmask();
    builder.impressionLogged = unit.isImpressionLogged();
    return builder;
  }

  public GraphQLSurveyFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public GraphQLSurveyFeedUnit$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  /** Sets the visible height that the unit keeps. */
  public GraphQLSurveyFeedUnit$Builder setPosition(int visibleHeight) {
    this.visibleHeight = visibleHeight;
    return this;
  }

  public GraphQLSurveyFeedUnit$Builder setImpressionsLoggedBitmask(int impressionsBitmask) {
    this.impressionsBitmask = impressionsBitmask;
    return this;
  }

  public GraphQLSurveyFeedUnit$Builder setImpressionLogged(boolean impressionLogged) {
    this.impressionLogged = impressionLogged;
    return this;
  }

  public GraphQLSurveyFeedUnit build() {
    return new GraphQLSurveyFeedUnit(this);
  }
}
