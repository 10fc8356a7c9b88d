/*
 * One friend's entry in the Instagram photos unit, read from the JSON keys photos and tracking.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The Instagram photos of one friend in an Instagram photos unit, with the tracking their events
 * carry.
 */
public class GraphQLInstagramPhotosFromFriendsFeedUnitItem {
  @JsonProperty("photos")
  @Nullable
  private List<GraphQLPhoto> photos;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;

  public ImmutableList<GraphQLPhoto> getPhotos() {
    // Never returns null: a missing list becomes an empty one, and each call returns a fresh
    // immutable copy.
    return photos == null ? ImmutableList.<GraphQLPhoto>of() : ImmutableList.copyOf(photos);
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }
}
