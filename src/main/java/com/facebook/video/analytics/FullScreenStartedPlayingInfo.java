/*
 * Tracks one full-screen play session so the logger can tell which events to record. Positions
 * earlier than the start point are skipped unless the video has completed; once it has,
 * shouldAlwaysLog lets them through. markCompleted sets that completed state and onBeginTiming
 * clears it, while reset clears only the two started flags.
 */
package com.facebook.video.analytics;

/**
 * The full-screen player's play-session state that decides whether an event is logged: whether
 * playback has started and its start was logged, the position playback (re)started from (the
 * initial offset or the last seek target), and whether the video played to its end.
 */
public class FullScreenStartedPlayingInfo {
  private boolean startedPlaying;
  private boolean startLogged;
  private boolean completed;
  private int startPositionMs;

  public final void onBeginTiming() {
    // Clears only the completed flag; the started flags and the start position stay as they are.
    completed = false;
  }

  /** Playing began; the playing event that follows logs its start. */
  public final void markStartedPlaying() {
    startedPlaying = true;
    startLogged = true;
  }

  public final boolean hasStartedPlaying() {
    return startedPlaying;
  }

  public final void setStartedPlaying(boolean startedPlaying) {
    this.startedPlaying = startedPlaying;
  }

  public final void setStartedPlayingFlag(boolean startLogged) {
    this.startLogged = startLogged;
  }

  public final boolean wasStartLogged() {
    return startLogged;
  }

  /**
   * The initial position and the seek position write the same field, so the later call wins: an
   * initial 5000 followed by a seek to 2000 makes an event at 3000 loggable.
   */
  public final void setInitialPositionMs(int positionMs) {
    this.startPositionMs = positionMs;
  }

  public final void setSeekPositionMs(int positionMs) {
    this.startPositionMs = positionMs;
  }

  /** An event at a position before the one playback started from is stale and not logged. */
  public final boolean shouldLogAt(int positionMs) {
    return positionMs >= startPositionMs;
  }

  /** After the video played to its end, a replay logs whatever its position. */
  public final boolean shouldAlwaysLog() {
    return completed;
  }

  public final void markCompleted() {
    completed = true;
    startedPlaying = false;
    // Zeroing the start lets a replay from the beginning pass shouldLogAt; an event at 0 is no
    // longer below an earlier start of 5000.
    startPositionMs = 0;
  }

  /**
   * Leaves completed and the start position untouched.
   */
  public final void reset() {
    startedPlaying = false;
    startLogged = false;
  }
}
