// Stand-in for ExoPlayer r1's ChunkSource (outside library, no registry serves it): where a chunk
// sample source would get the chunks of media to load.
package com.google.android.exoplayer.chunk;

public interface ChunkSource {
}
