/*
 * Narrows subscriptions to AlbumSelectedEvent; getEventClass is final, so subclasses cannot listen
 * for another event type.
 */
package com.facebook.photos.albums.events;

/**
 * Hears that a photo album was picked.
 */
public abstract class AlbumsEvents$AlbumSelectedEventSubscriber
    extends AlbumsEventSubscriber<AlbumsEvents$AlbumSelectedEvent> {
  @Override
  public final Class<AlbumsEvents$AlbumSelectedEvent> getEventClass() {
    return AlbumsEvents$AlbumSelectedEvent.class;
  }
}
