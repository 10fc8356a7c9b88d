package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete User model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLUserDeserializer.class)
public class GraphQLUser extends GeneratedGraphQLUser {
  public GraphQLUser() {
    super();
  }

  protected GraphQLUser(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLUser(GraphQLUser$Builder builder) {
    super(builder);
  }
}
