/*
 * Marks queries as disabled for a while, keyed by query id, and reports whether each may run
 * again. disable records the clock's current time for the id. isEnabled compares that time with
 * now and drops entries more than a minute old. Both methods lock the same instance so the map
 * stays consistent. One shared instance is built lazily through the injector inside singleton
 * scope.
 */
package com.facebook.graphql.protocol;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.LinkedHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GraphQlDisablePersistedQuery {
   private static volatile GraphQlDisablePersistedQuery instance;
   final MonotonicClock clock;
   /**
    * Maps a query id to the clock time of its latest disable call; calling disable again
    * overwrites the time and restarts the window.
    */
   LinkedHashMap<String, Long> disabledQueries;

   @Inject
   public GraphQlDisablePersistedQuery(MonotonicClock clock) {
      this.clock = clock;
      this.disabledQueries = new GraphQlDisablePersistedQuery$1(this);
   }

   /**
    * Double-checked locking on the volatile field builds at most one instance; with a null
    * injector and no instance yet, it returns null. Scope state is restored in finally blocks, so
    * a failed creation still leaves the thread's scope as it was.
    */
   public static GraphQlDisablePersistedQuery getInstance(@Nullable InjectorLike injector) {
      if (instance == null) {
         synchronized(GraphQlDisablePersistedQuery.class) {
            if (instance == null && injector != null) {
               ScopeSet scopeSet = ScopeSet.get();
               byte savedState = scopeSet.saveState();
               try {
                  InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                  try {
                     instance = createInstance(injector.getScopedInjector());
                  } finally {
                     SingletonScope.exitScope(stack);
                  }
               } finally {
                  scopeSet.restoreState(savedState);
               }
            }
         }
      }
      return instance;
   }

   private static GraphQlDisablePersistedQuery createInstance(InjectorLike injector) {
      return new GraphQlDisablePersistedQuery(RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
   }

   public final synchronized void disable(String queryId, boolean flag) {
      this.disabledQueries.put(queryId, this.clock.now());
   }

   // A query counts as enabled again once its entry is older than one minute.
   public final synchronized boolean isEnabled(String queryId) {
      Long disabledAt = this.disabledQueries.get(queryId);
      if (disabledAt == null) {
         return true;
      } else if (disabledAt.longValue() < this.clock.now() - 60000L) {
         this.disabledQueries.remove(queryId);
         return true;
      } else {
         return false;
      }
   }
}
