/*
 * Reads one gatekeeper's stored value from shared preferences as a TriState, with a boolean
 * variant that takes a default. check answers UNSET until preferences are initialized, and
 * otherwise maps a stored Boolean to YES or NO and anything else to UNSET. A single shared
 * instance comes from getInstance, built under the singleton scope.
 */
package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GatekeeperUtil {
  private final FbSharedPreferences prefs;

  @Inject
  public GatekeeperUtil(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * The initialization check comes first so that no stored value is read before preferences have
   * loaded; callers see UNSET instead.
   */
  public final TriState check(PrefKey key) {
    TriState ret;
    if (!prefs.isInitialized()) {
      ret = TriState.UNSET;
    } else {
      ret = reinterpret(prefs.getObject(key));
    }
    return ret;
  }

  public final boolean checkWithDefault(PrefKey key, boolean defaultValue) {
    // The caller's default goes straight into TriState.asBoolean, so the answer depends on what
    // check returned, including UNSET before preferences load.
    return check(key).asBoolean(defaultValue);
  }

  /**
   * A null or non-Boolean stored value, such as a string under the same key, fails instanceof and
   * becomes UNSET rather than throwing a ClassCastException.
   */
  private static TriState reinterpret(Object val) {
    if (!(val instanceof Boolean)) {
      return TriState.UNSET;
    }
    return ((Boolean)val).booleanValue() ? TriState.YES : TriState.NO;
  }

  private static volatile GatekeeperUtil instance;

  private static GatekeeperUtil createInstance(InjectorLike injector) {
    return new GatekeeperUtil(
        FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Double-checked locking; a null injector returns whatever instance exists, possibly null.
   */
  public static GatekeeperUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GatekeeperUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet $previous_scope_set = ScopeSet.get();byte $previous_scope_mask = $previous_scope_set.enter();
          try {
            SingletonScope $singleton_scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack $stack = $singleton_scope.enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $previous_scope_set.restore($previous_scope_mask);
          }
        }
      }
    }

    return instance;
  }
}
