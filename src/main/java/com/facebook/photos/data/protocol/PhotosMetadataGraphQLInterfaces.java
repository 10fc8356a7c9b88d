/*
 * Holds no state and no methods; the private constructor keeps it from being instantiated.
 */
package com.facebook.photos.data.protocol;

/**
 * Names the set of GraphQL interfaces that stand in the PhotosMetadataGraphQLInterfaces$* files beside it; callers import
 * it with them.
 */
public final class PhotosMetadataGraphQLInterfaces {

  private PhotosMetadataGraphQLInterfaces() {
  }
}
