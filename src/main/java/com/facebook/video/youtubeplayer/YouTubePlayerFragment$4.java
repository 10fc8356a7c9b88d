/*
 * Logs player state changes. Loading and loaded bracket a buffering spell through the loading flag
 * shared with onBuffering. The end of the video logs completion and closes the host activity, and
 * errors go only to the debug log.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.debug.log.BLog;
import com.google.android.youtube.player.YouTubePlayer$ErrorReason;
import com.google.android.youtube.player.YouTubePlayer$PlayerStateChangeListener;

class YouTubePlayerFragment$4 implements YouTubePlayer$PlayerStateChangeListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$4(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }
          @Override
        public final void onLoading() {
          BLog.debug("YOUTUBE", "onLoading Event");
          // Skipped if onBuffering already opened a spell, so only one start is logged.
          if (!fragment.loading) {
            fragment.loggingPolicy.logBufferingStarted(fragment.clock.now());
            fragment.loading = true;
          }
        }

        @Override
        public final void onLoaded() {
          BLog.debug("YOUTUBE", "onLoaded Event");
          // Ends the spell only if one is open, since onBuffering(false) may already have closed
          // it.
          if (fragment.loading) {
            fragment.loggingPolicy.logBufferingEnded(fragment.clock.now());
            fragment.loading = false;
          }
        }

        @Override
        public final void onVideoStarted() {
          BLog.debug("YOUTUBE", "onVideoStarted Event");
        }

        @Override
        public final void onVideoEnded() {
          BLog.debug("YOUTUBE", "onVideoEnded Event");
          fragment.loggingPolicy.logFinished(fragment.player.getDurationMillis());
          // Stops onPaused from logging any later pause.
          fragment.ended = true;
          fragment.getActivity().finish();
        }

        @Override
        public final void onError(YouTubePlayer$ErrorReason reason) {
          BLog.debug("YOUTUBE", "onError Event, error: %s", reason.toString());
        }
}
