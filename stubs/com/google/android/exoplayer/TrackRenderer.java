// Stand-in for ExoPlayer r1's TrackRenderer (outside library, no registry serves it): one track
// (video or audio) of what the player stand-in plays, reading from a SampleSource. It takes the
// messages that the player hands on (a Surface to draw on, a volume).
package com.google.android.exoplayer;

/**
 * Its handleMessage takes no message type, unlike ExoPlayer's, where the type tells a surface from
 * a volume.
 */
public abstract class TrackRenderer {
  private final SampleSource source;

  protected TrackRenderer(SampleSource source) {
    this.source = source;
  }

  /** Takes a message from the player; null takes back what an earlier message gave. */
  protected abstract void handleMessage(Object message);
}
