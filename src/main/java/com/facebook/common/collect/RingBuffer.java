/*
 * Every method synchronizes on the buffer, so adds from several threads keep their order and
 * toList sees a consistent snapshot.
 */
package com.facebook.common.collect;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last few elements added: once full, each add drops the oldest.
 */
public class RingBuffer<T> {
  private final int capacity;
  private final ArrayDeque<T> elements;

  public RingBuffer(int capacity) {
    this.capacity = capacity;
    this.elements = new ArrayDeque<T>(capacity);
  }

  public final synchronized void add(T element) {
    // With capacity 3 holding a, b, c, adding d drops a and leaves b, c, d. The capacity must be
    // at least 1, because with 0 the first add calls removeFirst on an empty deque.
    if (elements.size() == capacity) {
      elements.removeFirst();
    }
    elements.addLast(element);
  }

  /**
   * A copy of the elements, oldest first.
   */
  public final synchronized List<T> toList() {
    return new ArrayList<T>(elements);
  }
}
