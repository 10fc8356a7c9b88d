/*
 * Binds Jackson to the phone-number deserializer and adds two constructors that defer to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhoneNumber model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhoneNumberDeserializer.class)
public class GraphQLPhoneNumber extends GeneratedGraphQLPhoneNumber {
  public GraphQLPhoneNumber() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPhoneNumber(Parcel parcel) {
    super(parcel);
  }
}
