package com.facebook.photos.albums.events;

import com.facebook.content.event.FbEvent;

/**
 * An event of the albums list, posted on the albums event bus.
 */
public interface AlbumsEvent extends FbEvent {
}
