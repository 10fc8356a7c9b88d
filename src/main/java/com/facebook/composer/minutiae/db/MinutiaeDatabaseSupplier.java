/*
 * Supplies the minutiae_db database to the shared supplier base class, which receives the context,
 * process registry, thread checker and schema through the constructor.
 */
package com.facebook.composer.minutiae.db;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The database file "minutiae_db". Its one schema part, "minutiae", holds no tables yet: nothing
 * in the app reads or writes minutiae rows, so the file only opens and clears.
 */
@Singleton
public class MinutiaeDatabaseSupplier extends AbstractDatabaseSupplier {
  @Inject
  MinutiaeDatabaseSupplier(Context context,
                           DatabaseProcessRegistry databaseProcessRegistry,
                           DbThreadChecker dbThreadChecker) {
    // One schema part, "minutiae", at version 1 with an empty table list, so the file holds no
    // minutiae tables.
    super(context, databaseProcessRegistry, dbThreadChecker,
        ImmutableList.of(new TablesDbSchemaPart("minutiae", 1, ImmutableList.<SqlTable>of())),
        "minutiae_db");
  }
}
