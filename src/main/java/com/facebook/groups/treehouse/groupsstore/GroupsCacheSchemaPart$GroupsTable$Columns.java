/*
 * Declares the name and SQL type of each column in the groups table.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;

public class GroupsCacheSchemaPart$GroupsTable$Columns {

	/**
	 * ID is the table's only primary key column, so each group id can occupy at most one row.
	 */
	public static final SqlColumn ID = new SqlColumn("id", "TEXT");
	public static final SqlColumn CACHE_ID = new SqlColumn("cache_id", "TEXT");
	public static final SqlColumn NAME = new SqlColumn("name", "INTEGER");
	public static final SqlColumn UNREAD = new SqlColumn("unread", "INTEGER");
	public static final SqlColumn DELTA_HASH = new SqlColumn("delta_hash", "TEXT");
	public static final SqlColumn LOCAL_SORT_KEY = new SqlColumn("local_sort_key", "INTEGER");
	public static final SqlColumn DATA = new SqlColumn("data", "BLOB");

}
