/*
 * Stores one composer draft as a JSON string in a SQLite table managed through SQLiteOpenHelper.
 * The draft always lives in the row whose id is DRAFT_ROW_ID, so reads, writes and deletes all
 * target that row. The helper is a lazily created, process-wide singleton built with the Context
 * from the application injector.
 */
package com.facebook.composer.publish.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the composer's draft, as JSON, in its own small database: one row at most, replaced on
 * every write.
 */
@Singleton
public class DbComposerHandler extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "composer_db";
  /**
   * Raising this makes Android call onUpgrade on the next open, which drops the table and any
   * saved draft.
   */
  private static final int DATABASE_VERSION = 1;
  private static final String TABLE = "drafts";
  private static final String COLUMN_ID = "_id";
  private static final String COLUMN_JSON = "json";
  private static final long DRAFT_ROW_ID = 1;

  /**
   * Volatile for the unlocked first check in getInstance.
   */
  private static volatile DbComposerHandler instance;

  @Inject
  public DbComposerHandler(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * Uses double-checked locking; with no instance yet and a null injector it returns null. The
   * Context comes from the application injector rather than the caller's scope.
   */
  public static DbComposerHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DbComposerHandler.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new DbComposerHandler(injector.getApplicationInjector().getInstance(Context.class));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, " + COLUMN_JSON + " TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Upgrades discard the old table and its draft instead of migrating them.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE);
    onCreate(db);
  }

  /** The stored draft's JSON, or null when there is none. */
  @Nullable
  public final String readDraftJson() {
    // The first getReadableDatabase call may create or upgrade the database, so this read can run
    // onCreate or onUpgrade.
    Cursor cursor = getReadableDatabase().query(TABLE, new String[] {COLUMN_JSON},
        COLUMN_ID + " = ?", new String[] {String.valueOf(DRAFT_ROW_ID)}, null, null, null);
    try {
      // An empty table gives null. The cursor is closed even if reading fails.
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
    }
  }

  public final void writeDraftJson(String json) {
    ContentValues values = new ContentValues();
    values.put(COLUMN_ID, DRAFT_ROW_ID);
    values.put(COLUMN_JSON, json);
    // CONFLICT_REPLACE turns the insert into an overwrite when the row already exists, so the
    // table keeps at most the one draft.
    getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public final void deleteDraftJson() {
    // Deleting when no draft exists affects no rows and raises no error.
    getWritableDatabase().delete(TABLE, COLUMN_ID + " = ?", new String[] {String.valueOf(DRAFT_ROW_ID)});
  }
}
