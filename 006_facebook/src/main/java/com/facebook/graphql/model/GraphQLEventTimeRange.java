package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EventTimeRange model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEventTimeRangeDeserializer.class)
public class GraphQLEventTimeRange extends GeneratedGraphQLEventTimeRange {
  public GraphQLEventTimeRange() {
    super();
  }

  protected GraphQLEventTimeRange(Parcel parcel) {
    super(parcel);
  }
}
