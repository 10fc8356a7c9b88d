package com.facebook.video.youtubeplayer;

import com.facebook.debug.log.BLog;
import com.google.android.youtube.player.YouTubePlayer$PlaybackEventListener;

/**
 * Translates playback events into logging calls and tracks the buffering and unpause state.
 */
class YouTubePlayerFragment$3 implements YouTubePlayer$PlaybackEventListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$3(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void a() {
    BLog.debug("YOUTUBE", "onPlaying Event");
    if (fragment.firstPlay) {
      fragment.firstPlay = false;
      fragment.loggingPolicy.logStartedPlaying(fragment.player.b(), fragment.player.c());
    } else {
      fragment.loggingPolicy.logUnpaused(fragment.player.b(), fragment.player.c());
    }
  }

  @Override
  public final void b() {
    fragment.pausedPosition = fragment.player.b();
    fragment.pausedTime = fragment.player.c();
    BLog.debug("YOUTUBE", "onPaused Event");
    // The pause that follows the end of the video is not logged as a pause.
    if (!fragment.ended) {
      fragment.loggingPolicy.logPaused(fragment.player.b(), fragment.player.c());
    }
  }

  @Override
  public final void c() {
    BLog.debug("YOUTUBE", "onStopped Event");
  }

  @Override
  public final void a(boolean isBuffering) {
    BLog.debug("YOUTUBE", "onBuffering Event: (buffering = %s)", isBuffering);
    // The loading flag keeps repeated buffering-start events from logging more than once.
    if (isBuffering && !fragment.loading) {
      fragment.loggingPolicy.logBufferingStarted(fragment.clock.now());
      fragment.loading = true;
    } else if (!isBuffering) {
      fragment.loggingPolicy.logBufferingEnded(fragment.clock.now());
      // Logs at most one queued unpause per buffering end, in FIFO order.
      if (!fragment.unpauseEvents.isEmpty()) {
        YouTubePlayerFragment$UnPauseEventInfo eventInfo = fragment.unpauseEvents.remove();
        fragment.loggingPolicy.logUnpaused(eventInfo.position, eventInfo.time);
      }
      fragment.loading = false;
    }
  }

  @Override
  public final void a(int position) {
    BLog.debug("YOUTUBE", "onSeekTo Event (position: %d)", position);
    // When a seek happens during play, it is logged as a pause, and an unpause is queued for when
    // buffering ends.
    if (fragment.player.a()) {
      fragment.loggingPolicy.logPaused(fragment.playerPosition, fragment.player.c());
      fragment.unpauseEvents.add(new YouTubePlayerFragment$UnPauseEventInfo(fragment, position, fragment.player.c()));
    }
    fragment.loggingPolicy.logSeek(fragment.playerPosition, position, fragment.player.c());
  }

}
