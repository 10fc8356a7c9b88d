/*
 * Defines the hidden_suggested_groups table, which holds one column.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

public final class GroupsCacheSchemaPart$HiddenSuggestedGroupsTable extends SqlTable {

	private static final SqlKeys$SqlKey PRIMARY_KEY = new SqlKeys$PrimaryKey(ImmutableList.of(GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns.ID));
	/**
	 * The single column is also the primary key, so the table stores a set of ids and rejects
	 * duplicates.
	 */
	private static final ImmutableList<SqlColumn> COLUMNS = ImmutableList.of(GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns.ID);
	private static final ImmutableList<SqlKeys$SqlKey> KEYS = ImmutableList.of(PRIMARY_KEY);

	GroupsCacheSchemaPart$HiddenSuggestedGroupsTable() {
		// Queries must use the SQL name hidden_suggested_groups.
		super("hidden_suggested_groups", COLUMNS, KEYS);
	}
}
