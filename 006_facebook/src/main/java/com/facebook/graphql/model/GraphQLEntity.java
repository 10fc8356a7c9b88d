package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Entity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEntityDeserializer.class)
public class GraphQLEntity extends GeneratedGraphQLEntity {
  public GraphQLEntity() {
    super();
  }

  protected GraphQLEntity(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLEntity(GraphQLEntity$Builder builder) {
    super(builder);
  }
}
