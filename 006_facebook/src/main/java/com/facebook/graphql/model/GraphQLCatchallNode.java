package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete CatchallNode model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLCatchallNodeDeserializer.class)
public class GraphQLCatchallNode extends GeneratedGraphQLCatchallNode {
  public GraphQLCatchallNode() {
    super();
  }

  protected GraphQLCatchallNode(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLCatchallNode(GraphQLCatchallNode$Builder builder) {
    super(builder);
  }
}
