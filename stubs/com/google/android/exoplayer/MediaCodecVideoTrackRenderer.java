// Stand-in for ExoPlayer r1's MediaCodecVideoTrackRenderer (outside library, no registry serves
// it): the video track. No decoder runs here; it keeps the surface it is given to draw on.
package com.google.android.exoplayer;

import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {

  /** Told of what happens while video is decoded, on the event handler's thread. */
  public interface EventListener {
  }

  private final Handler eventHandler;
  private final EventListener eventListener;
  private Surface surface;

  public MediaCodecVideoTrackRenderer(
      SampleSource source, Handler eventHandler, EventListener eventListener) {
    super(source);
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }

  /** A Surface to draw on, or null to let go of the one given before. */
  @Override
  protected void handleMessage(Object message) {
    surface = (Surface) message;
  }
}
