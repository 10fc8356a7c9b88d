/*
 * Builds PremiumVideosFeedUnit models. The generated base supplies the server fields; this class
 * adds the four client fields that the unit's builder constructor copies. The defaults match the
 * unit's own field initializers, so a built unit starts out in the same state as one made by
 * Jackson.
 */
package com.facebook.graphql.model;

/**
 * Builds PremiumVideosFeedUnit models: the generated builder's server fields, plus the client
 * state that a unit keeps, which from() copies too.
 */
public class GraphQLPremiumVideosFeedUnit$Builder extends GeneratedGraphQLPremiumVideosFeedUnit$Builder {
  /**
   * -1 for "never fetched" and for "no measured height", the same as the unit's defaults.
   */
  long fetchTimeMs = -1L;
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight = -1;
  boolean isFirstView = true;

  public GraphQLPremiumVideosFeedUnit$Builder() {
    super();
  }

  /**
   * The generated fromUnit supplies the builder, and then the four client fields are copied over.
   * The impression count, the title and the tracking codes are not part of the builder, so the
   * rebuilt unit starts them afresh.
   */
  public static GraphQLPremiumVideosFeedUnit$Builder from(GraphQLPremiumVideosFeedUnit unit) {
    GraphQLPremiumVideosFeedUnit$Builder builder = fromUnit(unit);
    builder.fetchTimeMs = unit.getFetchTimeMs();
    builder.storyVisibility = unit.getStoryVisibility();
    builder.visibleHeight = unit.getVisibleHeight();
    builder.isFirstView = unit.getIsFirstView();
    return builder;
  }

  public final GraphQLPremiumVideosFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final GraphQLPremiumVideosFeedUnit$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  /** Sets the visible height that the unit keeps. */
  public final GraphQLPremiumVideosFeedUnit$Builder setPosition(int visibleHeight) {
    this.visibleHeight = visibleHeight;
    return this;
  }

  public final GraphQLPremiumVideosFeedUnit$Builder setFirstView(boolean isFirstView) {
    this.isFirstView = isFirstView;
    return this;
  }
}
