/*
 * Describes the recent_stickers table: a text id that is the primary key, a required text uri, and
 * an integer last_used column.
 */
package com.facebook.stickers.data;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/** The stickers the viewer used, with when each was last used. */
public final class StickersDbSchemaPart$RecentStickersTable extends SqlTable {
  static final String NAME = "recent_stickers";
  /**
   * Because id is the primary key, a second row with the same id conflicts with the stored one.
   */
  static final String COLUMN_ID = "id";
  static final String COLUMN_URI = "uri";
  static final String COLUMN_LAST_USED = "last_used";

  StickersDbSchemaPart$RecentStickersTable() {
    // The empty key list declares no keys beyond the primary key written into the id column
    // definition.
    super(NAME,
        ImmutableList.of(
            new SqlColumn(COLUMN_ID, "TEXT PRIMARY KEY"),
            new SqlColumn(COLUMN_URI, "TEXT NOT NULL"),
            new SqlColumn(COLUMN_LAST_USED, "INTEGER")),
        ImmutableList.<SqlKeys$SqlKey>of());
  }
}
