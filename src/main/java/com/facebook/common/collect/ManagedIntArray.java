/*
 * The values occupy indices 0 to size - 1 of the array, and the array doubles whenever it is full.
 */
package com.facebook.common.collect;

import java.util.Arrays;

/**
 * A list of ints kept in a plain array, without boxing, that grows as values are added.
 */
public class ManagedIntArray {
  private int[] values;
  private int size;

  private ManagedIntArray(int initialCapacity) {
    values = new int[initialCapacity];
  }

  public static ManagedIntArray create(int initialCapacity) {
    return new ManagedIntArray(initialCapacity);
  }

  public final void add(int value) {
    if (size == values.length) {
      // Doubling keeps add amortised constant time; max(1, ...) lets a list created with capacity
      // 0 grow, giving 0, 1, 2, 4 as values are added.
      values = Arrays.copyOf(values, Math.max(1, size * 2));
    }
    values[size++] = value;
  }

  /** Empties the list; the array is kept for reuse. */
  public final void clear() {
    size = 0;
  }
}
