/*
 * Each subclass creates, drops and empties its own tables. AbstractDatabaseSupplier adds each
 * part's version into the file's version and calls onCreate, onDrop and clearAllData for all parts
 * in turn.
 */
package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

/**
 * The tables that one feature keeps in a database, with their own schema version.
 */
public abstract class DbSchemaPart {
  private final String name;
  private final int version;

  protected DbSchemaPart(String name, int version) {
    this.name = name;
    this.version = version;
  }

  public final String getName() {
    return name;
  }

  public final int getVersion() {
    return version;
  }

  public abstract void onCreate(SQLiteDatabase database);

  public abstract void onDrop(SQLiteDatabase database);

  /** Empties the tables, keeping them. */
  public abstract void clearAllData(SQLiteDatabase database);
}
