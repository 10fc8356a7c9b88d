/*
 * Persists FbSharedPreferences in the "preferences" table of the database from
 * SharedPrefsDatabaseSupplier. load reads every row into the given map through
 * FbSharedPreferencesStorageUtils, timing the query and the parsing as separate Tracer sections.
 * save writes a map of changes in one transaction, deleting keys marked with the DELETED_VALUE
 * sentinel and replacing the rest.
 */
package com.facebook.prefs.shared;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements SharedPreferences persistence using a database
 */
public class FbSharedPreferencesDbStorage implements FbSharedPreferencesStorage {
  private final SharedPrefsDatabaseSupplier mDatabaseSupplier;

  private static FbSharedPreferencesDbStorage createInstance(InjectorLike injectorLike) {
    return new FbSharedPreferencesDbStorage(
        injectorLike.getInstance(
            SharedPrefsDatabaseSupplier.class));
  }

  public static FbSharedPreferencesDbStorage getInstance(InjectorLike injectorLike) {
    // Builds a new storage on each call; nothing is cached here.
    return createInstance(injectorLike);
  }

  @Inject
  public FbSharedPreferencesDbStorage(
      SharedPrefsDatabaseSupplier databaseSupplier) {
    mDatabaseSupplier = databaseSupplier;
  }

  @Override
  public final void load(
      @Nullable Set<String> keysToLoad,
      Map<PrefKey, Object> preferences) {
    // Only full loads are allowed: a non-null key set throws IllegalStateException.
    Preconditions.checkState(keysToLoad == null, "DB storage does not support partial loads.");
    Cursor cursor = null;
    try {
      Tracer.begin("#queryDb");
      try {
        // There is no selection, so every row in the table is read.
        cursor = mDatabaseSupplier.getDatabase().
          query(
            "preferences",
            FbSharedPreferencesStorageUtils.PROJECTION,
            null /*selection*/,
            null /*selectionArgs*/,
            null /*groupBy*/,
            null /*having*/,
            null /*orderBy*/);
      } finally {
        Tracer.end();
      }

      Tracer.begin("#loadPrefsFromCursor");
      try {
        FbSharedPreferencesStorageUtils.loadFromCursor(cursor, preferences);
      } finally {
        Tracer.end();
      }
    } finally {
      // The cursor is still null if the query threw, hence the check.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  @Override
  public final void save(Map<PrefKey, Object> preferences) {
    SQLiteDatabase db = mDatabaseSupplier.getDatabase();
    db.beginTransaction();
    try {
      // One ContentValues object is reused for every entry that is written.
      ContentValues values = new ContentValues();

      for (Map.Entry<PrefKey, Object> entry : preferences.entrySet()) {
        PrefKey prefKey = entry.getKey();
        Object pref = entry.getValue();
        // Compared by identity with the sentinel, not with equals.
        if (pref == FbSharedPreferencesImpl.DELETED_VALUE) {
          db.delete("preferences", "key = ?", new String [] {prefKey.getKeyString()});
        } else {
          FbSharedPreferencesStorageUtils.fillContentValues(values, prefKey, pref);
          // Replaces any row with the same key. If this throws, setTransactionSuccessful is
          // skipped, so endTransaction rolls back the whole batch, deletes included.
          db.replaceOrThrow("preferences", null, values);
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
