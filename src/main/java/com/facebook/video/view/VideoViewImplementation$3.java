/*
 * Runs when the VideoView finishes preparing. It records the duration, swaps in the playback-phase
 * error listener and attaches the info and completion listeners. It then announces the end of
 * preparation on the event bus and hands the prepare callback the metadata.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;

import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;
import com.facebook.video.api.VideoMetadata;

class VideoViewImplementation$3 implements MediaPlayer.OnPreparedListener {
final VideoViewImplementation implementation;
final VideoCore$Implementation$PrepareCallback callback;
  VideoViewImplementation$3(VideoViewImplementation iml, VideoCore$Implementation$PrepareCallback callback) {
    implementation = iml;
    this.callback = callback; }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    implementation.duration = mediaPlayer.getDuration();
    // Swapped before the prepare callback runs, so any error from here on goes to the playing
    // callback instead of causing a second prepare failure.
    implementation.videoView.setOnErrorListener(new VideoViewImplementation$3$1(this));
    mediaPlayer.setOnInfoListener(implementation.infoListener);
    implementation.videoView.setOnCompletionListener(new VideoViewImplementation$3$2(this));
    implementation.eventBus.post(ImplementationEvents$PreparationEndEvent.instance);
    // Only the duration is known here; the other two numbers are zero and both strings are empty.
    VideoMetadata metadata = new VideoMetadata(mediaPlayer.getDuration(), 0, 0, "", "");
    callback.onPrepared(metadata);
  }
}
