package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

/**
 * Table of paging state: a cursor and a has-next-page flag per id.
 */
public final class GroupsCacheSchemaPart$PageInfoTable extends SqlTable {

	private static final SqlKeys$SqlKey PRIMARY_KEY = new SqlKeys$PrimaryKey(ImmutableList.of(GroupsCacheSchemaPart$PageInfoTable$Columns.ID));
	private static final ImmutableList<SqlColumn> COLUMNS = ImmutableList.of(GroupsCacheSchemaPart$PageInfoTable$Columns.ID, GroupsCacheSchemaPart$PageInfoTable$Columns.CURSOR, GroupsCacheSchemaPart$PageInfoTable$Columns.HAS_NEXT_PAGE);
	private static final ImmutableList<SqlKeys$SqlKey> KEYS = ImmutableList.of(PRIMARY_KEY);

	GroupsCacheSchemaPart$PageInfoTable() {
		// Stored under the name "sync_state", not the class name.
		super("sync_state", COLUMNS, KEYS);
	}
}
