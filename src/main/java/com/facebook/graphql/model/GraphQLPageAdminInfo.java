/*
 * Ties the PageAdminInfo model to its deserializer; the three constructors make it empty, from a
 * parcel or from a GraphQLPageAdminInfo$Builder, each only passing through to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageAdminInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageAdminInfoDeserializer.class)
public class GraphQLPageAdminInfo extends GeneratedGraphQLPageAdminInfo {
  public GraphQLPageAdminInfo() {
    super();
  }

  protected GraphQLPageAdminInfo(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLPageAdminInfo(GraphQLPageAdminInfo$Builder builder) {
    super(builder);
  }
}
