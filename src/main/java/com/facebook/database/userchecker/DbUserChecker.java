package com.facebook.database.userchecker;

import android.database.sqlite.SQLiteDatabase;

/**
 * Ties a database to the user whose data it holds, so that one user's data is not shown to
 * another.
 */
public interface DbUserChecker {
  /** Whether the database may be used by the logged-in user. */
  boolean checkUser(SQLiteDatabase database);

  /** Forgets the user that the database was tied to. */
  void clearUser(SQLiteDatabase database);
}
