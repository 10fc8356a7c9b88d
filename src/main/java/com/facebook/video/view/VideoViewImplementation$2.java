/*
 * Error listener in force while a video is preparing. It stops the advance check, drops any
 * playing callback and reports the failure to the prepare callback given to prepareVideo, wrapping
 * the what and extra codes in a MediaPlayerException. onPrepared replaces this listener, so later
 * errors go to the playing callback instead.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;

import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;

class VideoViewImplementation$2 implements MediaPlayer.OnErrorListener {
  final VideoViewImplementation implementation;
  final VideoCore$Implementation$PrepareCallback callback;
  
  VideoViewImplementation$2(VideoViewImplementation implementation, VideoCore$Implementation$PrepareCallback callback) {
    super();
    this.implementation = implementation;
    this.callback = callback;
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    implementation.advanceCheck.cancelCheck();
    implementation.playingCallback = null;
    callback.onPrepareFailed(new TextureViewImplementation.MediaPlayerException(what, extra));
    return false;
  }
}
