/*
 * Concrete ad account model; its constructors only forward to the generated base, covering the
 * empty, Parcel and builder paths.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdAccount model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdAccountDeserializer.class)
public class GraphQLAdAccount extends GeneratedGraphQLAdAccount {
  public GraphQLAdAccount() {
    super();
  }

  /**
   * Protected, so only this package and subclasses rebuild it from a Parcel.
   */
  protected GraphQLAdAccount(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdAccount(GraphQLAdAccount$Builder builder) {
    super(builder);
  }
}
