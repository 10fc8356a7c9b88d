/*
 * Completion listener installed after preparation. It hands off to completePlayback, which acts
 * only while a playing callback is set, so a completion after pause or an error is ignored.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;

import com.facebook.debug.log.BLog;

class VideoViewImplementation$3$2 implements MediaPlayer.OnCompletionListener {
final VideoViewImplementation$3 preparedListener;
  VideoViewImplementation$3$2(VideoViewImplementation$3 listener) {
    preparedListener = listener;
  }
  @Override
  public void onCompletion(MediaPlayer mp) {
    BLog.debug("VIDEOVIEW", "onCompletion");
    preparedListener.implementation.completePlayback();
  }
}
