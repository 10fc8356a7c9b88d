/*
 * Reports one gatekeeper name through the GatekeeperSetProvider interface. A lazily created
 * process-wide instance comes from getInstance, built inside the singleton scope. The scope set
 * state is saved before creation and restored in a finally block afterwards.
 */
package com.facebook.caspian.abtest;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CaspianGatekeeperSetProvider implements GatekeeperSetProvider {
  /**
   * Volatile so the unlocked first null check sees an instance fully published by another thread.
   */
  private static volatile CaspianGatekeeperSetProvider instance;

  /**
   * Every call returns an immutable set holding exactly this one name, so callers cannot add
   * gatekeepers through it.
   */
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("japan_show_notification_jewel");
  }

  public static CaspianGatekeeperSetProvider getInstance(
      final @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CaspianGatekeeperSetProvider.class) {
        // Checked again under the class lock so only one instance is built. A null injector leaves
        // instance null, and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte b = scopeSet.saveState();
          try {
            SingletonScope scopeAwareInjector = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = scopeAwareInjector.enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(b);
          }
        }
      }
    }
    return instance;
  }

  private static CaspianGatekeeperSetProvider createInstance() {
    return new CaspianGatekeeperSetProvider();
  }

  @Inject
  public CaspianGatekeeperSetProvider() {
  }
}
