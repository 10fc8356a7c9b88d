/*
 * Gives the boost footer two values, each read from the fragment's composerState at call time
 * rather than stored.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerPageData;
import com.facebook.composer.ui.footerbar.ComposerBoostFooterBarController$BoostFooterDataProvider;

/**
 * Gives the boost footer the current composition and page data from composerState.
 */
class ComposerFragment$23 implements ComposerBoostFooterBarController$BoostFooterDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$23(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    /**
     * Page data comes from composerState, the same field the implicit location provider reads.
     */
    public final ComposerPageData getPageData() {
        return this.fragment.composerState.pageData;
    }
}
