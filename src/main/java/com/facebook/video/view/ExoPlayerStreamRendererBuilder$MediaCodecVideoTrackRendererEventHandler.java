/*
 * Video renderer event listener that keeps the ExoPlayerStreamRendererBuilder given at
 * construction in a package-private field.
 */
package com.facebook.video.view;

import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

/** Listens to the video renderer of the builder it was made by. */
class ExoPlayerStreamRendererBuilder$MediaCodecVideoTrackRendererEventHandler
    implements MediaCodecVideoTrackRenderer.EventListener {
  final ExoPlayerStreamRendererBuilder builder;

  ExoPlayerStreamRendererBuilder$MediaCodecVideoTrackRendererEventHandler(
      ExoPlayerStreamRendererBuilder builder) {
    this.builder = builder;
  }
}
