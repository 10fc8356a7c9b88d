/*
 * Generic over the source type, so each implementation fixes what it prepares from. Every step
 * except getCurrentPosition and setMute reports through a callback instead of a return value. The
 * callback passed to play also hears of buffering, completion, stop and error.
 */
package com.facebook.video.api;

/**
 * One way of playing a video (a VideoView, a TextureView with a MediaPlayer, ExoPlayer, or a list
 * of sources tried in turn): it prepares a source, plays it from a position, pauses and
 * unprepares it, each step reporting through its callback.
 */
public interface VideoCore$Implementation<SourceType> {
  /** Prepares the source; the callback hears of the video's metadata or of the failure. */
  void prepare(SourceType source, VideoCore$Implementation$PrepareCallback callback);

  /** Releases what prepare took. */
  void unprepare(VideoCore$Implementation$FinishedCallback callback);

  /** Plays from the position in milliseconds (-1: from where it is). */
  void play(int seekMillis, VideoCore$Implementation$PlayingCallback callback);

  void pause(VideoCore$Implementation$FinishedCallback callback);

  /**
   * Read directly rather than through a callback, unlike the prepare, play, pause and unprepare
   * steps.
   */
  int getCurrentPosition();

  void setMute(boolean mute);
}
