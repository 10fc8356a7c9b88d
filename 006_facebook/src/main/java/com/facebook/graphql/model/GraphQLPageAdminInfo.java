package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete PageAdminInfo model; every field and its reading and writing are the generated base's.
 */
public class GraphQLPageAdminInfo extends GeneratedGraphQLPageAdminInfo {
  public GraphQLPageAdminInfo() {
    super();
  }

  protected GraphQLPageAdminInfo(Parcel parcel) {
    super(parcel);
  }
}
