/*
 * Keeps at most one running QuickEvent per marker in a sparse array guarded by events_lock.
 * addEvent stores or replaces an event, getEvent peeks at it, and removeEvent takes it out for
 * ending.
 */
package com.facebook.quicklog;

import android.support.v4.util.SparseArrayCompat;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the active events of started markers, keyed by marker id.
 */
class MarkersManager {
  private final SparseArrayCompat<QuickEvent> events = new SparseArrayCompat<>();

  @GuardedBy("mLock")
  private final Object events_lock = new Object();

  public final void addEvent(int marker, int key, QuickEvent event, int activeCount) {
    // The key argument is not used; marker ^ 0 is the marker itself, so two starts of one marker
    // share a slot.
    int id = combineKey(marker, 0);
    event.instanceId = activeCount;
    synchronized (events_lock) {
      int index = events.indexOfKey(id);
      // The replaced event goes back to the QuickEvent pool, so it must not be held anywhere else.
      if (index >= 0) {
        QuickEvent.recycle(events.valueAt(index));
        events.setValueAt(index, event);
      } else {
        events.put(id, event);
      }
    }
  }

  public final QuickEvent getEvent(int marker, int key) {
    int id = combineKey(marker, 0);
    QuickEvent event;
    synchronized (events_lock) {
      event = events.get(id);
    }
    return event;
  }

  public final QuickEvent removeEvent(int marker, int key) {
    int id = combineKey(marker, 0);
    QuickEvent event;
    synchronized (events_lock) {
      event = events.get(id);
      events.remove(id);
    }
    return event;
  }

  private static int combineKey(int marker, int key) { return marker ^ key; }

}
