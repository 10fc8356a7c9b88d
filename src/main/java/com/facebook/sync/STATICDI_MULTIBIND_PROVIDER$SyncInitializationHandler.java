/*
 * Provides handler sets for injection: get delegates to the static getSet, which builds a new
 * MultiBinderSet with no elements.
 */
package com.facebook.sync;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the set of every SyncInitializationHandler bound in this app: none is, so the set is
 * empty and SyncInitializer syncs nothing.
 */
public class STATICDI_MULTIBIND_PROVIDER$SyncInitializationHandler
    implements Provider<Set<SyncInitializationHandler>> {
  /**
   * Not set by this class. getSet ignores its injector argument, so this value does not affect the
   * result.
   */
  private InjectorLike injector;

  @Override
  public final Set<SyncInitializationHandler> get() {
    return getSet(injector);
  }

  /**
   * Each call builds a new set; nothing is cached between calls.
   */
  public static Set<SyncInitializationHandler> getSet(InjectorLike injector) {
    return new MultiBinderSet<SyncInitializationHandler>(0);
  }
}
