/*
 * Builds the app's single GraphQLDiskCache on the first getInstance call that has a non-null
 * injector, giving it the application injector's GraphQLFlatModelDBService. Every later call
 * returns that same object without taking the lock.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The GraphQL disk cache: one for the app, reading and writing its entries through the flat model
 * DB service.
 */
@Singleton
public class GraphQLDiskCache {
  /**
   * volatile, so a thread that sees a non-null value during the unlocked check also sees a fully
   * built cache. It is written only inside the synchronized block.
   */
  private static volatile GraphQLDiskCache instance;

  private final GraphQLFlatModelDBService dbService;

  @Inject
  public GraphQLDiskCache(GraphQLFlatModelDBService dbService) {
    this.dbService = dbService;
  }

  /** With a null injector, returns the instance if one was made, else null. */
  public static GraphQLDiskCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLDiskCache.class) {
        // Checked again under the lock so that two threads racing past the first check build only
        // one cache. A null injector cannot build anything, so in that case an unmade cache stays
        // null.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The singleton scope is entered before building, and the earlier state is restored in
          // the outer finally. The injector's thread stack is left in the inner finally. A
          // constructor or lookup that throws still leaves the thread's scopes as they were.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new GraphQLDiskCache(
                  GraphQLFlatModelDBService.getInstance(injector.getApplicationInjector()));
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
