/*
 * Makes a new AlbumsAdapter on each call from the injected Context and the mode the caller passes.
 */
package com.facebook.photos.albums;

import android.content.Context;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted injector for {@link AlbumsAdapter}: the caller names the mode.
 */
public class AlbumsAdapterProvider extends AbstractAssistedProvider<AlbumsAdapter> {
  public final AlbumsAdapter createAdapter(AlbumsAdapter$AlbumsAdapterMode mode) {
    return new AlbumsAdapter(getInstance(Context.class), mode);
  }
}
