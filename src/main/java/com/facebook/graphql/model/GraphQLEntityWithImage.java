/*
 * Concrete EntityWithImage model, bound to GraphQLEntityWithImageDeserializer for JSON. It can be
 * built from a parcel or from GraphQLEntityWithImage$Builder, and every path goes through the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EntityWithImage model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEntityWithImageDeserializer.class)
public class GraphQLEntityWithImage extends GeneratedGraphQLEntityWithImage {
  public GraphQLEntityWithImage() {
    super();
  }

  protected GraphQLEntityWithImage(Parcel parcel) {
    super(parcel);
  }

  /**
   * Used by the builder's build method. The base copies image and uriString from it.
   */
  protected GraphQLEntityWithImage(GraphQLEntityWithImage$Builder builder) {
    super(builder);
  }
}
