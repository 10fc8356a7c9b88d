package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete PhoneNumber model; every field and its reading and writing are the generated base's.
 */
public class GraphQLPhoneNumber extends GeneratedGraphQLPhoneNumber {
  public GraphQLPhoneNumber() {
    super();
  }

  protected GraphQLPhoneNumber(Parcel parcel) {
    super(parcel);
  }
}
