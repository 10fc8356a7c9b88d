/*
 * Turns MediaPlayer info events into buffering changes on the owning implementation, but only
 * while a playing callback is set. A buffering-end event also sets position to -1, so
 * getCurrentPosition then reads the live view. Every event returns false.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;

import com.facebook.debug.log.BLog;

class VideoViewImplementation$1 implements MediaPlayer.OnInfoListener {
final VideoViewImplementation implementation;
  VideoViewImplementation$1(VideoViewImplementation iml) { implementation = iml; }
  @Override
  public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    BLog.debug("VIDEOVIEW", "Info %d (%d)", what, extra);
    if (implementation.playingCallback != null) {
      switch(what) {
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
          implementation.position = -1;
          // falls through: buffering ended
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
          VideoViewImplementation.updateBuffering(implementation, what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
        default:
          return false;
      }
    } else {
      return false;
    }
  }
}
