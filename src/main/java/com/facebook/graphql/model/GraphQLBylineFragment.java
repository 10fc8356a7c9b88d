/*
 * Concrete byline fragment model; it can be created empty for JSON reading or restored from a
 * parcel, with all work done by the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete BylineFragment model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLBylineFragmentDeserializer.class)
public class GraphQLBylineFragment extends GeneratedGraphQLBylineFragment {
  public GraphQLBylineFragment() {
    super();
  }

  protected GraphQLBylineFragment(Parcel parcel) {
    super(parcel);
  }
}
