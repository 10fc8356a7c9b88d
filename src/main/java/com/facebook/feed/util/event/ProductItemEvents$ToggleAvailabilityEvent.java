/*
 * Feed event that carries one GraphQLStory, set at construction and read back unchanged through
 * getStory.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLStory;

public class ProductItemEvents$ToggleAvailabilityEvent extends FeedEvent {

  private final GraphQLStory story;

  public ProductItemEvents$ToggleAvailabilityEvent(GraphQLStory story) {
    this.story = story;
  }

  public final GraphQLStory getStory() {
    return story;
  }
}
