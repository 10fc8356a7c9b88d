/*
 * Opens the places_db SQLite database through SQLiteOpenHelper and keeps one table, models, that
 * maps an integer id to a text value. put writes with replace, and get reads the single matching
 * row.
 */
package com.facebook.places.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The places database's model table: one serialized model (JSON) per numeric id; putting an id
 * again replaces its row.
 */
@Singleton
public class PlacesModelTable extends SQLiteOpenHelper {
  private static volatile PlacesModelTable instance;

  @Inject
  public PlacesModelTable(Context context) {
    // Schema version 1 with the default cursor factory; onCreate runs when the database file is
    // first created.
    super(context, "places_db", null, 1);
  }

  public static PlacesModelTable getInstance(InjectorLike injector) {
    if (instance == null) {
      // Double-checked on the volatile field, so concurrent first calls build one helper from the
      // application injector's Context.
      synchronized (PlacesModelTable.class) {
        if (instance == null) {
          instance = new PlacesModelTable(
              injector.getApplicationInjector().getInstance(Context.class));
        }
      }
    }
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE models (id INTEGER PRIMARY KEY, model TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public final void put(int id, String model) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("model", model);
    // replace removes any row with the same primary key before inserting, so put(7, a) followed by
    // put(7, b) leaves one row holding b.
    getWritableDatabase().replace("models", null, values);
  }

  @Nullable
  public final String get(int id) {
    Cursor cursor = getReadableDatabase().query("models", new String[] {"model"}, "id = ?",
        new String[] {String.valueOf(id)}, null, null, null);
    try {
      // Returns the first row's model, or null when the id has no row; the finally block closes
      // the cursor even if reading throws.
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
    }
  }
}
