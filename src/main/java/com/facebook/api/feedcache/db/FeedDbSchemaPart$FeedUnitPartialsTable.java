/*
 * Declares the feed_unit_partials table for FeedDbSchemaPart: three text columns, with a primary
 * key on cache_id so that each unit has at most one row. FeedUnitPartialCache reads the type
 * column to choose which partial class parses the data column.
 */
package com.facebook.api.feedcache.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/**
 * One row per feed unit: the local state (FeedUnitPartial) kept for it as JSON, keyed by the
 * unit's cache id.
 */
public final class FeedDbSchemaPart$FeedUnitPartialsTable extends SqlTable {
  static final String TABLE_NAME = "feed_unit_partials";
  static final SqlColumn CACHE_ID = new SqlColumn("cache_id", "TEXT");
  static final SqlColumn TYPE = new SqlColumn("type", "TEXT");
  static final SqlColumn DATA = new SqlColumn("data", "TEXT");

  FeedDbSchemaPart$FeedUnitPartialsTable() {
    super(TABLE_NAME, ImmutableList.of(CACHE_ID, TYPE, DATA),
        ImmutableList.<SqlKeys$SqlKey>of(new SqlKeys$PrimaryKey(ImmutableList.of(CACHE_ID))));
  }
}
