/*
 * Tracks the watched span in milliseconds. initialize and resetPositionMs start a span,
 * updatePositionMs advances it, and updateForSeek closes the span at the seek and opens a new one
 * at the target. loggedPositionMs marks how far time spent has already been reported.
 */
package com.facebook.video.analytics;

/**
 * The watched span of a video: where the current span started, how far it has reached, and the
 * position up to which time spent was last logged.
 */
public class VideoTimeSpentInfo {
  private int startPositionMs;
  private int positionMs;
  private int loggedPositionMs;
  private boolean seeked;

  public final void initialize(int startPositionMs, int positionMs) {
    this.startPositionMs = startPositionMs;
    this.positionMs = positionMs;
    // Nothing has been logged yet, so the logged mark sits at the span's start.
    this.loggedPositionMs = startPositionMs;
    this.seeked = false;
  }

  public final int getStartPositionMs() {
    return startPositionMs;
  }

  public final void setStartPositionMs(int startPositionMs) {
    this.startPositionMs = startPositionMs;
  }

  public final int getPositionMs() {
    return positionMs;
  }

  public final void updatePositionMs(int positionMs) {
    this.positionMs = positionMs;
  }

  public final int getLoggedPositionMs() {
    return loggedPositionMs;
  }

  public final void setLoggedPositionMs(int loggedPositionMs) {
    this.loggedPositionMs = loggedPositionMs;
  }

  /**
   * A new span begins at the seek target; the span that ended at currentPositionMs counts as
   * watched up to there.
   */
  public final void updateForSeek(int seekPositionMs, int currentPositionMs) {
    // Keeps the further of the two positions: with 4000 recorded, a current position of 4500 and a
    // seek to 10000, logged becomes 4500 and a new span starts at 10000.
    if (currentPositionMs > positionMs) {
      positionMs = currentPositionMs;
    }
    loggedPositionMs = positionMs;
    startPositionMs = seekPositionMs;
    positionMs = seekPositionMs;
  }

  /**
   * updateForSeek does not set this flag, so a seek must be marked separately.
   */
  public final void markSeeked() {
    this.seeked = true;
  }

  public final boolean hasSeeked() {
    return seeked;
  }

  /**
   * Starts over at positionMs, e.g. 0 after the video completed.
   */
  public final void resetPositionMs(int positionMs) {
    // Has the same effect as initialize(positionMs, positionMs).
    this.startPositionMs = positionMs;
    this.positionMs = positionMs;
    this.loggedPositionMs = positionMs;
    this.seeked = false;
  }
}
