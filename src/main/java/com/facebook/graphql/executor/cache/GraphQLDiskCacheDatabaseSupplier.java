/*
 * Declares the GraphQL cache database as one schema part with two tables, and hands that schema to
 * AbstractDatabaseSupplier together with the context, process registry and thread checker.
 * getInstance builds one supplier lazily from the application injector. It uses the same
 * double-checked locking and singleton-scope handling as GraphQLDiskCache.
 */
package com.facebook.graphql.executor.cache;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.process.DatabaseProcessRegistryMethodAutoProvider;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.threadchecker.DbThreadCheckerDisallowUiThread;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The GraphQL disk cache database, "graphql_cache": the "flat" table of flattened models (several
 * rows may share an id, one per map entry) and the "tags" table of each id's tags.
 */
@Singleton
public class GraphQLDiskCacheDatabaseSupplier extends AbstractDatabaseSupplier {
  /**
   * volatile, so a non-null value seen by the unlocked check refers to a fully constructed
   * supplier. It is assigned only inside the synchronized block.
   */
  private static volatile GraphQLDiskCacheDatabaseSupplier instance;

  @Inject
  public GraphQLDiskCacheDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker dbThreadChecker) {
    // Both tables are declared with empty key lists, so the schema gives neither of them a key.
    // The flat table takes its columns from GraphQLDBContract$FlatModelsTable, and the tags table
    // lists key before tag.
    super(context, processRegistry, dbThreadChecker,
        ImmutableList.of(new TablesDbSchemaPart("graphql_cache", 1, ImmutableList.of(
            new SqlTable("flat", GraphQLDBContract$FlatModelsTable.getColumns(),
                ImmutableList.<SqlKeys$SqlKey>of()),
            new SqlTable("tags", ImmutableList.of(
                GraphQLDBContract$TagsTable$Columns.keyColumn,
                GraphQLDBContract$TagsTable$Columns.tagColumn),
                ImmutableList.<SqlKeys$SqlKey>of())))),
        "graphql_cache");
  }

  public static GraphQLDiskCacheDatabaseSupplier getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLDiskCacheDatabaseSupplier.class) {
        // With a null injector nothing is built, so a supplier not yet made stays null and null is
        // returned.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The scope state and the injector thread stack are each undone in their own finally
          // block, innermost first, so a lookup that throws still restores both.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              // All three dependencies come from the application injector, never from the injector
              // passed in. The thread checker is the DbThreadCheckerDisallowUiThread instance.
              instance = new GraphQLDiskCacheDatabaseSupplier(
                  applicationInjector.getInstance(Context.class),
                  DatabaseProcessRegistryMethodAutoProvider.getInstance(applicationInjector),
                  DbThreadCheckerDisallowUiThread.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }
}
