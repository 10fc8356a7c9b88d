/*
 * Supplies the set of broadcast-receiver registration objects that need initializing, by asking
 * the injector for each of eight registration types and collecting them into one MultiBinderSet.
 * The constructor and createProvider are private, so outside callers reach it only through
 * createLazy. createLazy builds a provider bound to the injector's provider injector and wraps it
 * with the lazy injector through ProviderLazy. Every get call runs getSet and then createSet, so
 * each call asks the injector again and returns a new set; this class caches nothing.
 */
package com.facebook.common.init;

import com.facebook.analytics.immediateactiveseconds.ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration;
import com.facebook.analytics.timespent.TimeSpentEventReporter$UserActivityReceiverRegistration;
import com.facebook.analytics.timespent.TimeSpentEventReporter$TimeChangeReceiverRegistration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.zero.datacheck.ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration;
import com.facebook.zero.service.ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration;
import com.facebook.zero.service.ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration;
import com.facebook.zero.service.ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration;
import com.facebook.zero.service.ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInitForBroadcastReceiverRegistration implements Provider {
  /**
   * Set once in the constructor. It holds the provider injector chosen by createProvider, not the
   * injector that was handed to createLazy.
   */
  private final InjectorLike injector;

  @Override
  public final Object get() {
    // The return type is Object because Provider is implemented without a type argument; the value
    // is always the Set built by createSet.
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInitForBroadcastReceiverRegistration(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInitForBroadcastReceiverRegistration> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInitForBroadcastReceiverRegistration>> createProvider(final InjectorLike injector) {
    // Swaps the given injector for getInjector().getProviderInjector() before storing it, so later
    // lookups in createSet go through that injector.
    return new STATICDI_MULTIBIND_PROVIDER$INeedInitForBroadcastReceiverRegistration(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInitForBroadcastReceiverRegistration>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInitForBroadcastReceiverRegistration> createSet(final InjectorLike injector) {
      // The argument 8 equals the number of add calls below; keep the two in step when a
      // registration is added or removed. Instances are requested in the listed order. An
      // exception from any getInstance call propagates out of get, and no partly filled set is
      // returned.
      MultiBinderSet set = new MultiBinderSet<>(8);
      set.add(injector.getInstance(ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration.class));
      set.add(injector.getInstance(ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration.class));
      set.add(injector.getInstance(ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration.class));
      set.add(injector.getInstance(ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration.class));
      set.add(injector.getInstance(ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration.class));
      set.add(injector.getInstance(ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration.class));
      set.add(injector.getInstance(TimeSpentEventReporter$TimeChangeReceiverRegistration.class));
      set.add(injector.getInstance(TimeSpentEventReporter$UserActivityReceiverRegistration.class));
      return set;
  }
}
