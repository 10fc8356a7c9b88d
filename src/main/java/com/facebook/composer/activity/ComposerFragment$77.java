/*
 * Album selector callback. Dismissal hides the fragment's overlay. A selected album becomes the
 * composition's target album in a rebuilt composer state, and then the album UI is refreshed and
 * listeners see a data change.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.graphql.model.GraphQLAlbum;

class ComposerFragment$77 implements AlbumSelectorController$AlbumSelectorCallback {
    final ComposerFragment fragment;

    ComposerFragment$77(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOverlayDismissed() {
        this.fragment.hideOverlay();
    }

    @Override
    public final void onAlbumSelected(GraphQLAlbum album) {
        this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setTargetAlbum(album).build()).build();
        this.fragment.refreshAlbumUi();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }
}
