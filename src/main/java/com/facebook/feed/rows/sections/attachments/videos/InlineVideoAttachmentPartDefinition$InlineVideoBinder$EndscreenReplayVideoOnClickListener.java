/*
 * Handles a tap on the replay control of the call-to-action endscreen by sending the video through
 * the same path as a tap on the video itself.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.video.player.InlineVideoPlayer;

class InlineVideoAttachmentPartDefinition$InlineVideoBinder$EndscreenReplayVideoOnClickListener implements View.OnClickListener {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$EndscreenReplayVideoOnClickListener(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public void onClick(View view) {
        InlineVideoAttachmentView inlineVideoAttachmentView =
            InlineVideoAttachmentView.fromChildView(view);
        InlineVideoPlayer inlineVideoPlayer = inlineVideoAttachmentView.getInlineVideoPlayer();
        inlineVideoPlayer.prepareForReplay();
        // performClick runs the listener that bindView set on the attachment view, which starts
        // fullscreen unless the video is already there, so the player is prepared just before that
        // call and finished just after it.
        inlineVideoAttachmentView.performClick();
        inlineVideoPlayer.finishReplay();
      }
}
