/*
 * The states a session reports; only PLAY counts toward isBandwidthTriggered.
 */
package com.facebook.video.api.playersession;

public enum VideoPlayerSession$SessionState {
  PLAY,
  INSEEK,
  STOP
}
