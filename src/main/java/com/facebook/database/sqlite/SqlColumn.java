/*
 * Holds a column's name and type for building SQL. SqlTable joins getDefinition into CREATE TABLE,
 * and keys and indexes join columns through toString, which gives the bare name.
 */
package com.facebook.database.sqlite;

import android.database.Cursor;

/**
 * A table column: its name and its SQL type (which may carry constraints, e.g. "TEXT PRIMARY KEY").
 */
public class SqlColumn {
  private final String name;
  private final String type;

  public SqlColumn(String name, String type) {
    this.name = name;
    this.type = type;
  }

  public final String getName() {
    return this.name;
  }

  public final String getType() {
    return this.type;
  }

  /**
   * The index of this column in the cursor; the cursor must hold it.
   */
  public final int getColumnIndex(Cursor cursor) {
    // Throws IllegalArgumentException when the cursor has no column of this name.
    return cursor.getColumnIndexOrThrow(this.name);
  }

  final String getDefinition() {
    return this.name + " " + this.type;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
