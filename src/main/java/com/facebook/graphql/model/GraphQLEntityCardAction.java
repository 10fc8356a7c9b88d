/*
 * Concrete EntityCardAction model, bound to GraphQLEntityCardActionDeserializer for JSON. Its
 * constructors hand straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EntityCardAction model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEntityCardActionDeserializer.class)
public class GraphQLEntityCardAction extends GeneratedGraphQLEntityCardAction {
  public GraphQLEntityCardAction() {
    super();
  }

  /**
   * Rebuilds from a parcel, and the base reads the fields.
   */
  protected GraphQLEntityCardAction(Parcel parcel) {
    super(parcel);
  }
}
