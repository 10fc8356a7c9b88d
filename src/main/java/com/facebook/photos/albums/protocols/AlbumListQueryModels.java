/*
 * Holds no state or behavior and only groups the album list models.
 */
package com.facebook.photos.albums.protocols;

/**
 * Names the set of GraphQL response models that stand in the AlbumListQueryModels$* files beside it; callers import
 * it with them.
 */
public final class AlbumListQueryModels {

  /**
   * Private, so the class is never instantiated.
   */
  private AlbumListQueryModels() {
  }
}
