// Stand-in for ExoPlayer r1's HlsSampleSource (outside library, no registry serves it): the sample
// source that would read an HLS stream's chunks, for its audio and video tracks alike.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.SampleSource;

public class HlsSampleSource implements SampleSource {
  private final HlsChunkSource chunkSource;
  private final LoadControl loadControl;

  public HlsSampleSource(HlsChunkSource chunkSource, LoadControl loadControl) {
    this.chunkSource = chunkSource;
    this.loadControl = loadControl;
  }
}
