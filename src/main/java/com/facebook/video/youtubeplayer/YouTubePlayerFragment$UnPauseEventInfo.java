/*
 * Immutable holder that keeps the creating fragment along with two int values, all in
 * package-private fields.
 */
package com.facebook.video.youtubeplayer;

/** An unpause to log once buffering after a seek ends: where it resumes, in a video how long. */
class YouTubePlayerFragment$UnPauseEventInfo {
  final YouTubePlayerFragment fragment;
  final int position;
  final int time;

  YouTubePlayerFragment$UnPauseEventInfo(YouTubePlayerFragment fragment, int position, int time) {
    this.fragment = fragment;
    this.position = position;
    this.time = time;
  }
}
