/*
 * Builds a sorted snapshot of every gatekeeper name from the injected providers, paired with the
 * tri-state value stored for it in shared preferences. getAllGatekeepers walks the provider set,
 * drops names already seen, and reads each value under the key GkPrefKeys derives from the name.
 * One process-wide instance is built by getInstance, which enters the singleton scope around
 * construction and restores the previous scope mask afterwards.
 */
package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plumbing util class for {@link GatekeeperSetProvider}.
 */
@Singleton
public class GatekeeperSetProviderUtil {
  /**
   * Lazy, so the provider set is resolved on the first getAllGatekeepers call rather than when
   * this object is built.
   */
  private final Lazy<Set<GatekeeperSetProvider>> providers;
  private final FbSharedPreferences prefs;

  @Inject
  public GatekeeperSetProviderUtil(
      Lazy<Set<GatekeeperSetProvider>> providers,
      FbSharedPreferences prefs) {
    this.providers = providers;
    this.prefs = prefs;
  }

  public final ImmutableSortedMap<String, TriState> getAllGatekeepers() {
    Set<String> allGatekeepers = Sets.newHashSet();
    ImmutableSortedMap.Builder<String, TriState> map = ImmutableSortedMap.naturalOrder();
    for (final GatekeeperSetProvider provider : providers.get()) {
      for (String gk : provider.getGatekeepers()) {
        // Set.add returns false for a name already seen, so a gatekeeper listed by two providers
        // is read and put only once; Guava's ImmutableSortedMap builder throws on duplicate keys
        // at build time.
        if (allGatekeepers.add(gk)) {
          PrefKey key = GkPrefKeys.forGatekeeper(gk);
          map.put(gk, prefs.getTriState(key));
        }
      }
    }

    // Keys come out in natural String order whatever order the providers list them in, e.g.
    // providers yielding "b" then "a" give a map starting with "a".
    return map.build();
  }

  private static volatile GatekeeperSetProviderUtil instance;

  private static GatekeeperSetProviderUtil createInstance(InjectorLike injector) {
    return new GatekeeperSetProviderUtil(
        STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider.lazyGatekeeperSets(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Double-checked locking on the volatile field; with a null injector and no instance yet, this
   * returns null and builds nothing.
   */
  public static GatekeeperSetProviderUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GatekeeperSetProviderUtil.class) {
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
