// Stand-in for ExoPlayer r1's HlsChunkSource (outside library, no registry serves it): the chunks
// of an HLS stream's variants, loaded through the data source.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.HttpDataSource;

public class HlsChunkSource {
  private final HttpDataSource dataSource;
  private final HlsMasterPlaylist playlist;

  public HlsChunkSource(HttpDataSource dataSource, HlsMasterPlaylist playlist) {
    this.dataSource = dataSource;
    this.playlist = playlist;
  }
}
