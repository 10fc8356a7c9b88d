/*
 * Names each column of the notifications table together with its SQLite type, as shared constants
 * for the code that creates and queries that table; the class holds only constants and can't be
 * instantiated. Renaming a column's string changes the schema that readers of existing databases
 * expect.
 */
package com.facebook.ipc.notifications;

import com.facebook.database.sqlite.SqlColumn;

/**
 * Columns of the notifications table. The story itself is kept serialised in STORY_DATA; the
 * others hold what is read without parsing it (seen state by its name, the flag as 0 or 1).
 */
public final class GraphQLNotificationsContract$GraphQLNotificationsTable$Columns {
  /**
   * The integer row id column, named _id as Android's cursor adapters require.
   */
  public static final SqlColumn ID = new SqlColumn("_id", "INTEGER");
  public static final SqlColumn RECIPIENT_ID = new SqlColumn("recipient_id", "INTEGER");
  public static final SqlColumn NOTIFICATION_ID = new SqlColumn("notif_id", "TEXT");
  public static final SqlColumn SEEN_STATE = new SqlColumn("seen_state", "TEXT");
  public static final SqlColumn TIMESTAMP = new SqlColumn("timestamp", "INTEGER");
  public static final SqlColumn CACHE_ID = new SqlColumn("cache_id", "TEXT");
  public static final SqlColumn EDGE_CURSOR = new SqlColumn("edge_cursor", "TEXT");
  /**
   * Stored as INTEGER because SQLite has no boolean type.
   */
  public static final SqlColumn IS_FLAGGED = new SqlColumn("is_flagged", "INTEGER");
  public static final SqlColumn STORY_DATA = new SqlColumn("story_data", "BLOB");
  public static final SqlColumn SUMMARY = new SqlColumn("summary", "TEXT");
  public static final SqlColumn ICON = new SqlColumn("icon", "TEXT");
  public static final SqlColumn LINK = new SqlColumn("link", "TEXT");
  public static final SqlColumn PRIORITY = new SqlColumn("priority", "INTEGER");
  public static final SqlColumn CATEGORY = new SqlColumn("category", "TEXT");
  public static final SqlColumn SOURCE = new SqlColumn("source", "TEXT");
  public static final SqlColumn EXTRA = new SqlColumn("extra", "TEXT");

  private GraphQLNotificationsContract$GraphQLNotificationsTable$Columns() {
  }
}
