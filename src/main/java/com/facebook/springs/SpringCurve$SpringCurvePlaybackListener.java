package com.facebook.springs;

/**
 * Told how a SpringCurve's playback goes.
 */
public interface SpringCurve$SpringCurvePlaybackListener {
  /** Every frame of the curve has been started. */
  void onAllFramesStarted();

  /** The playback ran to its end. */
  void onPlaybackComplete();
}
