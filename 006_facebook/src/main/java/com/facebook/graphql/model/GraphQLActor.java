package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete Actor model; every field and its reading and writing are the generated base's.
 */
public class GraphQLActor extends GeneratedGraphQLActor {
  public GraphQLActor() {
    super();
  }

  protected GraphQLActor(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLActor(GraphQLActor$Builder builder) {
    super(builder);
  }
}
