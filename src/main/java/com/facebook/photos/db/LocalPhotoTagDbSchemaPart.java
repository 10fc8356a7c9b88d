/*
 * Declares a database schema part named "localphototags" at version 4 made of three tables, and
 * hands out one shared instance that getInstance creates on first use.
 */
package com.facebook.photos.db;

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
public class LocalPhotoTagDbSchemaPart extends TablesDbSchemaPart {
  private static final Class<?> TAG = LocalPhotoTagDbSchemaPart.class;

  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully built instance
   * published by another thread.
   */
  private static volatile LocalPhotoTagDbSchemaPart instance;

  @Inject
  public LocalPhotoTagDbSchemaPart() {
    super(
        "localphototags",
        4,
        ImmutableList.of(
          new LocalPhotoTagDbSchemaPart$LocalPhotoTagTable(),
          new LocalPhotoTagDbSchemaPart$RemovedPrefilledTagsTable(),
          new LocalPhotoTagDbSchemaPart$LocalPhotoMetaDataTable()));

  }

  private static LocalPhotoTagDbSchemaPart create() {
    return new LocalPhotoTagDbSchemaPart();
  }

  /**
   * Double-checked locking: the class lock is taken only while no instance exists, and a null
   * injector with no instance yet makes this return null.
   */
  public static LocalPhotoTagDbSchemaPart getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LocalPhotoTagDbSchemaPart.class) {
        if (instance == null && injector != null) {
          // The thread's scope state is saved here and restored in the finally below, so the
          // caller's scopes come back unchanged even if construction throws.
          ScopeSet $previousScopes = ScopeSet.get();
          byte $previousScopeState = $previousScopes.saveState();
          try {
            InjectorThreadStack $threadStack = injector.getInstance(SingletonScope.class)
              .enterScope();
            try {
              injector.getScopedInjector();
              instance = LocalPhotoTagDbSchemaPart.create();
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $previousScopes.restoreState($previousScopeState);
          }
      }
    }
  }
  return instance;
}
}
