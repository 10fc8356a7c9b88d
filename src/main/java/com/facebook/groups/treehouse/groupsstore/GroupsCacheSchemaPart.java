/*
 * Declares the groups cache schema. It registers its three tables under one name and version, and
 * exposes a lazily built singleton of the schema part. The database supplier wraps this schema
 * part as its only part, so these tables make up the whole groups_db database.
 */
package com.facebook.groups.treehouse.groupsstore;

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
public class GroupsCacheSchemaPart extends TablesDbSchemaPart {

  private static volatile GroupsCacheSchemaPart instance;

  @Inject
  GroupsCacheSchemaPart() {
    // Creates the groups, sync_state and hidden_suggested_groups tables in that order and passes
    // them to the base class with schema name groups and version 12.
    super("groups", 12, ImmutableList.of(new GroupsCacheSchemaPart$GroupsTable(), new GroupsCacheSchemaPart$PageInfoTable(), new GroupsCacheSchemaPart$HiddenSuggestedGroupsTable()));
  }

  public static GroupsCacheSchemaPart getInstance(@Nullable InjectorLike injectorLike) {
    // Lazily creates the singleton inside the singleton scope (double-checked locking).
    if (instance == null) {
      synchronized (GroupsCacheSchemaPart.class) {
        // If the injector is null and no instance exists yet, null is returned and nothing is
        // cached.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // The returned injector is unused, because the constructor takes no dependencies.
              injectorLike.getInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  private static GroupsCacheSchemaPart createInstance() {
    return new GroupsCacheSchemaPart();
  }
}
