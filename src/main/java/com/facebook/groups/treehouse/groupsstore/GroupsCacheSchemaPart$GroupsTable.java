/*
 * Defines the groups table: its seven columns, a primary key on id, and two secondary indexes that
 * are added when the table is created.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.google.common.collect.ImmutableList;

public final class GroupsCacheSchemaPart$GroupsTable extends SqlTable {

	private static final SqlKeys$SqlKey PRIMARY_KEY = new SqlKeys$PrimaryKey(ImmutableList.of(GroupsCacheSchemaPart$GroupsTable$Columns.ID));
	/**
	 * The column order here is the order that reaches the base SqlTable.
	 */
	private static final ImmutableList<SqlColumn> COLUMNS = ImmutableList.of(GroupsCacheSchemaPart$GroupsTable$Columns.ID, GroupsCacheSchemaPart$GroupsTable$Columns.CACHE_ID, GroupsCacheSchemaPart$GroupsTable$Columns.NAME, GroupsCacheSchemaPart$GroupsTable$Columns.UNREAD, GroupsCacheSchemaPart$GroupsTable$Columns.DELTA_HASH, GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY, GroupsCacheSchemaPart$GroupsTable$Columns.DATA);
	/**
	 * The primary key is the only key, so no other uniqueness constraint is declared.
	 */
	private static final ImmutableList<SqlKeys$SqlKey> KEYS = ImmutableList.of(PRIMARY_KEY);

	GroupsCacheSchemaPart$GroupsTable() {
		super("groups", COLUMNS, KEYS);
	}

	@Override
	public final void createTable(SQLiteDatabase sQLiteDatabase) {
		// The base call must run first, because the index statements below refer to a table that
		// has to exist already.
		super.createTable(sQLiteDatabase);
		// Indexes local_sort_key, presumably so that reads ordered or filtered by that column
		// avoid a full table scan.
		sQLiteDatabase.execSQL(SqlTable.createIndexSql("groups", "groups_local_sortkey_index", ImmutableList.of(GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY)));
		// A second, independent index on the name column.
		sQLiteDatabase.execSQL(SqlTable.createIndexSql("groups", "groups_name_index", ImmutableList.of(GroupsCacheSchemaPart$GroupsTable$Columns.NAME)));
	}
}
