package com.facebook.composer.activity;

import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.publish.common.PublishMode;
import com.facebook.composer.ui.PublishModeSelector;

/**
 * Applies the publish mode and schedule chosen in the selector.
 */
class ComposerFragment$78 implements PublishModeSelector.PublishModeSelectorCallback {
    final ComposerFragment this$0;

    ComposerFragment$78(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onModeSelected(PublishMode mode, long scheduledTime, String scheduledTimeText) {
        // Updates only when the mode changed, or when an existing schedule time differs; the same
        // mode with no previous schedule is ignored.
        if (this.this$0.composerState.composition.getPublishMode() != mode || (this.this$0.composerState.composition.getScheduleTime().isPresent() && this.this$0.composerState.composition.getScheduleTime().get().longValue() != scheduledTime)) {
            // The schedule flag is true only for SCHEDULE_POST; the time is passed either way.
            this.this$0.composerState = this.this$0.composerState.toBuilder().setComposition(this.this$0.composerState.composition.toBuilder().setPublishMode(mode).setSchedule(mode == PublishMode.SCHEDULE_POST, scheduledTime).build()).build();
            TextView scheduledText = (TextView) this.this$0.findViewById(R.id.schedule_post_text);
            // The schedule label is shown with the given text only in scheduled mode and hidden
            // otherwise.
            if (mode == PublishMode.SCHEDULE_POST) {
                scheduledText.setVisibility(View.VISIBLE);
                scheduledText.setText(scheduledTimeText);
            } else {
                scheduledText.setVisibility(View.GONE);
            }
            ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_DATASET_CHANGE);
        }
    }

    @Override
    public final void onOverlayDismissed() {
        this.this$0.hideOverlay();
    }
}
