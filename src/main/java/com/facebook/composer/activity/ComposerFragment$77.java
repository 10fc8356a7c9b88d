package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.graphql.model.GraphQLAlbum;

/**
 * Handles album selector callbacks for the composer.
 */
class ComposerFragment$77 implements AlbumSelectorController$AlbumSelectorCallback {
    final ComposerFragment this$0;

    ComposerFragment$77(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onOverlayDismissed() {
        this.this$0.hideOverlay();
    }

    @Override
    public final void onAlbumSelected(GraphQLAlbum album) {
        // Stores the chosen album as the target, then refreshes the album UI and notifies
        // listeners.
        this.this$0.composerState = this.this$0.composerState.toBuilder().setComposition(this.this$0.composerState.composition.toBuilder().setTargetAlbum(album).build()).build();
        this.this$0.refreshAlbumUi();
        ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_DATASET_CHANGE);
    }
}
