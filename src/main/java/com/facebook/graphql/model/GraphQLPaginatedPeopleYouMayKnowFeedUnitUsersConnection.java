/*
 * Binds Jackson to this connection's deserializer and adds only two constructors that defer to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PaginatedPeopleYouMayKnowFeedUnitUsersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnectionDeserializer.class)
public class GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection extends GeneratedGraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection {
  public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection(Parcel parcel) {
    super(parcel);
  }
}
