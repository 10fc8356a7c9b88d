// Stand-in for ExoPlayer r1's BufferPool (outside library, no registry serves it): the pool of
// buffers that loaded media would be kept in. Nothing loads media here, so it holds none.
package com.google.android.exoplayer.upstream;

public class BufferPool {
}
