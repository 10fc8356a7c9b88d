/*
 * Always yields an empty set of InitCompletedListener for the low-priority background-thread
 * group. get reaches createEmptySet, which takes no injector, so no listener object is ever looked
 * up or created.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<InitCompletedListener> getSet() {
      InjectorLike injector = this.injector;
      // Each call returns a new empty set, so a caller iterating it does nothing.
      return createEmptySet();
  }

  private static Provider<Set<InitCompletedListener>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<InitCompletedListener>> createLazy(final InjectorLike injector) {
    // The injector passed in must still work, because createProvider and this method both call
    // getInjector() on it even though the set stays empty.
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<InitCompletedListener> createEmptySet() {
    // Size argument 0; no elements are ever added.
    return new MultiBinderSet<>(0);
  }
}
