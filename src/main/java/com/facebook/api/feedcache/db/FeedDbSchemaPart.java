/*
 * Registers the two feed cache tables under the part name feed at schema version 3 with
 * TablesDbSchemaPart. FeedDatabaseSupplier takes this as its only schema part. One instance is
 * shared, built lazily under a class lock.
 */
package com.facebook.api.feedcache.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tables of the news feed cache database.
 */
@Singleton
public class FeedDbSchemaPart extends TablesDbSchemaPart {
  private static volatile FeedDbSchemaPart instance;

  @Inject
  public FeedDbSchemaPart() {
    super("feed", 3, ImmutableList.of(
        new FeedDbSchemaPart$FeedUnitPartialsTable(), new FeedDbSchemaPart$HomeStoriesTable()));
  }

  public static FeedDbSchemaPart getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedDbSchemaPart.class) {
        // The null check is repeated under the lock so that a racing thread does not build a
        // second instance. A null injector only reads the field, which stays null until some call
        // passes an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            // Construction runs inside the singleton scope; the finally blocks exit that scope and
            // then restore the scope set state, in reverse order, even if the constructor throws.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FeedDbSchemaPart();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
}
