/*
 * Yields a one-element set of InitCompletedListener for the after-UI-loaded background-thread
 * group of the noncriticalinit package. The set holds the NonCriticalInitCompleteListener from its
 * static getInstance. createLazy is the public entry. Each get call runs createSet again with the
 * stored provider injector and returns a new set.
 */
package com.facebook.common.init;

import com.facebook.common.noncriticalinit.NonCriticalInitCompleteListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<InitCompletedListener> getSet() {
    // Uses the provider injector stored at construction, not the injector given to createLazy.
    return createSet(injector);
  }

  private static Provider<Set<InitCompletedListener>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<InitCompletedListener>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<InitCompletedListener> createSet(final InjectorLike injector) {
    // Typed for InitCompletedListener. The argument 1 matches the single add below.
    MultiBinderSet<InitCompletedListener> set = new MultiBinderSet<>(1);
    set.add(NonCriticalInitCompleteListener.getInstance(injector));
    return set;
  }
}
