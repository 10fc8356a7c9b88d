package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete Entity model; every field and its reading and writing are the generated base's.
 */
public class GraphQLEntity extends GeneratedGraphQLEntity {
  public GraphQLEntity() {
    super();
  }

  protected GraphQLEntity(Parcel parcel) {
    super(parcel);
  }
}
