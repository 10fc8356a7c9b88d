/*
 * Gives the implicit location footer the composition, configuration and page data of the
 * fragment's current composerState; nothing is cached, so after a callback assigns a rebuilt state
 * the next call returns its parts.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerPageData;
import com.facebook.composer.ui.footerbar.ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider;

/**
 * Gives the implicit location footer the current composition, configuration and page data from
 * composerState.
 */
class ComposerFragment$24 implements ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$24(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The composition carries the implicit location that the nearby region fetch fills in, so this
     * getter reflects that result once the state is rebuilt.
     */
    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    public final ComposerPageData getPageData() {
        return this.fragment.composerState.pageData;
    }
}
