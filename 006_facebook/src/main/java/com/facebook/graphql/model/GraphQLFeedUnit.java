package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete FeedUnit model; every field and its reading and writing are the generated base's.
 */
public class GraphQLFeedUnit extends GeneratedGraphQLFeedUnit {
  public GraphQLFeedUnit() {
    super();
  }

  protected GraphQLFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
