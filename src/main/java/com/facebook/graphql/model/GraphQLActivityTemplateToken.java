/*
 * Concrete token model whose three constructors only forward to the generated base: empty, from a
 * Parcel, or from a builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ActivityTemplateToken model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLActivityTemplateTokenDeserializer.class)
public class GraphQLActivityTemplateToken extends GeneratedGraphQLActivityTemplateToken {
  public GraphQLActivityTemplateToken() {
    super();
  }

  /**
   * Protected, so only this package and subclasses can rebuild tokens from a Parcel.
   */
  protected GraphQLActivityTemplateToken(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLActivityTemplateToken(GraphQLActivityTemplateToken$Builder builder) {
    super(builder);
  }
}
