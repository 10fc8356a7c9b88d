/*
 * Always yields an empty set of InitCompletedListener for the low-priority UI-thread group. getSet
 * goes to createEmptySet without any lookup through the injector.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnUiThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnUiThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<InitCompletedListener> getSet() {
      InjectorLike injector = this.injector;
      // Returns a new empty set on every call, so there are no listeners to notify for this group.
      return createEmptySet();
  }

  private static Provider<Set<InitCompletedListener>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnUiThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<InitCompletedListener>> createLazy(final InjectorLike injector) {
    // getInjector() is still called on the passed injector here and in createProvider, so it must
    // be usable even though no instances are fetched.
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<InitCompletedListener> createEmptySet() {
    // Size argument 0; no add call follows.
    return new MultiBinderSet<>(0);
  }
}
