/*
 * Builds the set of event-bus subscription objects that need initializing from three
 * MediaUploadActivityReceiver subscriber types, each fetched from the injector by class.
 * createLazy is the only public entry. It hands ProviderLazy a provider that holds the injector's
 * provider injector. Each get call rebuilds the set through createSet.
 */
package com.facebook.common.init;

import com.facebook.feed.util.composer.MediaUploadActivityReceiver$MediaFailedBusSubscriber;
import com.facebook.feed.util.composer.MediaUploadActivityReceiver$MediaProgressBusSubscriber;
import com.facebook.feed.util.composer.MediaUploadActivityReceiver$MediaSuccessBusSubscriber;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInitForEventBusSubscription implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInitForEventBusSubscription(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInitForEventBusSubscription> getSet() {
    // Calls createSet on every request, so two get calls yield two separate sets.
    return createSet(injector);
  }

  private static Provider<Set<INeedInitForEventBusSubscription>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$INeedInitForEventBusSubscription(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInitForEventBusSubscription>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInitForEventBusSubscription> createSet(final InjectorLike injector) {
      // The argument 3 matches the three add calls below and should change along with them.
      MultiBinderSet set = new MultiBinderSet<>(3);
      set.add(injector.getInstance(MediaUploadActivityReceiver$MediaSuccessBusSubscriber.class));
      set.add(injector.getInstance(MediaUploadActivityReceiver$MediaFailedBusSubscriber.class));
      set.add(injector.getInstance(MediaUploadActivityReceiver$MediaProgressBusSubscriber.class));
      return set;
  }
}
