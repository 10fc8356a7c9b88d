package com.facebook.feed.rows.core.events;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.graphql.model.GraphQLStory;

import javax.annotation.Nonnull;

/**
 * Parent class for events relating to a story. We can't just match against a story itself,
 * instead we match against the cache id of the story, or its creation time when it has no
 * cache id.
 */
public abstract class StoryEvent implements KeyedEvent<String> {

  @Override
  public final String getKey() {
    return getCacheId();
  }

  @Nonnull private final String cacheId;
  @Nonnull private final GraphQLStory story;
  @Nonnull private final AnalyticsTag analyticsTag;

  public StoryEvent(@Nonnull GraphQLStory story) {
    this.story = story;
    // The key is computed once here, so later changes to the story do not affect event routing.
    this.cacheId = keyFor(story);
    this.analyticsTag = AnalyticsTag.UNKNOWN;
  }

  public StoryEvent(@Nonnull GraphQLStory story, @Nonnull AnalyticsTag analyticsTag) {
    this.story = story;
    this.cacheId = keyFor(story);
    this.analyticsTag = analyticsTag;
  }


  private String getCacheId() {
    return cacheId;
  }

  @Nonnull
  public final GraphQLStory getStory() {
    return story;
  }

  @Nonnull
  public static String keyFor(@Nonnull GraphQLStory story) {
    // Uses the creation time as a string when the cache id is null. Two stories without cache ids
    // and with the same creation time share a key and receive each other's events.
    return story.getCacheId() != null ? story.getCacheId() : "" + story.getCreationTime();
  }

  public final AnalyticsTag getAnalyticsTag() {
    return analyticsTag;
  }
}
