/*
 * Clears the binder's shared fullscreen flag as soon as the player leaves fullscreen, then posts
 * the exit result on the definition's event stream, so the flag is reset even when no view is
 * bound.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.feed.rows.sections.attachments.videos.events.ExitFullscreenVideoEvent;
import com.facebook.video.engine.ExitFullScreenResult;

/**
 * Forwards the fullscreen exit as an event keyed by attachment. ExitFullscreenAction then updates
 * whichever view is bound.
 */
class InlineVideoAttachmentPartDefinition$InlineVideoBinder$FullscreenListener implements FullscreenTransitionListener {
      final InlineVideoAttachmentPartDefinition$InlineVideoBinder binder;

      InlineVideoAttachmentPartDefinition$InlineVideoBinder$FullscreenListener(
          InlineVideoAttachmentPartDefinition$InlineVideoBinder binder) {
        this.binder = binder;
      }

      @Override
      public final void onFullscreenExit(ExitFullScreenResult result) {
        // ExitFullscreenAction returns early without a view, so clearing here keeps
        // VideoPlayerOnClickListener from ignoring later clicks and ScrollAction from treating the
        // video as hidden.
        binder.isInFullscreen = false;
        binder.definition.eventsStream.post(new ExitFullscreenVideoEvent(binder.attachment, result));
      }
}
