/*
 * A one-method callback. Implementers receive the ExitFullScreenResult object and decide what to
 * do with it.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.video.engine.ExitFullScreenResult;

/**
 * Told by a video attachment's delegate when its fullscreen playback ends, with where it stopped.
 */
public interface FullscreenTransitionListener {
  void onFullscreenExit(ExitFullScreenResult result);
}
