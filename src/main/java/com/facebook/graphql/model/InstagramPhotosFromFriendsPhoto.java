/*
 * Pairs a photo with the tracking string of the item it came from, so events about the photo carry
 * that item's tracking.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One photo card of an Instagram photos unit: the photo and the tracking of the friend's item it
 * belongs to.
 */
public class InstagramPhotosFromFriendsPhoto implements FeedTrackable {
  private final GraphQLPhoto photo;
  @Nullable private final String tracking;

  public InstagramPhotosFromFriendsPhoto(GraphQLPhoto photo, @Nullable String tracking) {
    this.photo = photo;
    this.tracking = tracking;
  }

  public GraphQLPhoto getPhoto() {
    return photo;
  }

  /** The item's tracking string, as the one entry the photo's events carry. */
  @Override
  public ArrayNode getTrackingCodes() {
    // A new array is built on each call, so a caller can change it without touching this photo.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    trackingCodes.add(tracking);
    return trackingCodes;
  }
}
