/*
 * Adds two suggestion lists to the feed unit model. They are filled only from JSON through their
 * annotated keys, and the getters turn a missing list into an empty one.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The concrete FeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFeedUnitDeserializer.class)
public class GraphQLFeedUnit extends GeneratedGraphQLFeedUnit {
  // The suggestion items of a pages-you-may-like or people-you-may-know unit; not in the Parcel.
  @JsonProperty("pyml_items")
  @Nullable
  private ImmutableList<GraphQLPagesYouMayLikeFeedUnitItem> pymlItems;
  /**
   * Same handling as the pages list, holding people suggestions under the JSON key pymk_items.
   */
  @JsonProperty("pymk_items")
  @Nullable
  private ImmutableList<GraphQLPeopleYouMayKnowFeedUnitItem> pymkItems;

  public GraphQLFeedUnit() {
    super();
  }

  protected GraphQLFeedUnit(Parcel parcel) {
    // Only the base reads the Parcel, so both lists are null after unparcelling and the getters
    // below return empty lists.
    super(parcel);
  }

  public ImmutableList<GraphQLPagesYouMayLikeFeedUnitItem> getPymlItems() {
    // Returns an empty list when the key was absent or the unit came from a Parcel, so callers can
    // iterate without a null check.
    return pymlItems == null ? ImmutableList.<GraphQLPagesYouMayLikeFeedUnitItem>of() : pymlItems;
  }

  public ImmutableList<GraphQLPeopleYouMayKnowFeedUnitItem> getPymkItems() {
    return pymkItems == null ? ImmutableList.<GraphQLPeopleYouMayKnowFeedUnitItem>of() : pymkItems;
  }
}
