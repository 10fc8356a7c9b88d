/*
 * Names the columns of the queries cache table and gives each its SQL type, with quid as the text
 * primary key. Timestamp and readstamp are 64-bit integers, while data, exports and params hold
 * blobs. No SQL is built here; statements are composed elsewhere from these column objects.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.database.sqlite.SqlColumn;

public final class GraphQLDBContract$QueriesTable$Columns {
   public static final SqlColumn classColumn = new SqlColumn("class", "TEXT");
   public static final SqlColumn dataColumn = new SqlColumn("data", "BLOB");
   public static final SqlColumn exportsColumn = new SqlColumn("exports", "BLOB");
   public static final SqlColumn mappedColumn = new SqlColumn("mapped", "INTEGER");
   public static final SqlColumn paramsColumn = new SqlColumn("params", "BLOB");
   public static final SqlColumn quidColumn = new SqlColumn("quid", "TEXT PRIMARY KEY");
   public static final SqlColumn readstampColumn = new SqlColumn("readstamp", "INT64");
   public static final SqlColumn timestampColumn = new SqlColumn("timestamp", "INT64");
}
