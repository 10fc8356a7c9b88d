/*
 * Supplies the @ShouldPersistRecentExperiments Boolean from QuickExperimentClientModule.
 * getInstance ignores the injector and computes the value again on every call, and both the
 * provider object and the anonymous Provider call into it.
 */
package com.facebook.abtest.qe;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Supplies QuickExperimentClientModule's @ShouldPersistRecentExperiments value.
 */
public class Boolean_ShouldPersistRecentExperimentsMethodAutoProvider extends AbstractProvider<Boolean> {
  public static Boolean getInstance(InjectorLike injector) {
    return QuickExperimentClientModule.provideShouldPersistRecentExperiments();
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final Boolean get() {
    return getInstance(this);
  }
}
