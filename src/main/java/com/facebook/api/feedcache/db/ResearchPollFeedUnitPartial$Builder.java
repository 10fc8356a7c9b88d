/*
 * Gathers the fields of a ResearchPollFeedUnitPartial with chained setters and passes itself to
 * the partial's constructor in build(). copyFrom loads all fields but the type name from an
 * existing partial, which merge uses to start from the fresher side before overriding the bitmask
 * and the completed flag.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class ResearchPollFeedUnitPartial$Builder {
  String id;
  boolean completed;
  long fetchTimeMs;
  HideableUnit$StoryVisibility storyVisibility;
  GraphQLNegativeFeedbackAction negativeFeedbackAction;
  int position;
  int impressionsLoggedBitmask;
  String typeName;

  /**
   * New builders are visible and not completed. Position and negative feedback action are filled
   * only through copyFrom, so otherwise they stay zero and null.
   */
  public ResearchPollFeedUnitPartial$Builder() {
    this.typeName = ResearchPollFeedUnitPartial.objectTypeName;
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  }

  public final ResearchPollFeedUnitPartial$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final ResearchPollFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final ResearchPollFeedUnitPartial$Builder setImpressionsLoggedBitmask(int impressionsLoggedBitmask) {
    this.impressionsLoggedBitmask = impressionsLoggedBitmask;
    return this;
  }

  public final ResearchPollFeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  public final ResearchPollFeedUnitPartial$Builder setCompleted(boolean completed) {
    this.completed = completed;
    return this;
  }

  /**
   * completed is read from hasAutoScrollDelay, the partial's getter for that flag.
   */
  public final ResearchPollFeedUnitPartial$Builder copyFrom(ResearchPollFeedUnitPartial feedUnit) {
    this.id = feedUnit.getCacheId();
    this.fetchTimeMs = feedUnit.getFetchTimeMs();
    this.impressionsLoggedBitmask = feedUnit.getImpressionsLogged();
    this.storyVisibility = feedUnit.getStoryVisibility();
    this.position = feedUnit.getVisibleHeight();
    this.completed = feedUnit.hasAutoScrollDelay();
    this.negativeFeedbackAction = feedUnit.getLastNegativeFeedbackAction();
    return this;
  }

  /**
   * Each call creates a new partial from the current field values.
   */
  public final ResearchPollFeedUnitPartial build() {
    return new ResearchPollFeedUnitPartial(this);
  }
}
