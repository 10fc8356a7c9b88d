/*
 * Builds the set of four INeedInit objects for the low-priority background-thread group:
 * AppStateManager, LogcatFbSdcardLogger, NonCriticalInitializer and MemoryManager, each from its
 * static getInstance(injector). createLazy wraps a provider over the provider injector, and each
 * get builds a new set.
 */
package com.facebook.common.init;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.diagnostics.LogcatFbSdcardLogger;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.noncriticalinit.NonCriticalInitializer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInit> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInit>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInit>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInit> createSet(final InjectorLike injector) {
    // Declared as MultiBinderSet<INeedInit>, so each added value must be an INeedInit. The
    // argument 4 matches the four add calls.
    MultiBinderSet<INeedInit> set = new MultiBinderSet<>(4);
    set.add(AppStateManager.getInstance(injector));
    set.add(LogcatFbSdcardLogger.getInstance(injector));
    set.add(NonCriticalInitializer.getInstance(injector));
    set.add(MemoryManager.getInstance(injector));
    return set;
  }
}
