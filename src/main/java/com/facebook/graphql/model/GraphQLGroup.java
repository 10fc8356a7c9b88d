/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGroupDeserializer; both constructors only delegate.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Group model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGroupDeserializer.class)
public class GraphQLGroup extends GeneratedGraphQLGroup {
  public GraphQLGroup() {
    super();
  }

  protected GraphQLGroup(Parcel parcel) {
    super(parcel);
  }
}
