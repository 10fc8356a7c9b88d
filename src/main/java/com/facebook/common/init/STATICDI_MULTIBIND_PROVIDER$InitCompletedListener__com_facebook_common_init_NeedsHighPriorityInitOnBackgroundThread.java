/*
 * Yields a one-element set of InitCompletedListener for the high-priority background-thread group,
 * holding the AppInitCompleteInitializer from its static getInstance. Callers obtain it through
 * createLazy, and each get call builds a new set.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<InitCompletedListener> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<InitCompletedListener>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<InitCompletedListener>> createLazy(final InjectorLike injector) {
    // Pairs the provider with the lazy injector from the same getInjector() call that
    // createProvider uses.
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<InitCompletedListener> createSet(final InjectorLike injector) {
    // Typed for InitCompletedListener. The argument 1 matches the single add call.
    MultiBinderSet<InitCompletedListener> set = new MultiBinderSet<>(1);
    set.add(AppInitCompleteInitializer.getInstance(injector));
    return set;
  }
}
