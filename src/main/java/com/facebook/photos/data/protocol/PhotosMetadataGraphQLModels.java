/*
 * Holds no state or methods; the private constructor below stops other classes from creating
 * instances.
 */
package com.facebook.photos.data.protocol;

/**
 * Names the set of GraphQL response models that stand in the PhotosMetadataGraphQLModels$* files beside it; callers import
 * it with them.
 */
public final class PhotosMetadataGraphQLModels {

  private PhotosMetadataGraphQLModels() {
  }
}
