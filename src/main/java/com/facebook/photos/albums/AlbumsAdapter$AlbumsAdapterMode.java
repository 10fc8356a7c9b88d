/*
 * Single constant, DEFAULT, handed to AlbumsAdapter through AlbumsAdapterProvider.
 */
package com.facebook.photos.albums;

/**
 * Which albums a list shows; DEFAULT lists the owner's photo albums.
 */
public enum AlbumsAdapter$AlbumsAdapterMode {
  DEFAULT
}
