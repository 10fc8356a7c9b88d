/*
 * Handles the publish mode selector. A chosen mode and time are stored in the composition, and the
 * scheduled-time label is shown or hidden to match. Dismissal hides the overlay.
 */
package com.facebook.composer.activity;

import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.composer.ui.PublishModeSelector;

class ComposerFragment$78 implements PublishModeSelector.PublishModeSelectorCallback {
    final ComposerFragment fragment;

    ComposerFragment$78(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onModeSelected(PublishMode mode, long scheduledTime, String scheduledTimeText) {
        // Updates only on a new mode, or on a changed time when a schedule time is already stored.
        // For example, SCHEDULE_POST kept but moved from 1000 to 2000 updates, while the same mode
        // with no stored time does nothing.
        if (this.fragment.composerState.composition.getPublishMode() != mode || (this.fragment.composerState.composition.getScheduleTime().isPresent() && this.fragment.composerState.composition.getScheduleTime().get().longValue() != scheduledTime)) {
            // The schedule flag is true only for SCHEDULE_POST. scheduledTime is passed in either
            // case.
            this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setPublishMode(mode).setSchedule(mode == PublishMode.SCHEDULE_POST, scheduledTime).build()).build();
            TextView scheduledText = (TextView) this.fragment.findViewById(R.id.schedule_post_text);
            if (mode == PublishMode.SCHEDULE_POST) {
                scheduledText.setVisibility(View.VISIBLE);
                scheduledText.setText(scheduledTimeText);
            } else {
                scheduledText.setVisibility(View.GONE);
            }
            ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
        }
    }

    @Override
    public final void onOverlayDismissed() {
        this.fragment.hideOverlay();
    }
}
