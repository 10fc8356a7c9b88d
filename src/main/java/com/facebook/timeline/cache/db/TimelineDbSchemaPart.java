/*
 * Builds and hands out one shared schema part that registers a single timeline cache table under
 * the name "timeline" with the number 26. getInstance uses double-checked locking and builds the
 * instance inside the singleton scope, saving and then restoring the thread's scope set.
 */
package com.facebook.timeline.cache.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimelineDbSchemaPart extends TablesDbSchemaPart {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built instance.
   */
  private static volatile TimelineDbSchemaPart instance;

  private static TimelineDbSchemaPart create() {
    return new TimelineDbSchemaPart();
  }

  // Lazily creates the singleton inside the singleton scope; without an injector nothing is created.
  public static TimelineDbSchemaPart getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TimelineDbSchemaPart.class) {
        // The second check stops two racing threads from each building one; a null injector makes
        // the method return null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack injectorStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjectorForScope();
              instance = create();
            } finally {
              // Leaves the singleton scope even if construction throws, before the saved scope set
              // is restored.
              SingletonScope.exitScope(injectorStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public TimelineDbSchemaPart() {
    super("timeline", 26, ImmutableList.of(new TimelineDbSchemaPart$TimelineCacheTable()));
  }
}
