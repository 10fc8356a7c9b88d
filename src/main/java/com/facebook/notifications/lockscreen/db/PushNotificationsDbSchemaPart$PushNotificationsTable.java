/*
 * Defines the push_notifications SQLite table as eight columns in a fixed order plus a composite
 * primary key over the first two, all passed to the SqlTable base constructor. The schema part
 * builds it when it is constructed, and the database helper clears its rows by the same table
 * name.
 */
package com.facebook.notifications.lockscreen.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;

public final class PushNotificationsDbSchemaPart$PushNotificationsTable extends SqlTable {

  /**
   * Column order in this list is the order passed to SqlTable for the table definition.
   */
  @VisibleForTesting static final ImmutableList<SqlColumn> columns = ImmutableList.of(
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.FIRST_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.SECOND_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.THIRD_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.FOURTH_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.FIFTH_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.SIXTH_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.SEVENTH_COLUMN,
      PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.EIGHTH_COLUMN);

  /**
   * The primary key is composite over the first two columns, so only rows that share both values
   * collide.
   */
  private static final SqlKeys$SqlKey primaryKey =
      new SqlKeys$PrimaryKey(
          ImmutableList.of(
              PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.FIRST_COLUMN,
              PushNotificationsDbSchemaPart$PushNotificationsTable$Columns.SECOND_COLUMN));

  /**
   * The list holds only the primary key, so no other unique key or index is declared for this
   * table.
   */
  private static final ImmutableList<SqlKeys$SqlKey> keys = ImmutableList.of(primaryKey);

  /**
   * Package-private, so only classes in this package can build the table.
   */
  PushNotificationsDbSchemaPart$PushNotificationsTable() {
  // This name must stay equal to the one the helper passes to delete, or clearing would target a
  // different table.
  super("push_notifications", columns, keys);
  }
}
