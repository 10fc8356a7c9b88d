package com.facebook.composer.activity;

import com.facebook.composer.ui.ComposerOverlayController;
import com.facebook.graphql.model.GraphQLAlbum;

public abstract interface AlbumSelectorController$AlbumSelectorCallback extends ComposerOverlayController.ComposerFragmentCallbacks {
    /**
     * album is null when the selection has been cleared.
     */
    public abstract void onAlbumSelected(GraphQLAlbum album);
}
