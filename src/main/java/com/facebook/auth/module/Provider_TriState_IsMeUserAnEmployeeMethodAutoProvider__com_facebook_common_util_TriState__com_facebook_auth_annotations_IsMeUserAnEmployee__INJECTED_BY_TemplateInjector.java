/*
 * Wraps TriState_IsMeUserAnEmployeeMethodAutoProvider as a Provider. Every get calls its
 * getInstance with the scope-unaware injector and returns the TriState it gives, so each call
 * reflects a fresh lookup rather than a stored answer.
 */
package com.facebook.auth.module;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TriState_IsMeUserAnEmployeeMethodAutoProvider__com_facebook_common_util_TriState__com_facebook_auth_annotations_IsMeUserAnEmployee__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_TriState_IsMeUserAnEmployeeMethodAutoProvider__com_facebook_common_util_TriState__com_facebook_auth_annotations_IsMeUserAnEmployee__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // No scope-aware injector is kept, so resolve goes straight to the else branch on every
        // call.
        this.scopedInjector = null;
    }

    private TriState resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // The scoped branch brackets the lookup with enterScope and an exitScope in finally,
        // handing back the token enterScope returned, so an exception cannot leave the scope
        // entered.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                TriState result = TriState_IsMeUserAnEmployeeMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return TriState_IsMeUserAnEmployeeMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
