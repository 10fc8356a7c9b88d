/*
 * Pools finished-marker records in a singly linked free list threaded through next and guarded by
 * poolLock. obtain pops and resets one or allocates a new one, and recycle pushes one back unless
 * 500 are already pooled. RealQuickPerformanceLogger fills the package-private fields directly,
 * and the getters turn marker and action ids into names through NamesRegistry for
 * DefaultHoneyClientLogger.
 */
package com.facebook.quicklog;

import com.facebook.analytics.logger.NamesRegistry;
import com.facebook.analytics.logger.UniqueId;
import com.facebook.analytics.logger.UniqueId$Util;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished marker as it is handed to the {@link HoneyClientLogger}. Instances are pooled.
 */
public class PerformanceLoggingEvent {

  private static PerformanceLoggingEvent poolHead = null;

  private static int allocatedCount = 0;

  private static int poolSize = 0;

  private static final int SHARED_POOL_MAX_SIZE = 500;

  private static int acquireCount = 0;

  private static int releaseCount = 0;

  private static final Object poolLock = new Object();

  private PerformanceLoggingEvent next;

  /* ============================================= TRACE EVENT FIELDS ================================================== */

  public static int markerMask = 0xff;

  public static int markerShift = 24;

  /**
   * markerMask & 1 is 1, so every instance starts with flags 0x01000000; setEventType changes only
   * bits 16 to 23.
   */
  int flags = ((markerMask & 1) << markerShift);

  int markerId;
  int instanceId;
  int duration;
  long startTime;

  short actionId;

  int sampleRate;

  ArrayList<String> extras = Lists.newArrayList();

  public static PerformanceLoggingEvent obtain() {

    synchronized (poolLock) {
      acquireCount++;
      if (poolHead != null) {
        PerformanceLoggingEvent event = poolHead;
        poolHead = poolHead.getNext();

        // reset clears only markerId, extras and next; duration, times, ids and sampleRate keep
        // their old values until the caller overwrites them.
        event.reset();
        poolSize--;
        return event;
      }
    }
    allocatedCount++;
    return new PerformanceLoggingEvent();
  }


  public static void recycle(PerformanceLoggingEvent event) {
    synchronized (poolLock) {
      releaseCount++;
      // Past 500 pooled instances the event is not kept and is left to the garbage collector.
      if (poolSize < SHARED_POOL_MAX_SIZE) {
        event.setNext(poolHead);
        poolHead = event;
        poolSize++;
      }
    }
  }

  PerformanceLoggingEvent() {
    reset();
  }

  private void reset() {
    markerId = 0;
    extras.clear();
    next = null;
  }

  final void addExtras(List<String> extraPairs) {
    if (extraPairs != null) {
      extras.addAll(extraPairs);
    }
  }

  final List<String> getExtras() {
    return extras;
  }

  private void setNext(PerformanceLoggingEvent event) {
    next = event;
  }

  private PerformanceLoggingEvent getNext() {
    return next;
  }

  // The event type byte of the flags is always set to 2, whatever is passed.
  final void setEventType(int eventType) {
    flags &= ~0xff0000;
    flags |= 0x20000;
  }

  public final String getEventName() {
    // Joins the prefix name of the marker's short prefix and the marker's registered name with an
    // underscore.
    return NamesRegistry.getPrefixName(getShortMarkerId()) + "_" + NamesRegistry.getName(markerId);
  }

  public final String getActionName() {
    return NamesRegistry.getActionName(actionId);
  }

  public final String getInstanceId() {
    return String.valueOf(instanceId);
  }

  private short getShortMarkerId() {
      return UniqueId$Util.getPrefix(markerId);
  }

  public final long getDuration() {
    return duration;
  }

  public final long getStartTime() {
    return startTime;
  }

  public final int getSampleRate() {
    return sampleRate;
  }
}
