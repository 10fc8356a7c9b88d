/*
 * Supplies the "notifications_db" database, built from the notifications schema part, and leaves
 * process registration and thread checking to AbstractDatabaseSupplier.
 */
package com.facebook.notifications.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class GraphQLNotificationsDatabaseSupplier extends AbstractDatabaseSupplier {
    @Inject
    public GraphQLNotificationsDatabaseSupplier(Context context, DatabaseProcessRegistry databaseProcessRegistry, DbThreadChecker dbThreadChecker, GraphQLNotificationsDbSchemaPart graphQLNotificationsDbSchemaPart) {
        // The schema list holds exactly one part, so only the tables that part declares belong to
        // this database.
        super(context, databaseProcessRegistry, dbThreadChecker, ImmutableList.of(graphQLNotificationsDbSchemaPart), "notifications_db");
    }
}
