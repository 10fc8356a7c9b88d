/*
 * Ties a list of schema parts to one SQLiteOpenHelper: parts are created in list order and dropped
 * or cleared in reverse. Constructing a supplier registers it with DatabaseProcessRegistry under
 * the file name, so a second supplier for the same file fails in its constructor. Every database
 * access goes through getDatabase, which runs the thread check first.
 */
package com.facebook.database.supplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/**
 * Opens one database file made of schema parts. The file's version is the sum of the parts'
 * versions, so raising any part's version rebuilds the file: the data kept here are caches that
 * are fetched again.
 */
public abstract class AbstractDatabaseSupplier {
  private final DbThreadChecker dbThreadChecker;
  private final ImmutableList<? extends DbSchemaPart> schemaParts;
  private final SQLiteOpenHelper openHelper;

  protected AbstractDatabaseSupplier(Context context, DatabaseProcessRegistry processRegistry,
      DbThreadChecker dbThreadChecker, ImmutableList<? extends DbSchemaPart> schemaParts,
      String databaseName) {
    this.dbThreadChecker = dbThreadChecker;
    this.schemaParts = schemaParts;
    processRegistry.registerDatabase(databaseName, this);
    // For example, parts at versions 3 and 5 give 8. Raising the second to 6 gives 9, and the
    // helper then drops and recreates everything. Only a change of the sum triggers this.
    int version = 0;
    for (DbSchemaPart part : schemaParts) {
      version += part.getVersion();
    }
    // SQLiteOpenHelper rejects versions below 1, so an empty part list or all-zero versions still
    // open at version 1.
    this.openHelper = new SQLiteOpenHelper(context, databaseName, null, Math.max(version, 1)) {
      @Override
      public void onCreate(SQLiteDatabase database) {
        createAll(database);
      }

      @Override
      public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        dropAll(database);
        createAll(database);
      }

      // A lower sum, for example after a part's version goes back, is handled like an upgrade
      // rather than failing.
      @Override
      public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        dropAll(database);
        createAll(database);
      }
    };
  }

  /** The open database; checks first that this thread may use it. */
  public final SQLiteDatabase getDatabase() {
    dbThreadChecker.checkThread();
    return openHelper.getWritableDatabase();
  }

  /** Empties every table of every part, in one transaction. */
  public final void clearDatabase() {
    SQLiteDatabase database = getDatabase();
    // Any exception rolls the whole clear back, because endTransaction commits only after
    // setTransactionSuccessful.
    database.beginTransaction();
    try {
      for (DbSchemaPart part : schemaParts.reverse()) {
        part.clearAllData(database);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  private void createAll(SQLiteDatabase database) {
    for (DbSchemaPart part : schemaParts) {
      part.onCreate(database);
    }
  }

  private void dropAll(SQLiteDatabase database) {
    for (DbSchemaPart part : schemaParts.reverse()) {
      part.onDrop(database);
    }
  }
}
