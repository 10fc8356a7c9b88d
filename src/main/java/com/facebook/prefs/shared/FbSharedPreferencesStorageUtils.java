/*
 * Converts preference rows to and from typed values. loadFromCursor parses each row's text by its
 * type code into a map, and fillContentValues does the reverse for one key and value. The type
 * codes are persisted, so changing them would misread existing rows.
 */
package com.facebook.prefs.shared;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Map;

/**
 * How a preference is kept in a row of the preferences table: its key, a type code and the value
 * written as text.
 */
public final class FbSharedPreferencesStorageUtils {
  static final String KEY = "key";
  static final String TYPE = "type";
  static final String VALUE = "value";
  /**
   * Column order for queries; loadFromCursor finds columns by name, so the order does not matter
   * to it.
   */
  static final String[] PROJECTION = {KEY, TYPE, VALUE};

  private static final int TYPE_STRING = 1;
  private static final int TYPE_BOOLEAN = 2;
  private static final int TYPE_INT = 3;
  private static final int TYPE_LONG = 4;
  private static final int TYPE_FLOAT = 5;

  private FbSharedPreferencesStorageUtils() {
  }

  /**
   * Reads from the cursor's current position onward; a fresh cursor starts before the first row,
   * so all rows are read. A later row with a key already in the map replaces it.
   */
  static void loadFromCursor(Cursor cursor, Map<PrefKey, Object> preferences) {
    int keyColumn = cursor.getColumnIndexOrThrow(KEY);
    int typeColumn = cursor.getColumnIndexOrThrow(TYPE);
    int valueColumn = cursor.getColumnIndexOrThrow(VALUE);
    while (cursor.moveToNext()) {
      String value = cursor.getString(valueColumn);
      Object parsed;
      switch (cursor.getInt(typeColumn)) {
        case TYPE_BOOLEAN:
          // Any text other than "true", ignoring case, reads as false.
          parsed = Boolean.valueOf(value);
          break;
        case TYPE_INT:
          // Malformed text throws NumberFormatException and stops the load partway.
          parsed = Integer.valueOf(value);
          break;
        case TYPE_LONG:
          parsed = Long.valueOf(value);
          break;
        case TYPE_FLOAT:
          parsed = Float.valueOf(value);
          break;
        default:
          // TYPE_STRING and any unknown code keep the raw text.
          parsed = value;
          break;
      }
      preferences.put(new PrefKey(cursor.getString(keyColumn)), parsed);
    }
  }

  /**
   * Sets every column of values, so one ContentValues can be reused row after row.
   */
  static void fillContentValues(ContentValues values, PrefKey key, Object value) {
    int type;
    if (value instanceof Boolean) {
      type = TYPE_BOOLEAN;
    } else if (value instanceof Integer) {
      type = TYPE_INT;
    } else if (value instanceof Long) {
      type = TYPE_LONG;
    } else if (value instanceof Float) {
      type = TYPE_FLOAT;
    } else if (value instanceof String) {
      type = TYPE_STRING;
    } else {
      // Types such as Double, and the DELETED_VALUE marker, are rejected, so deletions must be
      // handled before calling this.
      throw new IllegalArgumentException("Unsupported preference value " + value + " for " + key);
    }
    values.put(KEY, key.getKeyString());
    values.put(TYPE, type);
    // Values round-trip through toString: a Float 1.5f is written as "1.5" and Float.valueOf reads
    // it back.
    values.put(VALUE, value.toString());
  }
}
