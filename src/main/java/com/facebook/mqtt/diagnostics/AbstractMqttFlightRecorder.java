/*
 * A fixed-size buffer of the latest events. recordEvent drops the oldest once 50 are held, and
 * getEvents hands out a snapshot. Both methods lock the recorder, so writers and readers on
 * different threads see a consistent buffer.
 */
package com.facebook.mqtt.diagnostics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest MQTT events, dropping the oldest once the buffer is full, for error reports.
 */
public abstract class AbstractMqttFlightRecorder<T> {
  private static final int DEFAULT_CAPACITY = 50;

  private final int mCapacity;
  private final ArrayDeque<T> mEvents;

  protected AbstractMqttFlightRecorder() {
    mCapacity = DEFAULT_CAPACITY;
    mEvents = new ArrayDeque<T>(DEFAULT_CAPACITY);
  }

  public final synchronized void recordEvent(T event) {
    // With 50 events held, adding a 51st removes the first, so the size stays at 50.
    if (mEvents.size() == mCapacity) {
      mEvents.removeFirst();
    }
    mEvents.addLast(event);
  }

  /**
   * A copy of the held events, oldest first, which the caller may change.
   */
  public final synchronized List<T> getEvents() {
    return new ArrayList<T>(mEvents);
  }
}
