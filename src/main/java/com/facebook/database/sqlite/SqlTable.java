/*
 * Turns a table's columns and keys into one CREATE TABLE statement and runs it on the given
 * database. createIndexSql only builds index SQL for callers to run. Column definitions come
 * first, then key definitions, each in list order.
 */
package com.facebook.database.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of a database schema, made from its columns and keys. The SQL is built from the
 * schema's own names, never from values.
 */
public class SqlTable {
  private final String name;
  private final ImmutableList<SqlColumn> columns;
  private final ImmutableList<SqlKeys$SqlKey> keys;

  public SqlTable(String name, ImmutableList<SqlColumn> columns, ImmutableList<SqlKeys$SqlKey> keys) {
    this.name = name;
    this.columns = columns;
    this.keys = keys;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Subclasses that need more, e.g. indexes, call this and add their own statements.
   */
  public void createTable(SQLiteDatabase database) {
    List<String> definitions = new ArrayList<String>();
    for (SqlColumn column : this.columns) {
      definitions.add(column.getDefinition());
    }
    for (SqlKeys$SqlKey key : this.keys) {
      definitions.add(key.getDefinition());
    }
    // For example, table t with columns "id INTEGER" and "v TEXT" and a primary key on id runs
    // "CREATE TABLE t (id INTEGER, v TEXT, PRIMARY KEY (id))".
    database.execSQL("CREATE TABLE " + this.name + " (" + Joiner.on(", ").join(definitions) + ")");
  }

  public static String createIndexSql(String tableName, String indexName, ImmutableList<SqlColumn> columns) {
    return "CREATE INDEX " + indexName + " ON " + tableName + " (" + Joiner.on(", ").join(columns) + ")";
  }
}
