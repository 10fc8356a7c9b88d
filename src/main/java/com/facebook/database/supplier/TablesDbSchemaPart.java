/*
 * Runs each table's createTable in list order on create, and walks the list backwards on drop and
 * clear, so tables are handled last-created first.
 */
package com.facebook.database.supplier;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/**
 * A schema part made of plain tables, created in order and dropped in reverse.
 */
public class TablesDbSchemaPart extends DbSchemaPart {
  private final ImmutableList<? extends SqlTable> tables;

  public TablesDbSchemaPart(String name, int version, ImmutableList<? extends SqlTable> tables) {
    super(name, version);
    this.tables = tables;
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    for (SqlTable table : tables) {
      table.createTable(database);
    }
  }

  @Override
  public void onDrop(SQLiteDatabase database) {
    for (SqlTable table : tables.reverse()) {
      // IF EXISTS lets the drop succeed on a file where this table is missing.
      database.execSQL("DROP TABLE IF EXISTS " + table.getName());
    }
  }

  @Override
  public void clearAllData(SQLiteDatabase database) {
    for (SqlTable table : tables.reverse()) {
      // A null where clause deletes every row while keeping the table.
      database.delete(table.getName(), null, null);
    }
  }
}
