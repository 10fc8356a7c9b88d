/*
 * Immutable event carrying the chosen album in a final field set by the constructor.
 */
package com.facebook.photos.albums.events;

import com.facebook.graphql.model.GraphQLAlbum;

/**
 * The user picked a photo album in the list.
 */
public class AlbumsEvents$AlbumSelectedEvent implements AlbumsEvent {
  public final GraphQLAlbum album;

  public AlbumsEvents$AlbumSelectedEvent(GraphQLAlbum album) {
    this.album = album;
  }
}
