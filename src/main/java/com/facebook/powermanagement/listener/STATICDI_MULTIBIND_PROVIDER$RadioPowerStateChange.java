/*
 * Builds the multibound set of RadioPowerStateChange listeners, which here holds one member: the
 * RadioBasedBackgroundTaskRunner obtained from the given injector. Each get() call builds a new
 * set through createListenerSet.
 */
package com.facebook.powermanagement.listener;

import com.facebook.backgroundtasks.RadioBasedBackgroundTaskRunner;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the set of registered RadioPowerStateChange listeners.
 */
public class STATICDI_MULTIBIND_PROVIDER$RadioPowerStateChange implements Provider {

  private final InjectorLike injector;

  public STATICDI_MULTIBIND_PROVIDER$RadioPowerStateChange(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Object get() {
    return provideListenerSet();
  }


  

  private Set<RadioPowerStateChange> provideListenerSet() {
    return createListenerSet(injector);
  }


  public static Set<RadioPowerStateChange> createListenerSet(final InjectorLike injector) {
    // The capacity of 1 matches the single listener added below.
    MultiBinderSet<RadioPowerStateChange> set = new MultiBinderSet<RadioPowerStateChange>(1);
        set.add(RadioBasedBackgroundTaskRunner.getInstance(injector));
    return set;
  }
}
