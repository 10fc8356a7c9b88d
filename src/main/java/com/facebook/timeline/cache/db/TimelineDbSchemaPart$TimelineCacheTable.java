/*
 * Declares the timeline_cache table to SqlTable: three columns in the order key, data, timestamp,
 * with a primary key on key.
 */
package com.facebook.timeline.cache.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;

/**
 * The timeline cache: one row per cache key with the serialized data and the time it was stored.
 */
public final class TimelineDbSchemaPart$TimelineCacheTable extends SqlTable {
  static final SqlColumn KEY = new SqlColumn("key", "TEXT");
  static final SqlColumn DATA = new SqlColumn("data", "BLOB");
  static final SqlColumn TIMESTAMP = new SqlColumn("timestamp", "INTEGER");

  private static final ImmutableList<SqlColumn> columns = ImmutableList.of(KEY, DATA, TIMESTAMP);

  /**
   * A primary key on key means one key cannot have two rows.
   */
  private static final ImmutableList<SqlKeys$SqlKey> keys =
      ImmutableList.<SqlKeys$SqlKey>of(new SqlKeys$PrimaryKey(ImmutableList.of(KEY)));

  /**
   * Package-private, so only code in this package creates the table.
   */
  TimelineDbSchemaPart$TimelineCacheTable() {
    super("timeline_cache", columns, keys);
  }
}
