/*
 * Records, under each database file name, the supplier object that opened it. Entries are never
 * removed for the life of the singleton.
 */
package com.facebook.database.process;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows which supplier opened each database file in this process. Two helpers on one file would
 * each cache their own connection and version state, so a second supplier for a file is refused.
 */
@Singleton
public class DatabaseProcessRegistry {
  private final Map<String, Object> ownerByDatabaseName = Maps.newHashMap();

  @Inject
  public DatabaseProcessRegistry() {
  }

  /**
   * Registering the same owner again is allowed, while a different owner throws without changing
   * the map. Owners are compared by reference.
   */
  public final synchronized void registerDatabase(String databaseName, Object owner) {
    Object previous = ownerByDatabaseName.get(databaseName);
    if (previous != null && previous != owner) {
      throw new IllegalStateException("Database " + databaseName + " is already opened by "
          + previous.getClass().getName());
    }
    ownerByDatabaseName.put(databaseName, owner);
  }
}
