/*
 * Supplies the work-build flag as a Boolean from FbAppTypeModule.provideIsWorkBuild(). get() asks
 * the module on every call. getInstance() computes the value once inside the singleton scope,
 * stores it in a static field and returns the stored value on every later call.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class Boolean_IsWorkBuildMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideValue();
  }

  private static Boolean provideValue() {
    return FbAppTypeModule.provideIsWorkBuild();
  }

  private static volatile Boolean instance;

  private static Boolean createInstance() {
    return FbAppTypeModule.provideIsWorkBuild();
  }

  public static Boolean getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the unlocked check skips the monitor once the value is stored, and
    // the check inside the lock stops two racing threads from both computing it.
    if (instance == null) {
      synchronized (Boolean_IsWorkBuildMethodAutoProvider.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            byte $scopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack $threadData = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getScopedInjector();
                instance = Boolean_IsWorkBuildMethodAutoProvider.createInstance();
              } finally {
                SingletonScope.exitScope($threadData);
              }
            } finally {
              // The saved scope state is restored even if entering the scope or creating the value
              // threw.
              $scopeSet.restoreState($scopeState);
            }
          }
        }
      }
    }
    return instance;
  }
}
