package com.facebook.flatbuffers;

import java.nio.ByteBuffer;

/**
 * A model that can write itself into a FlatBufferBuilder as one table and read itself back from
 * the table at a position of a buffer.
 */
public interface Flattenable {
  /** Writes this model's table and returns its position. */
  int pack(FlatBufferBuilder builder);

  /** Fills this model from the table at the given position. */
  void initFromBuffer(ByteBuffer buffer, int position);
}
