/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGroupMembersConnectionDeserializer; both constructors only delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GroupMembersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGroupMembersConnectionDeserializer.class)
public class GraphQLGroupMembersConnection extends GeneratedGraphQLGroupMembersConnection {
  public GraphQLGroupMembersConnection() {
    super();
  }

  protected GraphQLGroupMembersConnection(Parcel parcel) {
    super(parcel);
  }
}
