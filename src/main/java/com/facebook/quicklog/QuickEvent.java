/*
 * Pools in-progress marker records the same way as PerformanceLoggingEvent: a linked free list
 * through next, capped at 500 under poolLock. RealQuickPerformanceLogger obtains one at marker
 * start and recycles it once the finished record is built.
 */
package com.facebook.quicklog;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A started marker that has not ended yet. Instances are pooled.
 */
public class QuickEvent {

  private static QuickEvent poolHead = null;

  private static int allocatedCount = 0;

  private static int poolSize = 0;

  private static final int SHARED_POOL_MAX_SIZE = 500;

  private static int acquireCount = 0;

  private static int releaseCount = 0;

  private static final Object poolLock = new Object();

  private QuickEvent next;

  /* ============================================= TRACE EVENT FIELDS ================================================== */

  int markerId;

  /**
   * Created lazily by addExtraPair and kept across reuse, where reset only clears it, so getExtras
   * returns null for an instance that was never annotated.
   */
  ArrayList<String> extras = null;

  long clockTime;

  long startTime;
  int instanceId;

  boolean cancelled;

  int sampleRate;

  public static QuickEvent obtain() {
    acquireCount++;
    synchronized (poolLock) {
      if (poolHead != null) {
        final QuickEvent event = poolHead;
        poolHead = poolHead.getNext();

        poolSize--;
        event.reset();
        return event;
      }
    }
    allocatedCount++;
    return new QuickEvent();
  }


  public static void recycle(QuickEvent event) {
    releaseCount++;
    synchronized (poolLock) {
      if (poolSize < SHARED_POOL_MAX_SIZE) {
        event.setNext(poolHead);
        poolHead = event;
        poolSize++;
      }
    }
  }

  QuickEvent() {
    reset();
  }

  /**
   * instanceId is not cleared here; MarkersManager.addEvent sets it before storing the event.
   */
  private void reset() {
    markerId = 0;
    startTime = 0;
    clockTime = 0;
    sampleRate = 0;
    next = null;
    cancelled = false;
    if (extras != null) {
      extras.clear();
    }
  }

  final List<String> getExtras() {
    return extras;
  }

  private void setNext(QuickEvent event) {
    next = event;
  }

  private QuickEvent getNext() {
    return next;
  }

  /**
   * Name and value are appended as two consecutive entries, the flat layout
   * DefaultHoneyClientLogger reads back in pairs.
   */
  public final void addExtraPair(String name, String value) {
    if (extras == null) {
      extras = Lists.newArrayList();
    }
    extras.add(name);
    extras.add(value);
  }
}
