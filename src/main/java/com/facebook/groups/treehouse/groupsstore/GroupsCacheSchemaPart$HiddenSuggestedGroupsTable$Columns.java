/*
 * Names the single TEXT id column that GroupsDiskCache writes hidden group ids into, and reads
 * back alongside the cached ids.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;

/**
 * Column of the hidden suggested groups table.
 */
public class GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns {
	public static final SqlColumn ID = new SqlColumn("id", "TEXT");
}
