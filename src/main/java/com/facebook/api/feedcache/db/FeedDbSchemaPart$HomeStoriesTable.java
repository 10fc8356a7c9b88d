/*
 * Declares the home_stories table that DbFeedHomeStoriesHandler uses. Every column is text except
 * data, which holds the parcelled story bytes. Feed order is not stored in a column; readers order
 * by rowid.
 */
package com.facebook.api.feedcache.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/**
 * The stories of each cached feed in feed order: per feed type, each story's cursor and id, its
 * edge's dedup and sort keys and the story itself (parcelled).
 */
public final class FeedDbSchemaPart$HomeStoriesTable extends SqlTable {
  static final String TABLE_NAME = "home_stories";
  static final SqlColumn FEED_TYPE = new SqlColumn("feed_type", "TEXT");
  static final SqlColumn CURSOR = new SqlColumn("cursor", "TEXT");
  static final SqlColumn STORY_ID = new SqlColumn("story_id", "TEXT");
  static final SqlColumn DEDUP_KEY = new SqlColumn("dedup_key", "TEXT");
  static final SqlColumn SORT_KEY = new SqlColumn("sort_key", "TEXT");
  static final SqlColumn DATA = new SqlColumn("data", "BLOB");

  FeedDbSchemaPart$HomeStoriesTable() {
    // With the primary key (feed_type, cursor), a cursor can appear once per feed type. Inserting
    // it again under CONFLICT_REPLACE replaces the earlier row.
    super(TABLE_NAME, ImmutableList.of(FEED_TYPE, CURSOR, STORY_ID, DEDUP_KEY, SORT_KEY, DATA),
        ImmutableList.<SqlKeys$SqlKey>of(new SqlKeys$PrimaryKey(ImmutableList.of(FEED_TYPE, CURSOR))));
  }
}
