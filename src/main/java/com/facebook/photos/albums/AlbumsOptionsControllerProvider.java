/*
 * Creates a new AlbumsOptionsController per call from the caller's album and anchor, taking the
 * event bus from this injector.
 */
package com.facebook.photos.albums;

import android.view.View;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.albums.events.AlbumsEventBus;

/**
 * Assisted injector for {@link AlbumsOptionsController}: the caller names the album and the view
 * the menu hangs from.
 */
public class AlbumsOptionsControllerProvider extends AbstractAssistedProvider<AlbumsOptionsController> {
  public final AlbumsOptionsController get(GraphQLAlbum album, View anchor) {
    // getInstance(this) resolves the bus through this provider's injector.
    return new AlbumsOptionsController(album, anchor, AlbumsEventBus.getInstance(this));
  }
}
