/*
 * Resolves the logged-in user id string afresh on every get by calling
 * String_LoggedInUserIdMethodAutoProvider.getInstance with the scope-unaware injector; nothing is
 * cached between calls.
 */
package com.facebook.auth.module;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_String_LoggedInUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_LoggedInUserId__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_String_LoggedInUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_LoggedInUserId__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // Because scopedInjector is fixed at null here, resolve takes the else branch on every
        // call and looks up the id without entering a scope.
        this.scopedInjector = null;
    }

    private String resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // When a scope-aware injector is held, its scope brackets the lookup, and exitScope
        // receives the value enterScope returned, in finally, so a throwing lookup still leaves
        // the scope.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                String result = String_LoggedInUserIdMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return String_LoggedInUserIdMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
