// Stand-in for ExoPlayer r1's DefaultLoadControl (outside library, no registry serves it): the load
// control that takes its buffers from one pool.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.BufferPool;

public class DefaultLoadControl implements LoadControl {
  private final BufferPool bufferPool;

  public DefaultLoadControl(BufferPool bufferPool) {
    this.bufferPool = bufferPool;
  }
}
