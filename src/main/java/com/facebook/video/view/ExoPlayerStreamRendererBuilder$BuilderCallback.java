/*
 * Receives a builder's result: onRenderers with the built video and audio renderers, or
 * onRenderersError with the exception that stopped the build.
 */
package com.facebook.video.view;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

/** Told of the renderers a builder made, or of the error that kept it from making them. */
interface ExoPlayerStreamRendererBuilder$BuilderCallback {
  void onRenderers(
      MediaCodecVideoTrackRenderer videoRenderer, MediaCodecAudioTrackRenderer audioRenderer);

  void onRenderersError(Exception e);
}
