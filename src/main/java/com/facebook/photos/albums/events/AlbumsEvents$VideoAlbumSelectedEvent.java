/*
 * Immutable event carrying the chosen videos album in a final field set by the constructor.
 */
package com.facebook.photos.albums.events;

import com.facebook.graphql.model.GraphQLAlbum;

/**
 * The user picked the videos album in the list.
 */
public class AlbumsEvents$VideoAlbumSelectedEvent implements AlbumsEvent {
  public final GraphQLAlbum album;

  public AlbumsEvents$VideoAlbumSelectedEvent(GraphQLAlbum album) {
    this.album = album;
  }
}
