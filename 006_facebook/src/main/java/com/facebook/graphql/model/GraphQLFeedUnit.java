package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFeedUnitDeserializer.class)
public class GraphQLFeedUnit extends GeneratedGraphQLFeedUnit {
  public GraphQLFeedUnit() {
    super();
  }

  protected GraphQLFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
