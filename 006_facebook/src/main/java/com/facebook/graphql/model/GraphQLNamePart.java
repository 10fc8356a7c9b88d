package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete NamePart model; every field and its reading and writing are the generated base's.
 */
public class GraphQLNamePart extends GeneratedGraphQLNamePart {
  public GraphQLNamePart() {
    super();
  }

  protected GraphQLNamePart(Parcel parcel) {
    super(parcel);
  }
}
