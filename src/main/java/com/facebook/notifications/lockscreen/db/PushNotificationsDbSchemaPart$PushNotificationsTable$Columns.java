/*
 * Declares the eight columns of the push_notifications table as SqlColumn constants, six TEXT and
 * two INTEGER.
 */
package com.facebook.notifications.lockscreen.db;

import com.facebook.database.sqlite.SqlColumn;

/**
 * The columns of the push_notifications table, in table order. A notification is known by the
 * user it was pushed to and its own id, the two columns of the primary key.
 */
public final class PushNotificationsDbSchemaPart$PushNotificationsTable$Columns {
  /**
   * The fields are named by position only; the first string is the SQL column name and the second
   * its SQLite type.
   */
  public static final SqlColumn FIRST_COLUMN = new SqlColumn("user_id", "TEXT");
  public static final SqlColumn SECOND_COLUMN = new SqlColumn("notification_id", "TEXT");
  public static final SqlColumn THIRD_COLUMN = new SqlColumn("type", "TEXT");
  public static final SqlColumn FOURTH_COLUMN = new SqlColumn("title", "TEXT");
  public static final SqlColumn FIFTH_COLUMN = new SqlColumn("message", "TEXT");
  public static final SqlColumn SIXTH_COLUMN = new SqlColumn("href", "TEXT");
  public static final SqlColumn SEVENTH_COLUMN = new SqlColumn("time", "INTEGER");
  public static final SqlColumn EIGHTH_COLUMN = new SqlColumn("seen", "INTEGER");
}
