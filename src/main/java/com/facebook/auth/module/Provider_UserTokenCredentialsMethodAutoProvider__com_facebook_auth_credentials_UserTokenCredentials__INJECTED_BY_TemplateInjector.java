/*
 * Exposes UserTokenCredentialsMethodAutoProvider as a Provider that looks the credentials up again
 * on every get, through the scope-unaware injector, instead of holding one credentials object.
 */
package com.facebook.auth.module;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_UserTokenCredentialsMethodAutoProvider__com_facebook_auth_credentials_UserTokenCredentials__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_UserTokenCredentialsMethodAutoProvider__com_facebook_auth_credentials_UserTokenCredentials__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // scopedInjector is always null after this constructor, so each resolve calls getInstance
        // without entering any scope.
        this.scopedInjector = null;
    }

    private UserTokenCredentials resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // The scoped path enters the injector's scope around the lookup and exits it in finally,
        // passing back the token enterScope returned, so a failing lookup does not leave the scope
        // open.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                UserTokenCredentials result = UserTokenCredentialsMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return UserTokenCredentialsMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
