/*
 * Three toggle causes; each value string is its constant name in lower case.
 */
package com.facebook.video.analytics;

/**
 * What turned video chaining on or off.
 */
public enum VideoAnalytics$VideoChainingToggleCause {
  WATCH_SUGGESITION("watch_suggesition"),
  REPLAY_VIDEO("replay_video"),
  EXIT_PLAYER("exit_player");

  public final String value;

  VideoAnalytics$VideoChainingToggleCause(String value) {
    this.value = value;
  }
}
