/*
 * Concrete Interval model whose no-argument, Parcel and builder constructors forward to the
 * generated base that holds every field; JSON goes through GraphQLIntervalDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Interval model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLIntervalDeserializer.class)
public class GraphQLInterval extends GeneratedGraphQLInterval {
  public GraphQLInterval() {
    super();
  }

  protected GraphQLInterval(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLInterval(GraphQLInterval$Builder builder) {
    super(builder);
  }
}
