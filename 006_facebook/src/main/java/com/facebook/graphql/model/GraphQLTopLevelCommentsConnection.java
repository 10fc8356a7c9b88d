package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete TopLevelCommentsConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLTopLevelCommentsConnection extends GeneratedGraphQLTopLevelCommentsConnection {
  public GraphQLTopLevelCommentsConnection() {
    super();
  }

  protected GraphQLTopLevelCommentsConnection(Parcel parcel) {
    super(parcel);
  }
}
