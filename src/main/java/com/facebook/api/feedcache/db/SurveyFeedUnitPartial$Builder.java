/*
 * Builds a SurveyFeedUnitPartial through chained setters and a build() that passes the builder to
 * the partial's constructor. copyFrom loads id, fetch time, bitmask, visibility, position and
 * completed from an existing partial, letting merge begin from the fresher one. This builder has
 * no negative feedback action field.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class SurveyFeedUnitPartial$Builder {
  String id;
  boolean completed;
  long fetchTimeMs;
  HideableUnit$StoryVisibility storyVisibility;
  int position;
  int impressionsLoggedBitmask;
  String typeName;

  /**
   * Starts visible and not completed, with id null and numeric fields zero.
   */
  public SurveyFeedUnitPartial$Builder() {
    this.typeName = SurveyFeedUnitPartial.objectTypeName;
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  }

  public final SurveyFeedUnitPartial$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final SurveyFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final SurveyFeedUnitPartial$Builder setImpressionsLoggedBitmask(int impressionsLoggedBitmask) {
    this.impressionsLoggedBitmask = impressionsLoggedBitmask;
    return this;
  }

  public final SurveyFeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  public final SurveyFeedUnitPartial$Builder setPosition(int position) {
    this.position = position;
    return this;
  }

  public final SurveyFeedUnitPartial$Builder setCompleted(boolean completed) {
    this.completed = completed;
    return this;
  }

  /**
   * completed comes from hasAutoScrollDelay, the partial's getter for that flag.
   */
  public final SurveyFeedUnitPartial$Builder copyFrom(SurveyFeedUnitPartial feedUnit) {
    this.id = feedUnit.getCacheId();
    this.fetchTimeMs = feedUnit.getFetchTimeMs();
    this.impressionsLoggedBitmask = feedUnit.getImpressionsLogged();
    this.storyVisibility = feedUnit.getStoryVisibility();
    this.position = feedUnit.getVisibleHeight();
    this.completed = feedUnit.hasAutoScrollDelay();
    return this;
  }

  /**
   * Makes a new partial per call.
   */
  public final SurveyFeedUnitPartial build() {
    return new SurveyFeedUnitPartial(this);
  }
}
