/*
 * Declares no state; both constructors forward to
 * GeneratedGraphQLTaggableActivityIconAllTermsConnection. JSON goes to its deserializer, which
 * maps nodes. This class has no builder constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivityIconAllTermsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityIconAllTermsConnectionDeserializer.class)
public class GraphQLTaggableActivityIconAllTermsConnection extends GeneratedGraphQLTaggableActivityIconAllTermsConnection {
  public GraphQLTaggableActivityIconAllTermsConnection() {
    super();
  }

  protected GraphQLTaggableActivityIconAllTermsConnection(Parcel parcel) {
    super(parcel);
  }
}
