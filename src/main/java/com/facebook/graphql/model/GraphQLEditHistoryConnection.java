/*
 * Concrete EditHistoryConnection model, bound to GraphQLEditHistoryConnectionDeserializer for
 * JSON. It adds no fields, and each constructor hands straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EditHistoryConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEditHistoryConnectionDeserializer.class)
public class GraphQLEditHistoryConnection extends GeneratedGraphQLEditHistoryConnection {
  public GraphQLEditHistoryConnection() {
    super();
  }

  /**
   * Used when rebuilding from a parcel. The base reads the fields.
   */
  protected GraphQLEditHistoryConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes its field values from the builder through the base constructor.
   */
  protected GraphQLEditHistoryConnection(GraphQLEditHistoryConnection$Builder builder) {
    super(builder);
  }
}
