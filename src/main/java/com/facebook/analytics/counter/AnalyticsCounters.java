/*
 * Base for counter groups. Subclasses supply the group name, values are loaded lazily from the
 * writer, the whole map is written back after every change, and addStats drains the values onto an
 * event. All access goes through synchronized methods that guard mCounters.
 */
package com.facebook.analytics.counter;

import com.facebook.analytics.logger.HoneyClientEvent;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A named group of counters. The values are kept through the writer, when there is one, until
 * addStats puts them on an event and starts the group again from zero.
 */
public abstract class AnalyticsCounters {
  @Nullable private final CountersPrefWriter mWriter;
  private Map<String, Long> mCounters;

  protected AnalyticsCounters(@Nullable CountersPrefWriter writer) {
    mWriter = writer;
  }

  protected abstract String getCountersName();

  public final synchronized void incrementCounter(String key, long delta) {
    Map<String, Long> counters = counters();
    Long value = counters.get(key);
    // A missing key starts at 0; for example, a value of 5 with delta 3 becomes 8.
    counters.put(key, (value == null ? 0L : value) + delta);
    save();
  }

  public final synchronized void put(String key, long value) {
    counters().put(key, value);
    save();
  }

  public synchronized void addStats(HoneyClientEvent event) {
    for (Map.Entry<String, Long> entry : counters().entrySet()) {
      event.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
    }
    // mCounters is non-null here because counters() ran above, and saving the empty map removes
    // the group's stored keys.
    mCounters.clear();
    save();
  }

  // Loaded from the writer on first use, so counts of an earlier process are kept.
  private Map<String, Long> counters() {
    if (mCounters == null) {
      mCounters = mWriter == null
          ? new HashMap<String, Long>()
          : new HashMap<String, Long>(mWriter.read(getCountersName()));
    }
    return mCounters;
  }

  private void save() {
    if (mWriter != null) {
      mWriter.write(getCountersName(), mCounters);
    }
  }
}
