/*
 * Supplies the SQLite database that backs the groups cache. It builds the database from one schema
 * part under a fixed file name, and the base supplier receives the context, process registry and
 * thread checker.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class GroupsCacheDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  GroupsCacheDatabaseSupplier(Context context,
                              DatabaseProcessRegistry databaseProcessRegistry,
                              DbThreadChecker dbThreadChecker,
                              GroupsCacheSchemaPart groupsCacheSchemaPart) {
    // The list holds only the groups schema part, so the database named groups_db contains exactly
    // the tables that part declares.
    super(context, databaseProcessRegistry, dbThreadChecker, ImmutableList.of(groupsCacheSchemaPart), "groups_db");
  }
}
