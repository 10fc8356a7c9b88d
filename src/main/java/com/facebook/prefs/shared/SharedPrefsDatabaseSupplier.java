/*
 * Opens the "prefs_db" SQLite database through SQLiteOpenHelper and defines its schema: a
 * preferences table keyed by the key column. A single instance is created lazily, inside the
 * singleton scope, from the application Context.
 */
package com.facebook.prefs.shared;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The database that FbSharedPreferencesDbStorage keeps preferences in: one table, "preferences",
 * with a row per key.
 */
@Singleton
public class SharedPrefsDatabaseSupplier extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "prefs_db";
  /**
   * Raising this makes onUpgrade run on the next open, which discards every stored preference.
   */
  private static final int DATABASE_VERSION = 1;
  private static volatile SharedPrefsDatabaseSupplier instance;

  @Inject
  public SharedPrefsDatabaseSupplier(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * Same double-checked creation as the other singletons, with both scopes restored in finally
   * blocks; a null injector before creation returns null.
   */
  public static SharedPrefsDatabaseSupplier getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (SharedPrefsDatabaseSupplier.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new SharedPrefsDatabaseSupplier(
                  injector.getApplicationInjector().getInstance(Context.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  public final SQLiteDatabase getDatabase() {
    // SQLiteOpenHelper opens the database on the first call, running onCreate if it does not
    // exist, and reuses that connection on later calls.
    return getWritableDatabase();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // key is the primary key, so there is one row per key; type holds the
    // FbSharedPreferencesStorageUtils code and value the text form.
    db.execSQL("CREATE TABLE preferences ("
        + FbSharedPreferencesStorageUtils.KEY + " TEXT PRIMARY KEY, "
        + FbSharedPreferencesStorageUtils.TYPE + " INTEGER, "
        + FbSharedPreferencesStorageUtils.VALUE + " TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // No migration: the table is dropped and rebuilt empty.
    db.execSQL("DROP TABLE IF EXISTS preferences");
    onCreate(db);
  }
}
