/*
 * Declares no state of its own: each constructor forwards to GeneratedGraphQLTaggableActivityIcon.
 * JSON parsing goes to GraphQLTaggableActivityIconDeserializer, which maps image, image_large,
 * all_terms and id.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivityIcon model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityIconDeserializer.class)
public class GraphQLTaggableActivityIcon extends GeneratedGraphQLTaggableActivityIcon {
  public GraphQLTaggableActivityIcon() {
    super();
  }

  protected GraphQLTaggableActivityIcon(Parcel parcel) {
    super(parcel);
  }

  /**
   * Accepts only the concrete builder subclass.
   */
  protected GraphQLTaggableActivityIcon(GraphQLTaggableActivityIcon$Builder builder) {
    super(builder);
  }
}
