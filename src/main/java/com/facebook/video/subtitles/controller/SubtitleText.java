/*
 * Immutable. SubtitleAdapter sets the duration to the cue's end minus the current time, in ms.
 */
package com.facebook.video.subtitles.controller;

/**
 * A subtitle line to show now, and for how many ms it stays up.
 */
public class SubtitleText {
  private final String text;
  private final int duration;

  public SubtitleText(String text, int duration) {
    this.text = text;
    this.duration = duration;
  }

  public final String getText() {
    return text;
  }

  public final int getDuration() {
    return duration;
  }
}
