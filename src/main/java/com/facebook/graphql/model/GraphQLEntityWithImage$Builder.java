/*
 * Mutable builder for GraphQLEntityWithImage: each setter stores one value and returns the same
 * builder so calls can be chained, and build hands the collected values to the model's
 * constructor.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds EntityWithImage models.
 */
public class GraphQLEntityWithImage$Builder {
  /**
   * Both fields may be null, and they stay null unless their setters are called.
   */
  @Nullable GraphQLImage image;
  @Nullable String uriString;

  public final GraphQLEntityWithImage$Builder setImage(@Nullable GraphQLImage image) {
    this.image = image;
    return this;
  }

  public final GraphQLEntityWithImage$Builder setUriString(@Nullable String uriString) {
    this.uriString = uriString;
    return this;
  }

  /**
   * Each call creates a new model from the builder's current values, so the builder can be reused
   * or changed afterwards.
   */
  public final GraphQLEntityWithImage build() {
    return new GraphQLEntityWithImage(this);
  }
}
