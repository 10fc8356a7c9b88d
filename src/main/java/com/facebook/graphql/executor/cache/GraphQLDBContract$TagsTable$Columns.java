/*
 * Holds the two TEXT columns of the tags table. GraphQLDiskCacheDatabaseSupplier declares the tags
 * table with these objects, key first and then tag.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.database.sqlite.SqlColumn;

/**
 * Column definitions for the tags table that the statements use: the key of the cached query a
 * tag belongs to, then the tag.
 */
public final class GraphQLDBContract$TagsTable$Columns {
   public static final SqlColumn keyColumn = new SqlColumn("key", "TEXT");
   public static final SqlColumn tagColumn = new SqlColumn("tag", "TEXT");
}
