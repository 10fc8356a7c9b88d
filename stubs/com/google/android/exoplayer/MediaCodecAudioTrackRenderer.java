// Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer (outside library, no registry serves
// it): the audio track. No decoder runs here; it keeps the volume it is given.
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {
  private float volume = 1.0f;

  public MediaCodecAudioTrackRenderer(SampleSource source) {
    super(source);
  }

  /** A Float volume from 0 (muted) to 1; null puts it back to 1. */
  @Override
  protected void handleMessage(Object message) {
    volume = message == null ? 1.0f : (Float) message;
  }
}
