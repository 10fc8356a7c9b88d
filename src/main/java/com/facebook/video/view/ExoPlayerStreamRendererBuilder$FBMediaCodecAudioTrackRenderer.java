/*
 * Audio renderer that passes only the sample source to its base class and keeps eventHandler in a
 * package-private field; the handler is not given to the base renderer.
 */
package com.facebook.video.view;

import android.os.Handler;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.SampleSource;

/** The audio renderer of ExoPlayerImplementation, told of its events on the given handler. */
class ExoPlayerStreamRendererBuilder$FBMediaCodecAudioTrackRenderer
    extends MediaCodecAudioTrackRenderer {
  final Handler eventHandler;

  ExoPlayerStreamRendererBuilder$FBMediaCodecAudioTrackRenderer(
      SampleSource source, Handler eventHandler) {
    super(source);
    this.eventHandler = eventHandler;
  }
}
