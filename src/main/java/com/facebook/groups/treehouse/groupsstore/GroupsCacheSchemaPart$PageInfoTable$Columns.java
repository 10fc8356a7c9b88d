/*
 * GroupsDiskCache only ever counts the rows of this table. While the table is empty, every change
 * it builds carries -1 as its source instead of the number of group rows.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;

/**
 * Columns of the sync_state table: one row per sync key, holding the schema version the page info
 * was stored with and the page info itself, Smile-encoded.
 */
public class GroupsCacheSchemaPart$PageInfoTable$Columns {
	public static final SqlColumn KEY = new SqlColumn("key", "TEXT");
	public static final SqlColumn SCHEMA_VERSION = new SqlColumn("schema_version", "INTEGER");
	public static final SqlColumn PAGE_INFO = new SqlColumn("page_info", "BLOB");
}
