// Stand-in for ExoPlayer r1's DashChunkSource (outside library, no registry serves it): the chunks
// of a DASH stream's representations, loaded through the data source as the evaluator picks.
package com.google.android.exoplayer.dash;

import com.google.android.exoplayer.chunk.ChunkSource;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.dash.mpd.Representation;
import com.google.android.exoplayer.upstream.HttpDataSource;

public class DashChunkSource implements ChunkSource {
  private final HttpDataSource dataSource;
  private final FormatEvaluator evaluator;
  private final Representation[] representations;

  public DashChunkSource(
      HttpDataSource dataSource, FormatEvaluator evaluator, Representation[] representations) {
    this.dataSource = dataSource;
    this.evaluator = evaluator;
    this.representations = representations;
  }
}
