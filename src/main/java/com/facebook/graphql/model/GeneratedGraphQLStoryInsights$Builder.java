/*
 * Collects eight integer counters for a GraphQLStoryInsights: each setter stores one counter and
 * returns the builder for chaining, and build hands the builder to the GraphQLStoryInsights
 * constructor. Unset counters stay 0, and no value is range-checked, so negative numbers pass
 * through.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the StoryInsights builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLStoryInsights$Builder {
  /**
   * Public, so the model constructor and other code can read the counters without getters.
   */
  public int linkClicks;
  public int organicReach;
  public int otherClicks;
  public int paidReach;
  public int photoViews;
  public int totalClicks;
  public int totalReach;
  public int videoPlays;

  public GeneratedGraphQLStoryInsights$Builder() {
    // Creating this class directly, rather than through GraphQLStoryInsights$Builder, throws
    // IllegalStateException. That check is why the casts in the setters and in build cannot fail.
    Preconditions.checkState(this instanceof GraphQLStoryInsights$Builder);
  }

  public final GraphQLStoryInsights$Builder setLinkClicks(int linkClicks) {
    this.linkClicks = linkClicks;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setOrganicReach(int organicReach) {
    this.organicReach = organicReach;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setOtherClicks(int otherClicks) {
    this.otherClicks = otherClicks;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setPaidReach(int paidReach) {
    this.paidReach = paidReach;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setPhotoViews(int photoViews) {
    this.photoViews = photoViews;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setTotalClicks(int totalClicks) {
    this.totalClicks = totalClicks;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setTotalReach(int totalReach) {
    this.totalReach = totalReach;
    return (GraphQLStoryInsights$Builder) this;
  }

  public final GraphQLStoryInsights$Builder setVideoPlays(int videoPlays) {
    this.videoPlays = videoPlays;
    return (GraphQLStoryInsights$Builder) this;
  }

  /**
   * Every call builds a new model from the current counters, and the builder stays usable
   * afterwards.
   */
  public final GraphQLStoryInsights build() {
    return new GraphQLStoryInsights((GraphQLStoryInsights$Builder) this);
  }
}
