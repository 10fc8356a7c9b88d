/*
 * Declares the schema of one SQLite table as a SqlTable subclass, built from a fixed column list
 * and a primary key on the ID column. The columns come from the shared notifications contract, so
 * the cache that reads cursor rows finds them by the same column definitions.
 * GraphQLNotificationsDbSchemaPart builds one instance and hands it to its parent as the only
 * table of its part.
 */
package com.facebook.notifications.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable$Columns;
import com.google.common.collect.ImmutableList;

/**
 * Schema of the "gql_notifications" table; the column list is the full set of columns the table is
 * created with.
 */
public final class GraphQLNotificationsDbSchemaPart$NotificationsTable extends SqlTable {
    /**
     * Reads such as getFromCursor expect CACHE_ID, SEEN_STATE, TIMESTAMP, EDGE_CURSOR and
     * IS_FLAGGED to stay in this list.
     */
    private static final ImmutableList<SqlColumn> columns = ImmutableList.of(
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.ID,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.NOTIFICATION_ID,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SEEN_STATE,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.TIMESTAMP,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.CACHE_ID,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.EDGE_CURSOR,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.IS_FLAGGED,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.STORY_DATA,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SUMMARY,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.ICON,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.LINK,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.PRIORITY,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.CATEGORY,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SOURCE,
            GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.EXTRA);

    /**
     * Rows are keyed by the row id.
     */
    private static final ImmutableList<SqlKeys$SqlKey> keys = ImmutableList.<SqlKeys$SqlKey>of(
            new SqlKeys$PrimaryKey(ImmutableList.of(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.ID)));

    /**
     * Package-private, so only code in this package, such as the schema part's constructor, can
     * create the table definition.
     */
    GraphQLNotificationsDbSchemaPart$NotificationsTable() {
        // The static column and key lists are already built when this runs, because class
        // initialization finishes before any constructor body. The table is created with exactly
        // these sixteen columns and the single ID key.
        super("gql_notifications", columns, keys);
    }
}
