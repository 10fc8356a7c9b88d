/*
 * Collects two optional values through chaining setters and passes itself to the GraphQLPhoto
 * builder constructor.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds a photo known to the client by its post id and its original-size image, as the photo
 * gallery takes it.
 */
public class GraphQLPhoto$Builder {
  /**
   * These fields are package-private so the photo constructor path can read them; both start null
   * and may stay null.
   */
  @Nullable GraphQLImage imageHighOrig;
  @Nullable String legacyApiPostId;

  public final GraphQLPhoto$Builder setImageHighOrig(@Nullable GraphQLImage imageHighOrig) {
    this.imageHighOrig = imageHighOrig;
    return this;
  }

  public final GraphQLPhoto$Builder setLegacyApiPostId(@Nullable String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
    return this;
  }

  /**
   * Each call makes a new photo from the values set so far.
   */
  public final GraphQLPhoto build() {
    return new GraphQLPhoto(this);
  }
}
