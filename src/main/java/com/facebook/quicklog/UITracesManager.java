package com.facebook.quicklog;

import android.support.v4.util.SparseArrayCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.Random;

/**
 * Manages active events within currently running traces in the UI thread
 * Traces are assumed to be blocks within which we can nest (block strucured)
 */
public class UITracesManager {
  private final SparseArrayCompat<QuickEvent> events = new SparseArrayCompat<>();
  private final LinkedList<QuickEvent> eventList = Lists.newLinkedList();
  private final SparseArrayCompat<ImmutableList<String>> tagsByKey = new SparseArrayCompat<>();
  private int acquireCount = 0;
  private int activeCount = 0;
  private final Random random = new Random();

  UITracesManager() {}

  /**
   * True while at least one UI trace is counted as active.
   */
  public final boolean isActive() {
    return activeCount != 0;
  }

  public final int getActiveCount() {
    return activeCount;
  }

}
