/*
 * Reports a fixed set of gatekeeper names through GatekeeperSetProvider and offers a lazily built
 * singleton for code that reaches it through an injector.
 */
package com.facebook.feed.rows.abtest.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The gatekeepers that the multi-row feed's abtest gatekeeper providers read
 * (com.facebook.feed.rows.abtest's Boolean_*GatekeeperAutoProvider classes).
 */
@Singleton
public class MultiRowAbtestGateKeeperSetProvider implements GatekeeperSetProvider {
  private static final ImmutableSet<String> GATEKEEPERS = ImmutableSet.of(
      "fb4a_friendable_header",
      "fb4a_veyron_story_format_design_update",
      "fb4a_multi_row_permalink_forced_on",
      "fb4a_send_as_message_ufi");

  private static volatile MultiRowAbtestGateKeeperSetProvider instance;

  @Inject
  public MultiRowAbtestGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return GATEKEEPERS;
  }

  public static MultiRowAbtestGateKeeperSetProvider getInstance(@Nullable InjectorLike injectorLike) {
    // The volatile field lets the unlocked check see only a fully built instance; the second check
    // under the lock keeps two threads from both building one.
    if (instance == null) {
      synchronized (MultiRowAbtestGateKeeperSetProvider.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The caller's scopes are saved first and restored in the outer finally, so they come
          // back unchanged even if construction throws.
          byte savedScopes = scopeSet.saveScopes();
          try {
            InjectorThreadStack enterScope =
                injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.getApplicationInjector();
              instance = new MultiRowAbtestGateKeeperSetProvider();
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restoreScopes(savedScopes);
          }
        }
      }
    }
    return instance;
  }
}
