/*
 * Error listener installed once preparation succeeds, reporting errors to whatever callback is
 * playing at that moment. When there is no playing callback, as after pause or completion, the
 * error is ignored and false is returned.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;

import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;

class VideoViewImplementation$3$1 implements MediaPlayer.OnErrorListener {
  final VideoViewImplementation$3 preparedListener;

  VideoViewImplementation$3$1(VideoViewImplementation$3 listener) {
    preparedListener = listener;
  }
  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    if (preparedListener.implementation.playingCallback != null) {
      // The callback is read before the field is cleared, so onPlaybackError still reaches it.
      // Clearing first means later errors and completion events find no callback and do nothing.
      VideoCore$Implementation$PlayingCallback callback = preparedListener.implementation.playingCallback;
      preparedListener.implementation.advanceCheck.cancelCheck();
      preparedListener.implementation.playingCallback = null;
      callback.onPlaybackError(new TextureViewImplementation.MediaPlayerException(what, extra));
      return false;
    } else {
      return false;
    }
  }
}
