/*
 * Top-level comments connection model deserialized through
 * GraphQLTopLevelCommentsConnectionDeserializer. It can be created empty, from a Parcel, or from a
 * generated builder, each through the matching base constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TopLevelCommentsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTopLevelCommentsConnectionDeserializer.class)
public class GraphQLTopLevelCommentsConnection extends GeneratedGraphQLTopLevelCommentsConnection {
  public GraphQLTopLevelCommentsConnection() {
    super();
  }

  protected GraphQLTopLevelCommentsConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Accepts any GeneratedGraphQLTopLevelCommentsConnection.Builder, including
   * GraphQLTopLevelCommentsConnection$Builder.
   */
  protected GraphQLTopLevelCommentsConnection(GeneratedGraphQLTopLevelCommentsConnection.Builder builder) {
    super(builder);
  }
}
