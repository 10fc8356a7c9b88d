/*
 * Closes the schedule post view on either outcome reported by its controller.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.SchedulePostController;
import com.facebook.composer.ui.SchedulePostController$SchedulePostControllerHost;

/**
 * Selecting or cancelling a schedule both close the schedule post view.
 */
class ComposerFragment$29 implements SchedulePostController$SchedulePostControllerHost {
    final ComposerFragment fragment;

    ComposerFragment$29(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Selecting and cancelling share one path, so any change made in closeSchedulePost affects
     * both outcomes.
     */
    public final void onScheduleSelected() {
        this.fragment.closeSchedulePost();
    }

    public final void onScheduleCancelled() {
        this.fragment.closeSchedulePost();
    }
}
