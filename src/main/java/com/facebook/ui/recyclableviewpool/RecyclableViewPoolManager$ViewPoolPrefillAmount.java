/*
 * A pair of prefill counts chosen by device memory; register reads one of them once and caps it at
 * the pool's limit, so a prefill never exceeds what the pool keeps.
 */
package com.facebook.ui.recyclableviewpool;

/**
 * How many views of a class the pool builds ahead, when the class is registered: one count for
 * regular devices and one for low-memory devices.
 */
public class RecyclableViewPoolManager$ViewPoolPrefillAmount {
  final int regularAmount;
  final int lowMemoryAmount;

  public RecyclableViewPoolManager$ViewPoolPrefillAmount(int regularAmount, int lowMemoryAmount) {
    this.regularAmount = regularAmount;
    this.lowMemoryAmount = lowMemoryAmount;
  }

  final int get(boolean lowMemory) {
    return lowMemory ? lowMemoryAmount : regularAmount;
  }
}
