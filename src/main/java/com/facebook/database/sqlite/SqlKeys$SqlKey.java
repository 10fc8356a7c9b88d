/*
 * SqlTable.createTable appends its definition after the column definitions.
 */
package com.facebook.database.sqlite;

/**
 * A table constraint over some columns, written into the table's CREATE statement.
 */
public abstract class SqlKeys$SqlKey {
  public abstract String getDefinition();
}
