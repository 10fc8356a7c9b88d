/*
 * Lets the album selector report the chosen album, or null when the selection is cleared.
 */
package com.facebook.composer.activity;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.composer.ui.ComposerOverlayController$ComposerFragmentCallbacks;

public abstract interface AlbumSelectorController$AlbumSelectorCallback extends ComposerOverlayController$ComposerFragmentCallbacks {
    public abstract void onAlbumSelected(GraphQLAlbum album);
}
