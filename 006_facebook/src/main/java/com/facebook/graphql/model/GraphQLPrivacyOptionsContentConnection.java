package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete PrivacyOptionsContentConnection model; every field and its reading and writing are the generated base's.
 */
public class GraphQLPrivacyOptionsContentConnection extends GeneratedGraphQLPrivacyOptionsContentConnection {
  public GraphQLPrivacyOptionsContentConnection() {
    super();
  }

  protected GraphQLPrivacyOptionsContentConnection(Parcel parcel) {
    super(parcel);
  }
}
