package com.facebook.photos.albums.events;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber to one kind of albums event.
 */
public abstract class AlbumsEventSubscriber<T extends AlbumsEvent> extends FbEventSubscriber<T> {
}
