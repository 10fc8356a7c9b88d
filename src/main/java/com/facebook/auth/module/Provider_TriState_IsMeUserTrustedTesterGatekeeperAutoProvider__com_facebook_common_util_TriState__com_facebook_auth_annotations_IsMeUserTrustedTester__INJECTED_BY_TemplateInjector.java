/*
 * Adapts TriState_IsMeUserTrustedTesterGatekeeperAutoProvider to the Provider interface. Each get
 * fetches the scope-unaware injector and returns whatever TriState that provider's getInstance
 * produces. No result is remembered, so two gets may return different values if the underlying
 * answer changes.
 */
package com.facebook.auth.module;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TriState_IsMeUserTrustedTesterGatekeeperAutoProvider__com_facebook_common_util_TriState__com_facebook_auth_annotations_IsMeUserTrustedTester__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_TriState_IsMeUserTrustedTesterGatekeeperAutoProvider__com_facebook_common_util_TriState__com_facebook_auth_annotations_IsMeUserTrustedTester__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // With scopedInjector set to null here, resolve skips scope handling and calls getInstance
        // directly every time.
        this.scopedInjector = null;
    }

    private TriState resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // In the scoped branch, the scope is entered before the lookup and exited in finally with
        // the token from enterScope, so the thread's scope is restored even on an exception.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                TriState result = TriState_IsMeUserTrustedTesterGatekeeperAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return TriState_IsMeUserTrustedTesterGatekeeperAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
