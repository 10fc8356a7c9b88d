/*
 * The kinds of failure a SubtitleListener can be told of.
 */
package com.facebook.video.subtitles.controller;

public enum SubtitleListener$SubtitleError {
  LOAD_FAILED,
  PARSE_FAILED
}
