/*
 * A feed unit read from JSON that flattens per-friend photo groups into a single list of cards and
 * records whether its impression has been logged. getItemViewModels walks items in order, and each
 * card pairs one photo with the tracking string of the friend entry it came from.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit of friends' Instagram photos ("ig_pff_items", one item per friend); it shows one card per
 * photo and logs its impression once.
 */
public class GraphQLInstagramPhotosFromFriendsFeedUnit implements FeedUnit {
  /**
   * A fixed type name, set at construction and never reassigned.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("InstagramPhotosFromFriendsFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("ig_pff_items")
  @Nullable
  private List<GraphQLInstagramPhotosFromFriendsFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Excluded from JSON, so every deserialized unit starts with false.
   */
  @JsonIgnore
  private boolean impressionLogged;

  @Override
  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  /** One card per photo, friend by friend, in the server's order. */
  public List<InstagramPhotosFromFriendsPhoto> getItemViewModels() {
    // For example, items A with photos a1 and a2 and B with b1 give the cards a1, a2, b1, where
    // the first two carry A's tracking; null items give an empty list.
    ImmutableList.Builder<InstagramPhotosFromFriendsPhoto> cards = ImmutableList.builder();
    if (items != null) {
      for (GraphQLInstagramPhotosFromFriendsFeedUnitItem item : items) {
        for (GraphQLPhoto photo : item.getPhotos()) {
          cards.add(new InstagramPhotosFromFriendsPhoto(photo, item.getTracking()));
        }
      }
    }
    return cards.build();
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  /**
   * The flag only ever moves to true; nothing here resets it to false.
   */
  public void markImpressionLogged() {
    impressionLogged = true;
  }
}
