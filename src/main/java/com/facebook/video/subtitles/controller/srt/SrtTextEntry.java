/*
 * Immutable. SubtitleAdapter treats startMs as inclusive and endMs as exclusive, and text may span
 * several lines joined by newlines.
 */
package com.facebook.video.subtitles.controller.srt;

/**
 * One cue of an SRT subtitle file: its text and the media time span, in ms, it is shown for.
 */
public class SrtTextEntry {
  public final int startMs;
  public final int endMs;
  public final String text;

  public SrtTextEntry(int startMs, int endMs, String text) {
    this.startMs = startMs;
    this.endMs = endMs;
    this.text = text;
  }
}
