/*
 * Concrete reshares-of-content connection model that adds only its three constructors to the
 * generated base; JSON reading goes through the deserializer named in its annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ResharesOfContentConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLResharesOfContentConnectionDeserializer.class)
public class GraphQLResharesOfContentConnection extends GeneratedGraphQLResharesOfContentConnection {
  public GraphQLResharesOfContentConnection() {
    super();
  }

  protected GraphQLResharesOfContentConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Protected, so only this package and subclasses can build one from a builder.
   */
  protected GraphQLResharesOfContentConnection(GraphQLResharesOfContentConnection$Builder builder) {
    super(builder);
  }
}
