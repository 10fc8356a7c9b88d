/*
 * Gives the schedule footer the composition, configuration and target data of the fragment's
 * composerState at call time, so values follow each rebuilt state.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.composer.ui.footerbar.ComposerScheduleFooterBarController$ScheduleFooterDataProvider;

/**
 * Gives the schedule footer the current composition, configuration and target data from
 * composerState.
 */
class ComposerFragment$25 implements ComposerScheduleFooterBarController$ScheduleFooterDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$25(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    /**
     * The same targetData field the other footer providers and target selection read, so all of
     * them agree on the target.
     */
    public final ComposerTargetData getTargetData() {
        return this.fragment.composerState.targetData;
    }
}
