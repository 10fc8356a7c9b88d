/*
 * A pair of idle-view caps chosen by device memory; RecyclableViewPoolManager reads one of them
 * once, at register time, using its low-memory flag.
 */
package com.facebook.ui.recyclableviewpool;

/**
 * How many idle views of a class the pool keeps: one count for regular devices and a smaller one
 * for low-memory devices.
 */
public class RecyclableViewPoolManager$ViewPoolLimit {
  final int regularLimit;
  final int lowMemoryLimit;

  public RecyclableViewPoolManager$ViewPoolLimit(int regularLimit, int lowMemoryLimit) {
    this.regularLimit = regularLimit;
    this.lowMemoryLimit = lowMemoryLimit;
  }

  final int get(boolean lowMemory) {
    return lowMemory ? lowMemoryLimit : regularLimit;
  }
}
