/*
 * Describes the flat cache table: its column list, plus SQL to insert a row, find rows by id or by
 * age, and delete by id. getColumns yields 304 columns in a fixed order: id, timestamp, class,
 * metadata, then _0 through _299. The insert statement depends on that order, because it lists
 * values by position with one placeholder each. The select and delete helpers use the id and
 * timestamp column names, so those must match the declared columns.
 */
package com.facebook.graphql.executor.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.facebook.database.sqlite.SqlColumn;
import com.google.common.collect.ImmutableList;

public final class GraphQLDBContract$FlatModelsTable {
   private static final SqlColumn timestampColumn = new SqlColumn("timestamp", "INT64");
   private static final SqlColumn classColumn = new SqlColumn("class", "TEXT");
   private static final SqlColumn metadataColumn = new SqlColumn("metadata", "NONE");
   public static final SqlColumn idColumn = new SqlColumn("_id", "TEXT");

   /**
    * Order matters because the insert binds values by position: index 1 is _id, 2 timestamp, 3
    * class, 4 metadata, and 5 onward the numbered columns.
    */
   public static final ImmutableList<SqlColumn> getColumns() {
      ImmutableList.Builder<SqlColumn> builder = new ImmutableList.Builder<>();
      builder.add(idColumn);
      builder.add(timestampColumn);
      builder.add(classColumn);
      builder.add(metadataColumn);

      for(int i = 0; i < 300; ++i) {
         builder.add(new SqlColumn(columnName(i), "TEXT"));
      }

      return builder.build();
   }

   /**
    * Index 0 gives "_0" and index 299 gives "_299", matching the 300 columns added in getColumns.
    */
   private static final String columnName(int index) {
      return "_" + Integer.toString(index);
   }

   public static final SQLiteStatement compileInsertStatement(SQLiteDatabase database) {
      // The initial capacity covers the 633 characters the finished statement reaches (12 + 4 + 10
      // + 606 + 1), so the builder never has to grow.
      StringBuilder stringBuilder = new StringBuilder(640);
      stringBuilder.append("INSERT INTO ");
      stringBuilder.append("flat");
      stringBuilder.append(" VALUES (?");

      // One placeholder per column: the four fixed columns plus the 300 numbered ones.
      for(int i = 0; i < 303; ++i) {
         stringBuilder.append(",?");
      }

      stringBuilder.append(")");
      return database.compileStatement(stringBuilder.toString());
   }

   /**
    * Returns SQL text rather than a compiled statement; the caller binds a cutoff timestamp and
    * gets the ids of rows strictly older than it.
    */
   public static final String getSelectOlderThanQuery() {
      StringBuilder query = new StringBuilder();
      query.append("SELECT ");
      query.append(idColumn.getName());
      query.append(" FROM flat WHERE ");
      query.append(timestampColumn.getName());
      query.append("<?");
      return query.toString();
   }

   public static final SQLiteStatement compileDeleteStatement(SQLiteDatabase database) {
      StringBuilder query = new StringBuilder();
      query.append("DELETE FROM flat");
      query.append(" WHERE ");
      query.append(idColumn.getName());
      query.append("=?");
      return database.compileStatement(query.toString());
   }

   /**
    * An id with no row yields an empty result rather than an error.
    */
   public static final String getSelectByIdQuery() {
      StringBuilder query = new StringBuilder();
      query.append("SELECT * FROM flat WHERE ");
      query.append(idColumn.getName());
      query.append("=?");
      return query.toString();
   }
}
