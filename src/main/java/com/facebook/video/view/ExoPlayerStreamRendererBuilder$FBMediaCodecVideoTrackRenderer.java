/*
 * Video renderer that hands the source, event handler and listener to its base class and keeps a
 * package-private reference to the ExoPlayerImplementation it was built for.
 */
package com.facebook.video.view;

import android.os.Handler;

import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;

/** The video renderer of the ExoPlayerImplementation it was built for. */
class ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer
    extends MediaCodecVideoTrackRenderer {
  final ExoPlayerImplementation implementation;

  ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer(
      SampleSource source,
      ExoPlayerImplementation implementation,
      EventListener eventListener,
      Handler eventHandler) {
    super(source, eventHandler, eventListener);
    this.implementation = implementation;
  }
}
