/*
 * Holds nothing but the fragment; since composerState is replaced as a whole by rebuilt copies,
 * these getters never cache, and the footer should call again rather than keep an old result.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.composer.ui.footerbar.ComposerAlbumFooterBarController$AlbumFooterBarDataProvider;

/**
 * Gives the album footer the fragment's current configuration, composition and target data, read
 * fresh on every call.
 */
class ComposerFragment$21 implements ComposerAlbumFooterBarController$AlbumFooterBarDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$21(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    /**
     * Returns the composition of the state current at this call; a reference kept by the caller
     * does not follow later rebuilds.
     */
    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    public final ComposerTargetData getTargetData() {
        return this.fragment.composerState.targetData;
    }
}
