/*
 * Passes the context, the process registry, the thread checker, the single FeedDbSchemaPart and
 * the injected database name to AbstractDatabaseSupplier. The feed cache classes call getDatabase
 * on that base class.
 */
package com.facebook.api.feedcache.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The news feed cache database, named by FeedDbCacheModule.
 */
@Singleton
public class FeedDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  public FeedDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker checker,
      FeedDbSchemaPart schemaPart,
      String databaseName) {
    // The schema part is wrapped in a one-element list because the base class takes a list of
    // parts.
    super(context, processRegistry, checker, ImmutableList.of(schemaPart), databaseName);
  }
}
