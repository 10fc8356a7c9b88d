/*
 * Holds no members, and its private constructor blocks instantiation.
 */
package com.facebook.photos.albums.events;

/**
 * Holder of the albums events; they stand beside it as AlbumsEvents$AlbumSelectedEvent and
 * AlbumsEvents$VideoAlbumSelectedEvent.
 */
public final class AlbumsEvents {
  private AlbumsEvents() {
  }
}
