/*
 * Binds Jackson to the phone deserializer and adds only two constructors that defer to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Phone model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhoneDeserializer.class)
public class GraphQLPhone extends GeneratedGraphQLPhone {
  public GraphQLPhone() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base.
   */
  protected GraphQLPhone(Parcel parcel) {
    super(parcel);
  }
}
