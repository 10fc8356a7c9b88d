/*
 * Maps string keys to the timestamps stored with them, in order of first insertion.
 */
package com.facebook.graphql.protocol;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The disabled queries, oldest first. Each put drops the oldest entry once its one-minute window
 * has passed, so entries that are never checked again do not pile up.
 */
class GraphQlDisablePersistedQuery$1 extends LinkedHashMap<String, Long> {
  private final GraphQlDisablePersistedQuery owner;

  GraphQlDisablePersistedQuery$1(GraphQlDisablePersistedQuery owner) {
    this.owner = owner;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
    // Checked after each put, and drops at most that one oldest entry. E.g. at now 70000, an entry
    // at 5000 goes because 5000 < 10000, while an entry at 10000 stays.
    return eldest.getValue().longValue() < owner.clock.now() - 60000L;
  }
}
