/*
 * Yields a one-element set holding the ZeroFeatureVisibilityHelper shared-prefs listener
 * registration, fetched by class from the provider injector that createProvider stores. Callers
 * use createLazy, and each get call rebuilds the set.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.zero.ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInitForSharedPrefsListenerRegistration implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInitForSharedPrefsListenerRegistration(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInitForSharedPrefsListenerRegistration> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInitForSharedPrefsListenerRegistration>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$INeedInitForSharedPrefsListenerRegistration(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInitForSharedPrefsListenerRegistration>> createLazy(final InjectorLike injector) {
    // The provider is built from the provider injector, while the wrapper uses the lazy injector;
    // both come from injector.getInjector().
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInitForSharedPrefsListenerRegistration> createSet(final InjectorLike injector) {
      // The argument 1 matches the single add call below.
      MultiBinderSet set = new MultiBinderSet<>(1);
      set.add(injector.getInstance(ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration.class));
      return set;
  }
}
