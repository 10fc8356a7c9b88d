/*
 * Supplies the static gatekeeper name set from GateKeepers through the GatekeeperSetProvider
 * interface, as a lazily created singleton. getInstance builds the one instance under a class lock
 * with double-checked locking. It enters the injector's singleton scope while building and
 * restores the previous scope state afterwards. getGatekeepers just returns the shared set.
 */
package com.facebook.feed.rows.core.gk;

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
public class MultiRowGateKeeperSetProvider implements GatekeeperSetProvider {
    private static volatile MultiRowGateKeeperSetProvider instance;

    private static MultiRowGateKeeperSetProvider createInstance() {
        return new MultiRowGateKeeperSetProvider();
    }

    @Inject
    public MultiRowGateKeeperSetProvider() {
    }

    public final ImmutableSet<String> getGatekeepers() {
        return GateKeepers.multiRowGateKeepers;
    }

    public static MultiRowGateKeeperSetProvider getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (MultiRowGateKeeperSetProvider.class) {
                // With a null injector nothing is created, so null is returned until some caller
                // passes an injector.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    // The saved scope byte is restored in the outer finally, so scope state is
                    // reset even if creation throws.
                    byte savedScopes = scopeSet.saveScopes();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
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
