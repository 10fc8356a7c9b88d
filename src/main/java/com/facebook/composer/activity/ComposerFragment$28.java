/*
 * Forwards a click on the schedule footer button to the fragment, which opens scheduling; nothing
 * else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerScheduleFooterBarController$Listener;

class ComposerFragment$28 implements ComposerScheduleFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$28(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFooterButtonClicked() {
        this.fragment.openSchedule();
    }
}
