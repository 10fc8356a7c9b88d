/*
 * Declares the table that stores paging state for the groups cache.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/**
 * Table of paging state: the stored page info and its schema version per sync key.
 */
public final class GroupsCacheSchemaPart$PageInfoTable extends SqlTable {

	/**
	 * The key column alone forms the primary key, so each key holds one page info row and one
	 * schema version.
	 */
	private static final SqlKeys$SqlKey PRIMARY_KEY = new SqlKeys$PrimaryKey(ImmutableList.of(GroupsCacheSchemaPart$PageInfoTable$Columns.KEY));
	private static final ImmutableList<SqlColumn> COLUMNS = ImmutableList.of(GroupsCacheSchemaPart$PageInfoTable$Columns.KEY, GroupsCacheSchemaPart$PageInfoTable$Columns.SCHEMA_VERSION, GroupsCacheSchemaPart$PageInfoTable$Columns.PAGE_INFO);
	private static final ImmutableList<SqlKeys$SqlKey> KEYS = ImmutableList.of(PRIMARY_KEY);

	GroupsCacheSchemaPart$PageInfoTable() {
		// The table is created under the SQL name sync_state, not pageinfo, and queries must use
		// that name.
		super("sync_state", COLUMNS, KEYS);
	}
}
