/*
 * Read on every poll by SubtitleAdapter's executor task; a missing provider counts as 0.
 */
package com.facebook.video.subtitles.controller;

/**
 * The current playback position, in ms, that subtitles follow.
 */
public interface SubtitleMediaTimeProvider {
  int getMediaTimeMs();
}
