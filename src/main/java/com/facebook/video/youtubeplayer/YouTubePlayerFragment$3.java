/*
 * Turns YouTube playback events into logging-policy calls, sharing state on the fragment with the
 * state-change and touch listeners. A seek during play is logged as a pause at the touched
 * position. Its matching unpause is queued and logged only when the next buffering spell ends.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.debug.log.BLog;
import com.google.android.youtube.player.YouTubePlayer$PlaybackEventListener;

class YouTubePlayerFragment$3 implements YouTubePlayer$PlaybackEventListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$3(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onPlaying() {
    BLog.debug("YOUTUBE", "onPlaying Event");
    // Only the first play is logged as a start; every later one counts as an unpause.
    if (fragment.firstPlay) {
      fragment.firstPlay = false;
      fragment.loggingPolicy.logStartedPlaying(fragment.player.getCurrentTimeMillis(), fragment.player.getDurationMillis());
    } else {
      fragment.loggingPolicy.logUnpaused(fragment.player.getCurrentTimeMillis(), fragment.player.getDurationMillis());
    }
  }

  @Override
  public final void onPaused() {
    // Saved for onDestroy, which logs the exit with them; pausedTime receives the duration.
    fragment.pausedPosition = fragment.player.getCurrentTimeMillis();
    fragment.pausedTime = fragment.player.getDurationMillis();
    BLog.debug("YOUTUBE", "onPaused Event");
    // Once onVideoEnded has set ended, pauses are no longer logged.
    if (!fragment.ended) {
      fragment.loggingPolicy.logPaused(fragment.player.getCurrentTimeMillis(), fragment.player.getDurationMillis());
    }
  }

  @Override
  public final void onStopped() {
    BLog.debug("YOUTUBE", "onStopped Event");
  }

  @Override
  public final void onBuffering(boolean isBuffering) {
    BLog.debug("YOUTUBE", "onBuffering Event: (buffering = %s)", isBuffering);
    // The loading flag, shared with onLoading, stops one buffering spell from being logged as
    // started twice.
    if (isBuffering && !fragment.loading) {
      fragment.loggingPolicy.logBufferingStarted(fragment.clock.now());
      fragment.loading = true;
    } else if (!isBuffering) {
      fragment.loggingPolicy.logBufferingEnded(fragment.clock.now());
      // Each buffering end drains at most one queued unpause.
      if (!fragment.unpauseEvents.isEmpty()) {
        YouTubePlayerFragment$UnPauseEventInfo eventInfo = fragment.unpauseEvents.remove();
        fragment.loggingPolicy.logUnpaused(eventInfo.position, eventInfo.time);
      }
      fragment.loading = false;
    }
  }

  @Override
  public final void onSeekTo(int position) {
    BLog.debug("YOUTUBE", "onSeekTo Event (position: %d)", position);
    if (fragment.player.isPlaying()) {
      // Example: playing, touched at 12000 ms, then seek to 40000 with duration 90000. This logs a
      // pause at 12000, queues an unpause at 40000 and logs a seek from 12000 to 40000. The next
      // buffering end then logs the unpause at 40000.
      fragment.loggingPolicy.logPaused(fragment.playerPosition, fragment.player.getDurationMillis());
      fragment.unpauseEvents.add(new YouTubePlayerFragment$UnPauseEventInfo(fragment, position, fragment.player.getDurationMillis()));
    }
    fragment.loggingPolicy.logSeek(fragment.playerPosition, position, fragment.player.getDurationMillis());
  }

}
