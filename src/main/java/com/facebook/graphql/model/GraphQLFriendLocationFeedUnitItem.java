/*
 * Adds one reference to the generated item: the friends-locations unit that holds it. JSON binding
 * skips this reference, and only setFeedUnit changes it.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * One friend shown in a friends-locations unit, with the unit it is in (set by the unit's
 * postprocess, not parceled).
 */
@JsonDeserialize(using = GraphQLFriendLocationFeedUnitItemDeserializer.class)
public class GraphQLFriendLocationFeedUnitItem extends GeneratedGraphQLFriendLocationFeedUnitItem {
  /**
   * JsonIgnore keeps Jackson from binding this field, and the Parcel constructor only calls the
   * base, so a parceled copy starts with a null unit.
   */
  @JsonIgnore
  @Nullable
  private GraphQLFriendsLocationsFeedUnit feedUnit;

  public GraphQLFriendLocationFeedUnitItem() {
    super();
  }

  protected GraphQLFriendLocationFeedUnitItem(Parcel parcel) {
    super(parcel);
  }

  public final void setFeedUnit(@Nullable GraphQLFriendsLocationsFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  @Nullable
  public final GraphQLFriendsLocationsFeedUnit getFeedUnit() {
    return feedUnit;
  }
}
