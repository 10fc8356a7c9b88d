/*
 * Builds the SQL for the tags table: a delete by key, a two-value insert by position, and a select
 * by key. The delete and select take the key column name from the table's column class, so
 * renaming that column changes both together.
 */
package com.facebook.graphql.executor.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class GraphQLDBContract$TagsTable {
   public static final SQLiteStatement compileDeleteStatement(SQLiteDatabase database) {
      StringBuilder query = new StringBuilder();
      query.append("DELETE FROM tags");
      query.append(" WHERE ");
      query.append(GraphQLDBContract$TagsTable$Columns.keyColumn.getName());
      query.append("=?");
      return database.compileStatement(query.toString());
   }

   /**
    * Values are positional with no column list, so callers bind them in the table's declared
    * column order, and SQLite requires the table to have exactly two columns.
    */
   public static final SQLiteStatement compileInsertStatement(SQLiteDatabase database) {
      StringBuilder query = new StringBuilder();
      query.append("INSERT INTO ");
      query.append("tags");
      query.append(" VALUES (?, ?)");
      return database.compileStatement(query.toString());
   }

   public static final String getSelectByKeyQuery() {
      StringBuilder query = new StringBuilder();
      query.append("SELECT * FROM tags");
      query.append(" WHERE ");
      query.append(GraphQLDBContract$TagsTable$Columns.keyColumn.getName());
      query.append("=?");
      return query.toString();
   }
}
