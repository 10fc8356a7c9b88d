/*
 * Concrete event-members connection model that adds nothing of its own. The annotation points
 * Jackson at its own deserializer, and both constructors just pass through to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EventMembersConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEventMembersConnectionDeserializer.class)
public class GraphQLEventMembersConnection extends GeneratedGraphQLEventMembersConnection {
  public GraphQLEventMembersConnection() {
    super();
  }

  protected GraphQLEventMembersConnection(Parcel parcel) {
    super(parcel);
  }
}
