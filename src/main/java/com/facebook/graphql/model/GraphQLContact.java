/*
 * Concrete Contact type whose JSON reading goes through GraphQLContactDeserializer; the no-arg and
 * parcel constructors just delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Contact model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLContactDeserializer.class)
public class GraphQLContact extends GeneratedGraphQLContact {
  public GraphQLContact() {
    super();
  }

  protected GraphQLContact(Parcel parcel) {
    super(parcel);
  }
}
