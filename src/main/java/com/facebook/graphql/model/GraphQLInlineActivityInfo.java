/*
 * Concrete InlineActivityInfo model with no-argument and Parcel constructors that forward to the
 * generated base and no builder constructor; JSON goes through
 * GraphQLInlineActivityInfoDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete InlineActivityInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLInlineActivityInfoDeserializer.class)
public class GraphQLInlineActivityInfo extends GeneratedGraphQLInlineActivityInfo {
  public GraphQLInlineActivityInfo() {
    super();
  }

  protected GraphQLInlineActivityInfo(Parcel parcel) {
    super(parcel);
  }
}
