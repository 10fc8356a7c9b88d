/*
 * Concrete model for the viewer's ad accounts connection. Each of its three constructors hands
 * over to the generated base: empty, from a Parcel, or from the builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ViewerAdAccountsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLViewerAdAccountsConnectionDeserializer.class)
public class GraphQLViewerAdAccountsConnection extends GeneratedGraphQLViewerAdAccountsConnection {
  public GraphQLViewerAdAccountsConnection() {
    super();
  }

  protected GraphQLViewerAdAccountsConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Protected, which also grants package access, so the builder in this package can construct it.
   */
  protected GraphQLViewerAdAccountsConnection(GraphQLViewerAdAccountsConnection$Builder builder) {
    super(builder);
  }
}
