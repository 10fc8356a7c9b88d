// Stand-in for ExoPlayer r1's ChunkSampleSource (outside library, no registry serves it): the
// sample source that would load media chunk by chunk, buffering up to bufferSizeContribution bytes.
package com.google.android.exoplayer.chunk;

import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.SampleSource;

public class ChunkSampleSource implements SampleSource {
  private final ChunkSource chunkSource;
  private final LoadControl loadControl;
  private final int bufferSizeContribution;

  public ChunkSampleSource(
      ChunkSource chunkSource, LoadControl loadControl, int bufferSizeContribution) {
    this.chunkSource = chunkSource;
    this.loadControl = loadControl;
    this.bufferSizeContribution = bufferSizeContribution;
  }
}
