/*
 * Keeps one item's impression state: which kinds were requested or are being sent, and how long
 * each stay in the viewport lasted. Callers report entry through onEnterViewport and
 * updateViewability with exiting false, and exit through updateViewability with exiting true; the
 * should-log checks read the flags those calls leave.
 */
package com.facebook.graphql.model;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The logging state of one item's impressions: which kinds were requested, and how long the item
 * has stayed in the viewport, which decides viewability.
 */
public abstract class Impression {
  /** Time in the viewport after which an item counts as viewable. */
  static final long VIEWABLE_TIME_MS = 1000L;

  /**
   * Nothing here removes a kind once it is requested.
   */
  private final EnumSet<Impression$ImpressionType> requested = EnumSet.noneOf(Impression$ImpressionType.class);
  // Kinds whose event is being sent, and when each kind's event last went out.
  private final EnumSet<Impression$ImpressionType> logging = EnumSet.noneOf(Impression$ImpressionType.class);
  private final EnumMap<Impression$ImpressionType, Long> loggedTimesMs =
      new EnumMap<Impression$ImpressionType, Long>(Impression$ImpressionType.class);
  /**
   * Counts every entry, so a count above one means the item came back into view.
   */
  private int viewportEntries;
  // When the current stay in the viewport began; -1 while the item is outside it.
  private long viewportStartMs = -1L;
  private boolean leftViewport;
  /**
   * Once set, nothing here clears it.
   */
  private boolean viewable;

  /** Whether this impression has anything to log at all. */
  public abstract boolean isLoggable();

  public boolean shouldLog() {
    return isLoggable();
  }

  public void markImpressionRequested(Impression$ImpressionType type) {
    requested.add(type);
  }

  public boolean isImpressionRequested(Impression$ImpressionType type) {
    return requested.contains(type);
  }

  public void markImpressionLogging(Impression$ImpressionType type) {
    logging.add(type);
  }

  /** Ends the sending of a kind's event; a sent event records the time it went out. */
  public void markImpressionLogged(Impression$ImpressionType type, boolean logged, long nowMs) {
    logging.remove(type);
    if (logged) {
      loggedTimesMs.put(type, nowMs);
    }
  }

  public void onEnterViewport() {
    viewportEntries++;
    // The timer resets only after a real exit, so a repeated entry call keeps the stay that is
    // already running.
    if (leftViewport) {
      viewportStartMs = -1L;
    }
    leftViewport = false;
  }

  public int getViewportEntries() {
    return viewportEntries;
  }

  /** The original insertion is logged once; each later entry logs a subsequent one. */
  public boolean shouldLogInsertion(boolean isOriginal, long nowMs) {
    // Example: on the second entry the count is 2, so a subsequent insertion is logged.
    return isOriginal ? !requested.contains(Impression$ImpressionType.ORIGINAL) : viewportEntries > 1;
  }

  /**
   * Starts timing the stay in the viewport on entry; when it ends (exiting is true) tells whether
   * the item just became viewable and its viewability impression is still to log.
   */
  public boolean updateViewability(int index, long nowMs, boolean exiting) {
    if (!exiting) {
      if (viewportStartMs < 0) {
        viewportStartMs = nowMs;
      }
      return false;
    }
    leftViewport = true;
    // Example: entry at 5000 and exit at 6200 gives 1200 ms, enough to be viewable; exit at 5800
    // gives 800, not enough.
    if (viewportStartMs >= 0 && nowMs - viewportStartMs >= VIEWABLE_TIME_MS) {
      viewable = true;
    }
    // Keeps returning true on later exits until VIEWABILITY is marked requested.
    return viewable && !requested.contains(Impression$ImpressionType.VIEWABILITY);
  }

  /** An item that left the viewport without ever becoming viewable. */
  public boolean shouldLogNonViewability() {
    return leftViewport && !viewable;
  }

  public boolean shouldLogViewabilityDuration(int index) {
    return leftViewport && viewportStartMs >= 0;
  }

  public long getViewabilityDuration(long nowMs) {
    // Zero when no stay was started.
    return viewportStartMs < 0 ? 0 : nowMs - viewportStartMs;
  }
}
