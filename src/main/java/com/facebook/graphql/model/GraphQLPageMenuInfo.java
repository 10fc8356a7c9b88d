/*
 * Gives the PageMenuInfo model a concrete type tied to its JSON deserializer; its fields and
 * parcel reading come from GeneratedGraphQLPageMenuInfo.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageMenuInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageMenuInfoDeserializer.class)
public class GraphQLPageMenuInfo extends GeneratedGraphQLPageMenuInfo {
  public GraphQLPageMenuInfo() {
    super();
  }

  protected GraphQLPageMenuInfo(Parcel parcel) {
    super(parcel);
  }
}
