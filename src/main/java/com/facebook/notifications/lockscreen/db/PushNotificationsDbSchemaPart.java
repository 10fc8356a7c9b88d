/*
 * Declares the push notifications database schema as one table under the name push_notifications
 * at version 2. getInstance hands out a single shared instance of it.
 */
package com.facebook.notifications.lockscreen.db;

import com.facebook.database.sqlite.SqlTable;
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
public class PushNotificationsDbSchemaPart extends TablesDbSchemaPart {

  /**
   * Volatile so the unlocked first read in getInstance sees either null or a finished instance.
   */
  private static volatile PushNotificationsDbSchemaPart instance;

  @Inject
  PushNotificationsDbSchemaPart() {
    // The schema name, version number 2 and the one-table list are handed to TablesDbSchemaPart.
    super(
        "push_notifications",
        2,
        ImmutableList.<SqlTable>of(
            new PushNotificationsDbSchemaPart$PushNotificationsTable()));
  }

  private static PushNotificationsDbSchemaPart create() {
    return new PushNotificationsDbSchemaPart();
  }

  /**
   * Uses double-checked locking: before the first creation, a null injector makes this return
   * null. The constructor takes no dependencies, so the scope is entered only to wrap creation.
   */
  public static PushNotificationsDbSchemaPart getInstance(@Nullable InjectorLike injector) {
      if (instance == null) {
        synchronized (PushNotificationsDbSchemaPart.class) {
          if (instance == null && injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte flags = scopeSet.save();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getScopedInjector();
                PushNotificationsDbSchemaPart created = create();
                instance = created;
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              // Restores the scope flags saved before entry, even if creation throws.
              scopeSet.restore(flags);
            }
          }
        }
      }
      return instance;
  }
}
