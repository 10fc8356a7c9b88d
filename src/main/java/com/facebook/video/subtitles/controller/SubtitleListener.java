/*
 * SubtitleAdapter calls onSubtitleText from its polling task, or on the thread that calls seekTo.
 */
package com.facebook.video.subtitles.controller;

/**
 * Told by a SubtitleAdapter what to show as playback moves on.
 */
public interface SubtitleListener {
  void onSubtitleText(SubtitleText subtitleText);

  void onSubtitleUrl(String url);

  void onSubtitleError(SubtitleListener$SubtitleError error);
}
