/*
 * Hands out one registry created when the class loads; both get and getInstance return it, and the
 * injector argument is ignored.
 */
package com.facebook.database.process;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the process's one registry of open databases.
 */
public final class DatabaseProcessRegistryMethodAutoProvider
    extends AbstractProvider<DatabaseProcessRegistry> {
  private static final DatabaseProcessRegistry INSTANCE = new DatabaseProcessRegistry();

  @Override
  public DatabaseProcessRegistry get() {
    return INSTANCE;
  }

  public static DatabaseProcessRegistry getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
